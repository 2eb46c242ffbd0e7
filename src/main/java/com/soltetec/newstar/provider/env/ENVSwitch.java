/*
 * Turns a plain view into a hidden trigger. Each click goes through recordClick, which compares
 * the tap time with the previous tap and starts the environment settings activity after enough
 * taps less than 600 ms apart. The tap count and the last tap time are its only state.
 */
package com.soltetec.newstar.provider.env;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ENVSwitch extends View {
    private int clickCount = 0;
    private long lastClickTime;

    public ENVSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupClickListener();
    }

    private void setupClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                ENVSwitch.this.recordClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    // Five quick taps in a row open the environment settings screen
    private void recordClick() {
        // Uptime is not affected by changes to the wall clock.
        long now = SystemClock.uptimeMillis();
        long diff = now - this.lastClickTime;
        this.lastClickTime = now;
        if (diff < 600) {
            this.clickCount++;
            // The count rises once for each gap under 600 ms. The first tap sees lastClickTime 0
            // and resets, so six quick taps (five short gaps) reach 5 here. The count then resets,
            // so the next run starts over.
            if (5 == this.clickCount) {
                getContext().startActivity(new Intent(getContext(), ENVActivity.class));
                this.clickCount = 0;
                return;
            }
            return;
        }
        this.clickCount = 0;
    }
}
