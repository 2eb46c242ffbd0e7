/*
 * Wires the settings screen's click targets to its activity. The constructor finds seven required
 * views in the inflated source, keeps each one in a field and gives it a debouncing listener that
 * forwards the click. The logout row calls onLogoutClick. The six rows for cache, about, privacy,
 * disclaimer, user agreement and account all call setTextSize with the clicked view, so the
 * activity must tell them apart by that view. unbind undoes the wiring once and throws if it is
 * called again.
 */
package com.soltetec.newstar.module.me.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind, so it also serves as the flag that says
     * whether the bindings are still live.
     */
    private SettingActivity activity;
    private View logoutView;
    private View clearCacheView;
    private View aboutUsView;
    private View privacyView;
    private View disclaimerView;
    private View userAgreementView;
    private View setAccountView;

    public SettingActivity_ViewBinding(SettingActivity activity, View source) {
        this.activity = activity;
        // findRequiredView throws if source has no view with this id. The description string only
        // names the bound method in that error message.
        View view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onLogoutClick'");
        logoutView = view;
        // The debouncing listener ignores further taps until the current click has been handled,
        // so a quick double tap triggers the logout once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onLogoutClick();
            }
        });
        // The clicked view p0 is passed through so the shared setTextSize handler can branch on
        // its id.
        view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'setTextSize'");
        clearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.setTextSize(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'setTextSize'");
        aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.setTextSize(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_privacy_statement, "method 'setTextSize'");
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.setTextSize(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_disclaimer, "method 'setTextSize'");
        disclaimerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.setTextSize(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_agreement, "method 'setTextSize'");
        userAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.setTextSize(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_set_account, "method 'setTextSize'");
        setAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.setTextSize(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds activity already null and throws instead of clearing views that
        // were already released.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            activity = null;
            // Each listener is removed before its field is dropped, so the views no longer hold
            // the anonymous classes that capture the activity.
            logoutView.setOnClickListener(null);
            logoutView = null;
            clearCacheView.setOnClickListener(null);
            clearCacheView = null;
            aboutUsView.setOnClickListener(null);
            aboutUsView = null;
            privacyView.setOnClickListener(null);
            privacyView = null;
            disclaimerView.setOnClickListener(null);
            disclaimerView = null;
            userAgreementView.setOnClickListener(null);
            userAgreementView = null;
            setAccountView.setOnClickListener(null);
            setAccountView = null;
        }
    }
}
