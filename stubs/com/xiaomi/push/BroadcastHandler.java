/* Stand-in for the Xiaomi MiPush SDK (not served by the registry): no push server here. */
package com.xiaomi.push;

import android.content.Context;
import android.content.Intent;

/** What the SDK's receiver hands each broadcast to. */
public interface BroadcastHandler {
    void handleBroadcast(Context context, Intent intent);
}
