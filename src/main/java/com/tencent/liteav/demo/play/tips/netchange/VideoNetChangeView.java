/*
 * Builds a centred vertical column of three white texts. The first is a message whose default text
 * setMessage replaces; the next two are continue and stop texts wired to the listener's
 * onContinuePlay and onStopPlay.
 */
package com.tencent.liteav.demo.play.tips.netchange;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Default net change tip: the message, then "continue" and "stop".
 */
public class VideoNetChangeView extends BaseNetChangeView {
    /**
     * Kept so setMessage can replace the default message text.
     */
    private final TextView message;

    public VideoNetChangeView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        message = text(context, "当前为非WiFi网络");
        column.addView(message);
        TextView goOn = text(context, "继续播放");
        // The listener is read when the tap happens, so one set after construction still gets it;
        // with none set, the tap is ignored.
        goOn.setOnClickListener(v -> {
            if (onNetChangeClickListener != null) {
                onNetChangeClickListener.onContinuePlay();
            }
        });
        column.addView(goOn);
        TextView stop = text(context, "停止播放");
        stop.setOnClickListener(v -> {
            if (onNetChangeClickListener != null) {
                onNetChangeClickListener.onStopPlay();
            }
        });
        column.addView(stop);
        addView(column);
    }

    /**
     * Makes a white text view with the given text; click handling is left to the caller.
     */
    private static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setText(text);
        return view;
    }

    @Override
    public void setMessage(CharSequence message) {
        this.message.setText(message);
    }
}
