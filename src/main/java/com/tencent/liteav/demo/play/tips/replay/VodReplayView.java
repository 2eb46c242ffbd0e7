/*
 * Shows one white replay text and makes the whole view tappable; each tap calls onReplay when a
 * listener is set.
 */
package com.tencent.liteav.demo.play.tips.replay;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * Default replay tip: a tap plays the video again.
 */
public class VodReplayView extends BaseReplayView {
    public VodReplayView(Context context) {
        super(context);
        TextView replay = new TextView(context);
        replay.setTextColor(Color.WHITE);
        replay.setText("重新播放");
        addView(replay);
        setOnClickListener(v -> {
            if (mOnReplayClickListener != null) {
                mOnReplayClickListener.onReplay();
            }
        });
    }
}
