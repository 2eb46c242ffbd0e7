/*
 * Builds a footer string whose tail is a clickable link. Clicks go to the caller's ClickCallback
 * and are wrapped in the NBS instrumentation enter/exit calls, with Sensors Data tracking after
 * the callback. The anonymous ClickTextSpan holds the callback, so it lives as long as the
 * returned SpannableString.
 */
package com.soltetec.newstar.support.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.soltetec.newstar.support.widget.ClickableTextSpan;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SpanUtils {

    public static SpannableString createFootLinkSpan(final Context context, final ClickCallback callback) {
        String footText = context.getString(R.string.text_gg_tab_foot_view);
        int length = footText.length();

        SpannableString spannableString = new SpannableString(footText);
        // the link covers the text from index 39 to the end
        spannableString.setSpan(new ClickableTextSpan(context) {
            @Override
            public void onClick(View widget) {
                NBSActionInstrumentation.onClickEventEnter(widget, this);
                callback.onClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                NBSActionInstrumentation.onClickEventExit();
            }
        }, 39, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;

    }


    public interface ClickCallback {
        void onClick();
    }
}
