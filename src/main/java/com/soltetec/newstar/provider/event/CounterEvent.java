/*
 * Carries a single public int count, which defaults to zero.
 */
package com.soltetec.newstar.provider.event;

/**
 * Description:计数事件
 */
public class CounterEvent {
    public int count;
}
