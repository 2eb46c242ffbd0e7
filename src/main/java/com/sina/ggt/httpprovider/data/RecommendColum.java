/*
 * Plain model of a column tag with its follow count and flags.
 */
package com.sina.ggt.httpprovider.data;

public class RecommendColum {
    public String name;//标签
    public String code;//标签id
    public long concernCount;
    public String image;
    public int isPushMessage;
    public int isConcern;

}
