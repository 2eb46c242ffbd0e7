/*
 * Request body for granting a permission: serverId, a month count and a token, all assigned by the
 * constructor.
 */
package com.sina.ggt.httpprovider.data;

public class PermissionAuthorizeRequestBean {
    public String serverId;
    public int month;
    public String token;

    public PermissionAuthorizeRequestBean(String serverId, int month, String token) {
        this.serverId = serverId;
        this.month = month;
        this.token = token;
    }
}
