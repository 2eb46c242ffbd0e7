/*
 * One banner record: id, value and order are ints, the rest are Strings, with no logic.
 */
package com.sina.ggt.httpprovider.data;

public class CourseBanner {


    public int id;
    public String type;
    public String cover;
    public int value;
    public int order;
    public String createdAt;
    public String updatedAt;
}
