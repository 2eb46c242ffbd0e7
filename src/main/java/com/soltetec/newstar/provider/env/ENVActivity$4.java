/*
 * Handles a click on the environment screen by turning logging off and showing a toast, only when
 * the activity reports that settings may change.
 */
package com.soltetec.newstar.provider.env;

import android.view.View;

import com.nortevio.support.core.utils.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class ENVActivity$4 implements View.OnClickListener {
    final ENVActivity activity;

    ENVActivity$4(ENVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (this.activity.canChangeSettings()) {
            EnvSettings.disableLogs();
            // The toast text comes from the open_close_setting string resource.
            ToastUtils.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.open_close_setting));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }
}
