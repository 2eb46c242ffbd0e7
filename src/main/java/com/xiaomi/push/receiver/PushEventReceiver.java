/*
 * Forwards each broadcast it receives, with its context, to the BroadcastHandler passed to the
 * constructor; when that handler is null, broadcasts are dropped without any other action.
 */
package com.xiaomi.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.push.BroadcastHandler;

public final class PushEventReceiver extends BroadcastReceiver {
    private BroadcastHandler delegate;

    public PushEventReceiver(BroadcastHandler handler) {
        this.delegate = handler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        BroadcastHandler handler = this.delegate;
        if (handler != null) {
            handler.handleBroadcast(context, intent);
        }
    }
}
