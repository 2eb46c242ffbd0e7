/*
 * Advertisement record whose first five text fields start as empty strings rather than null, while
 * sort and id default to 0.
 */
package com.sina.ggt.httpprovider.data;

public class Advertisement {
    public String link = "";
    public String jump = "";
    public String title = "";
    public String status = "";
    public String type = "";
    public int sort;
    public int id;
    public String whetherShow;
    public String updatedAt;
    public String createdAt;
}
