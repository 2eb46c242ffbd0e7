/*
 * Plain public-field record with four string fields and no behaviour.
 */
package com.sina.ggt.httpprovider.data;

/** A teacher of the stock radio column: id, name, avatar and introduction. */
public class TeacherInfo {
    public String id;
    public String name;
    public String logo;
    public String introduction;
}
