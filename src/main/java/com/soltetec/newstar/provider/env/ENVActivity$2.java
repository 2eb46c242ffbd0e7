/*
 * Handles a click on the environment screen by switching the HTTP layer back to its release
 * setting and showing a toast, only when the activity reports that settings may change. Unlike the
 * debug handler, it requests no online config.
 */
package com.soltetec.newstar.provider.env;

import android.view.View;

import com.nortevio.support.core.utils.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class ENVActivity$2 implements View.OnClickListener {
    final ENVActivity activity;

    ENVActivity$2(ENVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (this.activity.canChangeSettings()) {
            EnvSettings.switchToRelease(this.activity);
            ToastUtils.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.open_release_setting));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }
}
