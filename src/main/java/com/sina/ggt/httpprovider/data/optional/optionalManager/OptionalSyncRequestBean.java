/*
 * Sync request carrying the whole list as a fastjson JSONArray.
 */
package com.sina.ggt.httpprovider.data.optional.optionalManager;

import com.alibaba.fastjson.JSONArray;

public class OptionalSyncRequestBean {
    public JSONArray json;
    public String serverId;
    public String token;
}
