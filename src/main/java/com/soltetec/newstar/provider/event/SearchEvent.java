package com.soltetec.newstar.provider.event;

/**
 * Description:搜索事件
 */
public class SearchEvent {

}
