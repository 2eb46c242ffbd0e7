/*
 * Permission record shared by the home and blacklist detail results.
 */
package com.sina.ggt.httpprovider.data.godeye;

public class Permission {
    public long endTime;
    public int permission;
    public String func;
    public String group;
    public long startTime;
}
