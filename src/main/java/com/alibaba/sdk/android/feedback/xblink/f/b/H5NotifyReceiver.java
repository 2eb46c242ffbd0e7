/*
 * Listens for broadcasts that carry a sourceId, fromId and data, and hands those values to its
 * owner when the owner tracks that sourceId.
 */
package com.alibaba.sdk.android.feedback.xblink.f.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class H5NotifyReceiver extends BroadcastReceiver
{
  /**
   * Set once in the constructor; the receiver reads the owner's f collection and passes matching
   * broadcasts back through it.
   */
  final d_2 owner;

  H5NotifyReceiver(d_2 owner) {
    this.owner = owner;
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    if (intent == null) return;
    // A missing extra reads as null. Note that the values reach the owner in the order sourceId,
    // fromId, data, which is not the order they are read in.
    String sourceId = intent.getStringExtra("sourceId");
    String data = intent.getStringExtra("data");
    String fromId = intent.getStringExtra("fromId");
    // Only this action is handled, and only for sourceIds already held in the owner's f
    // collection; other broadcasts are ignored.
    if ("com.alibaba.mobileim.ui.windvane.h5notify".equals(intent.getAction())) {
      if (this.owner.f.contains(sourceId))
        d_2.access$20700(this.owner, sourceId, fromId, data);
    }
  }
}
