/*
 * Handles a click on the environment screen: it requests a fresh online config, then switches the
 * HTTP layer to its debug setting and confirms with a toast, but only when the activity reports
 * that settings may change.
 */
package com.soltetec.newstar.provider.env;

import android.view.View;

import com.nortevio.library.onlineconfig.OnlineConfigManager;
import com.nortevio.support.core.utils.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class ENVActivity$1 implements View.OnClickListener {
    final ENVActivity activity;

    ENVActivity$1(ENVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // This runs before the permission check, so the config fetch happens on every click, even
        // one that changes nothing.
        OnlineConfigManager.getInstance().fetchConfig(this.activity.getApplicationContext());
        if (this.activity.canChangeSettings()) {
            EnvSettings.switchToDebug(this.activity);
            ToastUtils.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.open_debug_setting));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }
}
