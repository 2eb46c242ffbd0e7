package com.soltetec.newstar.provider.event;

/**
 * Description:Tab切换事件
 */
public class TabEvent {

}
