/*
 * Lists the header actions a web page can request, each tied to a lowercase string key. fromValue
 * maps a key back to its constant, and WebViewData parcels the ordinal.
 */
package com.soltetec.newstar.module.webview.data;

public enum RightAction {
    OPTIONAL_STOCK_SETTING("optional_stock_setting"),
    INTELLIGENT_LOOK("intelligent_look"),
    TOPIC_DETAIL("topic_detail"),
    TODAY_TOPIC("today_topic"),
    TEXT_RESIZE("text_resize"),
    SHARE_NEW("share_new"),
    AI_EXAMINE_HELP("ai_examine_help");


    private String value;

    RightAction(String value) {
        this.value = value;
    }

    /**
     * @param rawValue -string value
     * @return -enum value, null if no matched enum found
     */
    public static RightAction fromValue(String rawValue) {
        // Scans all seven constants, so an unknown or null key matches nothing and yields null;
        // for example "share" gives null and "share_new" gives SHARE_NEW.
        for (RightAction act : RightAction.values()) {
            if (act.value.equals(rawValue)) {
                return act;
            }
        }
        return null;
    }

    public String getValue() {
        return this.value;
    }
}
