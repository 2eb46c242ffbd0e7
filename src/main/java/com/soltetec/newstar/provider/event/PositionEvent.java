/*
 * Wraps one int position, set through the only constructor, with no range check.
 */
package com.soltetec.newstar.provider.event;

/**
 * Description:记录位置的事件
 */
public class PositionEvent {


    public PositionEvent(int position) {
        this.position = position;
    }

    /**
     * :位置（0，1，2,。。。）
     */
    public int position;

}
