package com.soltetec.newstar.provider.event;

/**
 * Description:登录事件
 */
public class LoginEvent {


}
