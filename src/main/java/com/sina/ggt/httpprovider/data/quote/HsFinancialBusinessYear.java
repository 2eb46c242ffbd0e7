/*
 * Plain bean for one financial-report period: a description, an int type code and a date string,
 * each behind a getter and setter. date_type reads 0 until set.
 */
package com.sina.ggt.httpprovider.data.quote;

/**
 * 财报年份对应的属性
 */

public class HsFinancialBusinessYear {

    private String date_description;//财报描述信息
    private int date_type;//年份类型
    private String date_value;//年份日期

    public String getDate_description() {
        return date_description;
    }

    public void setDate_description(String date_description) {
        this.date_description = date_description;
    }

    public int getDate_type() {
        return date_type;
    }

    public void setDate_type(int date_type) {
        this.date_type = date_type;
    }

    public String getDate_value() {
        return date_value;
    }

    public void setDate_value(String date_value) {
        this.date_value = date_value;
    }

}
