/* Stand-in for the China Mobile (CMIC) one-key login SDK (not served by the registry): answers as a device without a China Mobile network. */
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
