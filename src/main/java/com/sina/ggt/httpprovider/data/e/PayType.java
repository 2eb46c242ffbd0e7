/*
 * Payment channels as plain enum constants, with no codes or labels attached.
 */
package com.sina.ggt.httpprovider.data.e;

/**
 * 支付渠道: 微信支付 WECHAT, app 支付 APP, apple 支付 APPLE, 掌沃支付 ZW, 古诗词支付 CSS, 京东支付 JDP, 京东 app支付 JPA
 */
public enum PayType {
    WECHAT, APP, APPLE, ZW, CSS, JDP, JPA
}
