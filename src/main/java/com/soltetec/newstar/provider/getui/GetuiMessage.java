/*
 * Plain fields for Gson to fill; a key missing from the JSON leaves its field null, or 0 for
 * dataType, which matches none of the listed codes.
 */
package com.soltetec.newstar.provider.getui;

import java.util.List;

/**
 * Payload of a Getui pass-through message, parsed from its JSON with Gson: the notification's
 * title and body, and the app's own fields (what to open).
 */
public class GetuiMessage {
    public String title;
    public String body;
    /**
     * Null when the message JSON has no such object.
     */
    public CustomFieldsBean customFields;

    public static class CustomFieldsBean {
        /** Article or news id. */
        public String id;
        /** Page to open; GetuiMessageRouter rewrites it by dataType. */
        public String url;
        /** Labels reported with the receipt. */
        public List<String> label;
        /** 1 home, 2 app link, 3 research article, 5 as given, 200 chat. */
        public int dataType;
    }
}
