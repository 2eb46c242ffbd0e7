/*
 * Adviser column entry with code, image URL, name and introduction.
 */
package com.sina.ggt.httpprovider.data;

public class ColumnListInfo {
    //投顾code
    public String code;
    //投顾头像url
    public String imageUrl;
    //投顾名称
    public String name;
    //投顾简介
    public String introduction;


}
