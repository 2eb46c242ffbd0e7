/* Stand-in for the Tencent LiteAV player SDK (not served by the registry): no decoder and no network; it keeps the player state and reports to the listener the caller sets. */
package com.tencent.rtmp;

/** Thumbnail sprite of a video; holds no images here. */
public class TXImageSprite {
    public void release() {
    }
}
