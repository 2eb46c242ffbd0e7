/*
 * Holds a navigation request from a web page. parse reads only "schema", and source stays null
 * until Navigator fills it from the schema's embedded URL.
 */
package com.soltetec.newstar.module.webview;

import com.nortevio.logutil.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public class NavigationInfo {
    public String schema;
    public String source;

    /**
     * A malformed string or a missing "schema" is logged and yields an object with a null schema.
     */
    public static NavigationInfo parse(String json) {
        NavigationInfo navigationInfo = new NavigationInfo();
        try {
            JSONObject root = NBSJSONObjectInstrumentation.init(json);
            navigationInfo.schema = root.getString("schema");
        } catch (JSONException e) {
            LogUtil.e("webview Navigation", e.getMessage());
        }
        return navigationInfo;
    }
}
