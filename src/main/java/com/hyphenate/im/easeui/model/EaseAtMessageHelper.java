/*
 * A lazily created singleton whose one method turns a list of accounts into a JSONArray.
 */
package com.hyphenate.im.easeui.model;

import org.json.JSONArray;

import java.util.List;

/**
 * Helper for @-mentions in group chats: a message carries the mentioned accounts as a JSON array
 * in its "mentions" attribute.
 */
public class EaseAtMessageHelper {

    private static EaseAtMessageHelper instance;

    /**
     * synchronized, so threads that race on first use all receive the same instance.
     */
    public static synchronized EaseAtMessageHelper get() {
        if (instance == null) {
            instance = new EaseAtMessageHelper();
        }
        return instance;
    }

    private EaseAtMessageHelper() {
    }

    /**
     * The mentioned accounts, in order, as the JSON array stored in a message's "mentions".
     */
    public JSONArray atListToJsonArray(List<String> atList) {
        JSONArray jsonArray = new JSONArray();
        // A null list throws NullPointerException here, an empty list gives an empty array, and
        // duplicates are kept.
        for (String account : atList) {
            jsonArray.put(account);
        }
        return jsonArray;
    }
}
