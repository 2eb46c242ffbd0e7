/*
 * Wraps a response: an ok flag, a numeric code, error text, and WarningInfo entries keyed by
 * string.
 */
package com.sina.ggt.httpprovider.data;

import java.util.Map;

public class WarningInfoResult implements INoproguard {

    public boolean ok;
    public int code;
    public String errorMessage;
    public Map<String, WarningInfo> data;
}
