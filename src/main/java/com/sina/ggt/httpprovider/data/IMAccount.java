/*
 * account and password start as empty strings, so a key absent from the JSON leaves them empty
 * rather than null.
 */
package com.sina.ggt.httpprovider.data;

/**
 * im账号密码返
 */
public class IMAccount  {
    public  boolean  enabled;
    public String account="";
    public String password="";
}
