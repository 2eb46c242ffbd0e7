/*
 * Wraps one HKIndex object in a public field assigned by the single constructor.
 */
package com.soltetec.newstar.provider.event;

import com.nortevio.ngt.quotation.data.HKIndex;

/**
 * Description:港股大盘推送
 */
public class HkIndexEvent {

    public HkIndexEvent(HKIndex index) {
        this.index = index;
    }


    /**
     * :数据对象
     */
    public HKIndex index;

}
