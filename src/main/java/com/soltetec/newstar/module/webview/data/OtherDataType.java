/*
 * getValue gives the string each constant is stored under; for example, OPTIONAL_STOCK gives
 * optional_stock.
 */
package com.soltetec.newstar.module.webview.data;

/**
 * Keys of the extra values a page carries in WebViewData's other data (withOtherData).
 */
public enum OtherDataType {
    OPTIONAL_STOCK("optional_stock");

    private String value;

    OtherDataType(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
