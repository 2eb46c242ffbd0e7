/*
 * Pairs a Stock with an Mmp object; the constructor stores both references as given, stock first,
 * then mmp.
 */
package com.soltetec.newstar.provider.event;

import com.lorneza.data.Mmp;
import com.lorneza.data.Stock;

/**
 * Description:买卖档事件
 */
public class MmpEvent {

    public MmpEvent(Stock stock, Mmp mmp) {
        this.stock = stock;
        this.mmp = mmp;
    }

    /**
     * :行情对应股票
     */
    public Stock stock;

    /**
     * :买卖盘口
     */
    public Mmp mmp;
}
