/*
 * Plain account record with public fields. Timestamps and status stay as raw Strings, and the
 * nested FdToken carries the login token and its expiry.
 */
package com.sina.ggt.httpprovider.data;

public class FdAccount {
    public long id;
    public String phone;
    public String cusUid;
    public String operatorUid;
    public String accountTime;
    public String status;
    public String createdAt;
    public String updatedAt;
    public int accountType;
    public String accountApplyTime;
    public String tradeAccount;
    public FdToken fdToken;

    public String openAccountURL;
}
