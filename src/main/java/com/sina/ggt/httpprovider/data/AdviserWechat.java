package com.sina.ggt.httpprovider.data;

/**
 * QR code and contact details for an adviser.
 */
public class AdviserWechat {
    //链接类型
    public String qrcodeType;
    //链接
    //二维码大图
    public String qrcodeUrl;
    //投顾微信号或QQ号，没有则为空
    public String wechat;
}
