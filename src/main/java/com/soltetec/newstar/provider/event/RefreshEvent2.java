package com.soltetec.newstar.provider.event;

/**
 * Description: 刷新事件
 */
public class RefreshEvent2 {

}
