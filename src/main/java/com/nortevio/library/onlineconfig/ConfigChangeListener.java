/*
 * Callback that receives each successfully fetched map of configuration keys to values.
 */
package com.nortevio.library.onlineconfig;

import java.util.HashMap;

public interface ConfigChangeListener {

    void onConfigChanged(HashMap<String, String> map);
}
