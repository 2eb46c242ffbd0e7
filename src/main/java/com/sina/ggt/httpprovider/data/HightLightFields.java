/*
 * Highlight fragments for each field, each one held as a list of strings.
 */
package com.sina.ggt.httpprovider.data;

import java.util.List;

public class HightLightFields {
    public  List<String>  title;
    public List<String> description;
    public List<String> content;

    /**
     * Returns the first title fragment, or an empty string when title is null or empty, so callers
     * never get null.
     */
    public String getHightLightTitleString() {
        if (title != null && title.size() > 0) {
            return  title.get(0);
        }
        return "";
    }
}
