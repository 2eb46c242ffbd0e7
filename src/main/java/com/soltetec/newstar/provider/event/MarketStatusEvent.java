/*
 * Wraps one MarketStatus object; the single constructor stores the reference unchecked, so null
 * passes through.
 */
package com.soltetec.newstar.provider.event;

import com.nortevio.ngt.quotation.data.MarketStatus;

/**
 * Description:市场状态事件
 */
public class MarketStatusEvent {

    public MarketStatusEvent(MarketStatus status) {
        this.status = status;
    }

    /**
     * :数据对象
     */
    public MarketStatus status;

}
