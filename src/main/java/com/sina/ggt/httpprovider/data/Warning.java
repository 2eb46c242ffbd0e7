/*
 * Holds one stored alert for an instrument as public fields. Gson maps the keys stock_name and
 * rule_id onto stockName and ruleId; every other key matches its field name.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

public class Warning {
    public int id;
    public String uid;
    public String market;
    public String exchange;
    public String instrument;
    public int freq;
    public int interval;
    public String default1;
    public String default2;
    public String default3;
    public String org;
    public String rule;
    @SerializedName("stock_name")
    public String stockName;
    public String updatedAt;
    public String createdAt;
    @SerializedName("rule_id")
    public String ruleId;

}
