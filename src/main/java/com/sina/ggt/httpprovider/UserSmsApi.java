package com.sina.ggt.httpprovider;

/**
 * Service of the USER_SMS server. No request of it is made in the app yet.
 */
public interface UserSmsApi {
}
