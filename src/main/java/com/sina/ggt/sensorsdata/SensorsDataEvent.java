/*
 * Maps a stock-info tab label to a short romanized code and records a "switch_stockinfo_tab" click
 * event with that code as "title".
 */
package com.sina.ggt.sensorsdata;

import android.text.TextUtils;

/**
 * 特殊自动埋点的事件
 */
public class SensorsDataEvent {

    /**
     * 自动埋点，选择帖子tab
     *
     * @param title 帖子tab名称 : 资讯（zixun）, 资金（zijin）,
     *              板块（bankuai） ， 研报（yanbao）, 公告（gonggao） ，
     *              简况（jiankuang），财务（caiwu）
     */
    public static void sensorPagerSelect(String title) {
        // An unrecognised label maps to "" and no event is sent.
        String name = nameTransSensor(title);
        if (!TextUtils.isEmpty(name)) {
            SensorsBaseEvent.onEvent("switch_stockinfo_tab", "title", name);
        }
    }

    public static String nameTransSensor(String tabName) {

        // The test is reversed: the fixed label must start with tabName, so a partial label also
        // matches. For example, "资" matches "资讯" and returns "zixun". The first matching branch
        // wins, and tabName must not be null.
        if ("股圈".startsWith(tabName)) {
            return "guquan";
        } else if ("资讯".startsWith(tabName)) {
            return "zixun";
        } else if ("资金".startsWith(tabName)) {
            return "zijin";
        } else if ("板块".startsWith(tabName)) {
            return "bankuai";
        } else if ("公告".startsWith(tabName)) {
            return "gonggao";
        } else if ("研报".startsWith(tabName)) {
            return "yanbao";
        } else if ("简况".startsWith(tabName)) {
            return "jiankuang";
        } else if ("财务".startsWith(tabName)) {
            return "caiwu";
        }
        return "";
    }

}
