/*
 * Carries a single columnCode value in one public field.
 */
package com.sina.ggt.httpprovider.data.js;

public class ColumnDetailInfo {
    public String columnCode;
}
