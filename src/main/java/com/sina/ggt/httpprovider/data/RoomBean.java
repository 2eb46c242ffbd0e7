/*
 * Identifies a room by its roomNo string and numeric companyId.
 */
package com.sina.ggt.httpprovider.data;

public class RoomBean {

    /**
     * roomNo : 1
     * companyId : 1
     */

    public String roomNo;
    public int companyId;

}
