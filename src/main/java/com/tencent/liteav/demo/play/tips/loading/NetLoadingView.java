/*
 * Stacks a spinner over a white percentage text in one centred vertical column.
 */
package com.tencent.liteav.demo.play.tips.loading;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Default loading tip: a spinner and the loaded percentage.
 */
public class NetLoadingView extends BaseNetLoading {
    private final TextView percentText;

    public NetLoadingView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        column.addView(new ProgressBar(context));
        percentText = new TextView(context);
        percentText.setTextColor(Color.WHITE);
        column.addView(percentText);
        addView(column);
    }

    @Override
    public void updateLoadingPercent(int percent) {
        // Prints the number as given, so 45 shows as 45%; values outside 0..100 are not clamped.
        percentText.setText(percent + "%");
    }

    @Override
    public void setOnlyLoading() {
        // GONE rather than INVISIBLE, so the column collapses to the spinner. Nothing in this
        // class shows the text again, so later percentages stay hidden.
        percentText.setVisibility(GONE);
    }
}
