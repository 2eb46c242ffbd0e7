/* Stand-in for the Tencent LiteAV player SDK (not served by the registry): no decoder and no network; it keeps the player state and reports to the listener the caller sets. */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Surface the SDK renders into; here a plain black frame. */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
    }
}
