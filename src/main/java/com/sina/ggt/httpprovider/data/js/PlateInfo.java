/*
 * Holds a sector's name, its code and its ranking page.
 */
package com.sina.ggt.httpprovider.data.js;

public class PlateInfo {

    //板块名
    public String plateName;

    //板块代码
    public String plateCode;

    //具体排名页面
    public String rankPage;
}
