package com.soltetec.newstar.provider.event;

/**
 * Description:滚动事件
 */
public class ScrollEvent {
}
