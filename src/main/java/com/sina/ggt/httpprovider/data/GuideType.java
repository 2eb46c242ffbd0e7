/*
 * Each constant stores a string identical to its own name in guideType, so guideType equals name()
 * for every constant and can be compared with incoming strings directly.
 */
package com.sina.ggt.httpprovider.data;

/**
 * 跳转到指定页面
 */

public enum GuideType {

    //联系我们引导
    CONTACT_ASSISTANT("CONTACT_ASSISTANT"),
    //拨打客服电话
    CALL_PHONE("CALL_PHONE"),
    //自定义跳转
    CUSTOM_LINK("CUSTOM_LINK"),
    //自定义跳转：用于跳转自定义跳转KEY,NativeCode list
    NATIVE("NATIVE"),
    //公众号引导
    OFFICIAL_ACCOUNT_NOTIFY("OFFICIAL_ACCOUNT_NOTIFY");
    public String guideType;

    GuideType(String guideType) {
        this.guideType = guideType;
    }
}
