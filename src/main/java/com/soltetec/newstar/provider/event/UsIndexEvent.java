/*
 * Wraps one USIndex object in a public field assigned by the single constructor.
 */
package com.soltetec.newstar.provider.event;

import com.nortevio.ngt.quotation.data.USIndex;

/**
 * Description:美股大盘推送
 */
public class UsIndexEvent {

    public UsIndexEvent(USIndex index) {
        this.index = index;
    }


    /**
     * :数据对象
     */
    public USIndex index;

}
