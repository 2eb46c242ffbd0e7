/*
 * Serializable holder of the sign-in IP with its province and city.
 */
package com.sina.ggt.httpprovider.data;

import java.io.Serializable;

/**
 * Where the account last signed in from, as the user service reports it.
 */
public class IpInfo implements Serializable {
    public String ip;
    public String province;
    public String city;
}
