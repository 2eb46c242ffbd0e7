/* Stand-in for the Tencent LiteAV player SDK (not served by the registry): no decoder and no network; it keeps the player state and reports to the listener the caller sets. */
package com.tencent.rtmp;

import android.content.Context;

/** On-demand player. */
public class TXVodPlayer extends TXBasePlayer {

    public void setVodListener(TXPlayListener listener) {
        setPlayListener(listener);
    }

    public TXVodPlayer(Context context) {
    }
}
