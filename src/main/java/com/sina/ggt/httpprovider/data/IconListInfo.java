package com.sina.ggt.httpprovider.data;

public class IconListInfo {

    /**
     * Fields default to empty strings rather than null when their keys are absent.
     */
    public String iconUrl = "";//路径
    public String name = "";//名称
    public String appPlatform = "";//平台控制
    public String jumpType = "";//跳转类型
    public String content = "";//对应内容
    public String positionType = "";//位置信息
    public String isNeedLogin = "";//1:需要登录才能进入，0:不需要
}
