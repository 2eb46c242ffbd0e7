package com.soltetec.newstar.module.contact.detail.warning.model;

import com.nortevio.quotation.INoproguard;

import java.util.Map;

/**
 * A response envelope with a status code, an error message, a success flag and the WarningInfo
 * entries keyed by string.
 */
public class WarningInfoResult implements INoproguard {
    public int code;
    public String errorMessage;
    public boolean ok;
    public Map<String,WarningInfo> data;
}
