/*
 * Pairs a numeric share type with its Share payload.
 */
package com.soltetec.newstar.module.webview.data;

/**
 * H5分享数据
 */

public class ShareData{
    public int type;
    public Share data;
}
