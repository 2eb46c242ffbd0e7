/*
 * Expand counterpart of CollapseSpan, using the same drawing and pressed handling. A tap expands
 * the CollapseTextView and reports false to the listener; applyCollapse appends this span after
 * "..." in the collapsed state.
 */
package com.soltetec.newstar.module.setctor.showalltextview;

import android.content.Context;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Description: 展开
 */
public class ExpandSpan extends CollapseSpan {

    public ExpandSpan(Context context, OnSpanClickListener clickListener) {
        super(context, clickListener);

    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        CollapseTextView tv = (CollapseTextView) view;
        // Expanding rebuilds the full text, which gets a CollapseSpan in place of this span if it
        // still exceeds the line limit.
        tv.setCollapsed(false);
        if (clickListener != null) {
            clickListener.onSpanClick(tv, false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }

}
