package com.sina.ggt.httpprovider.data.user;

/**
 * Permission grant for one function over a time window. The times are epoch milliseconds.
 */
public class UserPermissionBean {

    /**
     * "id": 8,
     * "serverId": 1,
     * "group": "user",
     * "func": "system_live_room",
     * "startTime": 1467701516000,
     * "endTime": 1467701521000,
     * "permission": 3,
     * "extras": null,
     * "createTime": 1467701519000,
     * "updateTime": 1467701528000,
     * "updateTimeMs": null
     */

    public int id;
    public int serverId;
    public String username;
    public String group;
    public String func;
    public long startTime;
    public long endTime;
    public int permission;
    public Object extras;
    public long createTime;
    public long updateTime;
    /**
     * Declared as a primitive long, so a JSON null leaves it at 0.
     */
    public long updateTimeMs;

}
