/*
 * Kind of source a WebViewData holds, parceled by ordinal.
 */
package com.soltetec.newstar.module.webview.data;

public enum WebDataType {
    FROM_WEB, LOAD_FROM_URL;
}
