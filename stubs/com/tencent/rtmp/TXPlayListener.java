/* Stand-in for the Tencent LiteAV player SDK (not served by the registry): no decoder and no network; it keeps the player state and reports to the listener the caller sets. */
package com.tencent.rtmp;

/** Events a player reports; positions and durations are in seconds. */
public interface TXPlayListener {
    int EVT_PLAY_BEGIN = 2004;
    int EVT_PLAY_PROGRESS = 2005;
    int EVT_PLAY_END = 2006;
    int EVT_PLAY_LOADING = 2007;
    int EVT_PLAY_PAUSE = 2010;
    int EVT_SEEK_COMPLETE = 2019;

    void onPlayEvent(Object player, int event, float position, float duration);
}
