package com.soltetec.newstar.provider.event;

/**
 * Description:页面切换事件
 */
public class PageEvent {


}
