/*
 * Wires five buttons, each to a listener object that is given this activity. canChangeSettings
 * reports whether the installed build is debuggable.
 */
package com.soltetec.newstar.provider.env;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.soltetec.newstar.R;

/**
 * Environment screen opened by {@link ENVSwitch}: test or production servers, logs on or off and
 * WebView debugging, one button each.
 */
public class ENVActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_env);
        // Each listener receives this activity, so it can reach canChangeSettings, which is
        // package-private, and the activity's context.
        findViewById(R.id.env_debug).setOnClickListener(new ENVActivity$1(this));
        findViewById(R.id.env_release).setOnClickListener(new ENVActivity$2(this));
        findViewById(R.id.env_log_on).setOnClickListener(new ENVActivity$3(this));
        findViewById(R.id.env_log_off).setOnClickListener(new ENVActivity$4(this));
        findViewById(R.id.env_webview_debug).setOnClickListener(new ENVActivity$5(this));
    }

    /**
     * Only a debuggable build may change its environment.
     */
    boolean canChangeSettings() {
        // FLAG_DEBUGGABLE is set in ApplicationInfo.flags when the manifest marks the app
        // debuggable; the mask leaves a nonzero value only in that case.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
