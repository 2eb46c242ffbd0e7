/*
 * Delete request whose stock list uses fastjson's JSONArray, sent with serverId and token.
 */
package com.sina.ggt.httpprovider.data.optional.optionalManager;

import com.alibaba.fastjson.JSONArray;

public class OptionalDeleteRequestBean {
    public String deleteType;
    public String groupName;
    public JSONArray stockList;
    public String serverId;
    public String token;
}
