/*
 * Tag filter entry. isSelected defaults to false unless the JSON or a caller sets it.
 */
package com.sina.ggt.httpprovider.data;

public class HeadlineRealTimeTag {
    public String name;
    public int tag;
    public boolean isSelected;
}
