/*
 * Handles a click on the environment screen by setting the web view debug flag and showing a
 * toast, only when the activity reports that settings may change.
 */
package com.soltetec.newstar.provider.env;

import android.view.View;

import com.nortevio.support.core.utils.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class ENVActivity$5 implements View.OnClickListener {
    final ENVActivity activity;

    ENVActivity$5(ENVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // When this check fails nothing changes, but the click is still reported to tracking
        // below.
        if (this.activity.canChangeSettings()) {
            EnvSettings.enableWebViewDebug();
            ToastUtils.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.open_webview_debug));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }
}
