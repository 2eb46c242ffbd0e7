/*
 * Message entry with content, id and timestamps all kept as raw strings.
 */
package com.sina.ggt.httpprovider.data;

public class HomeMessageData {

    public String content;

    public String id;

    public String updateTime;

    public String createTime;

    public String libraryCode;

}
