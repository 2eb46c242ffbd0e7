/*
 * Message record with id, title, url and description, plus push fields: pushType, pushDate, the
 * hasPushed flag and pushDesc.
 */
package com.sina.ggt.httpprovider.data;

public class Message {



    public int id;

    public String title;

    public String url;

    public String desc;


    public String name;

    public String pushType;

    public String pushDate;

    public boolean hasPushed;


    public String pushDesc;

    public String createdAt;

    public String updatedAt;

}
