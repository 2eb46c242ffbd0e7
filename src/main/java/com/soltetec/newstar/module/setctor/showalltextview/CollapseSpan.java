/*
 * Clickable span that collapses its CollapseTextView when tapped and then tells the listener with
 * flag true. It draws in brand blue without underline, on a gray background while its pressed flag
 * is set and a transparent one otherwise.
 */
package com.soltetec.newstar.module.setctor.showalltextview;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Description: 收起
 */

public class CollapseSpan extends ClickableSpan {
    private Context context;

    /**
     * Set true by CollapseTextView.onTouchEvent on a down over the span and cleared when the
     * finger leaves or lifts; only updateDrawState reads it.
     */
    private boolean pressed = false;
    protected OnSpanClickListener clickListener;

    public CollapseSpan(Context context, OnSpanClickListener clickListener) {
        this.context = context;
        this.clickListener=clickListener;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // The cast requires the span to live inside a CollapseTextView, whose touch handler calls
        // onClick with itself.
        CollapseTextView tv = (CollapseTextView) view;
        tv.setCollapsed(true);
        if (clickListener != null) {
            clickListener.onSpanClick(tv, true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }

    public void setPressed(boolean bln) {
        pressed = bln;
    }

    /**
     * Background follows the pressed flag, so a held span shows gray until release.
     */
    @Override
    public void updateDrawState(TextPaint tp) {
        if (pressed) {
            tp.bgColor = context.getResources().getColor(android.R.color.darker_gray);
        } else {
            tp.bgColor = context.getResources().getColor(android.R.color.transparent);
        }
        tp.setColor(context.getResources().getColor(R.color.common_brand_blue));
        tp.setUnderlineText(false);
    }
}
