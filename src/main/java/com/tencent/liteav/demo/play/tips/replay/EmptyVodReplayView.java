/*
 * Replay tip with no content and no click handling, so it never calls the listener.
 */
package com.tencent.liteav.demo.play.tips.replay;

import android.content.Context;

/**
 * Replay tip that shows nothing.
 */
public class EmptyVodReplayView extends BaseReplayView {
    public EmptyVodReplayView(Context context) {
        super(context);
    }
}
