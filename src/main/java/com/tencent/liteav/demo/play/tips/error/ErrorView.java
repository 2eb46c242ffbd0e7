/*
 * Builds one centred white text and makes the whole view a retry button.
 */
package com.tencent.liteav.demo.play.tips.error;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Default error tip: the message (or the code) and a tap to retry.
 */
public class ErrorView extends BaseErrorView {
    private final TextView message;

    public ErrorView(Context context) {
        super(context);
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setGravity(Gravity.CENTER);
        addView(message);
        // A tap anywhere on the tip retries; with no listener set, the tap is ignored.
        setOnClickListener(v -> {
            if (onRetryClickListener != null) {
                onRetryClickListener.onRetryClick();
            }
        });
    }

    @Override
    public void updateTips(int code, String message) {
        // A null message falls back to a failure text with the code in parentheses, so code 5 ends
        // in (5); the retry hint is always appended.
        this.message.setText((message != null ? message : "播放失败(" + code + ")") + "，点击重试");
    }
}
