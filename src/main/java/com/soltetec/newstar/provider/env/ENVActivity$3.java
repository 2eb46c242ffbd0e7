/*
 * Handles a click on the environment screen by turning on logging across the app's loggers and
 * showing a toast, provided the activity reports that settings may change; otherwise the click is
 * only tracked.
 */
package com.soltetec.newstar.provider.env;

import android.view.View;

import com.nortevio.support.core.utils.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class ENVActivity$3 implements View.OnClickListener {
    final ENVActivity activity;

    ENVActivity$3(ENVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The enter call is paired with the exit call at the end, and no early return between them
        // can skip the exit.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (this.activity.canChangeSettings()) {
            EnvSettings.enableLogs();
            ToastUtils.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.open_log_setting));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }
}
