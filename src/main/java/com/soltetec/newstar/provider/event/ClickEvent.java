package com.soltetec.newstar.provider.event;

/**
 * Description:Click点击事件
 */
public class ClickEvent {

}
