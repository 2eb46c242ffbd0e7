/*
 * Shows an explanatory dialog with three values (a leverage text, a yes/no flag and a cash text)
 * that the caller sets through the setters before calling show. onCreate inflates the layout from
 * getLayoutId and binds the views. show then copies the stored values into those views, so a value
 * set while the dialog is open appears only at the next show. The left and close buttons dismiss
 * the dialog, and the right button opens a help web page in the host Activity. Each click is
 * reported to the Sensors Data tracker after it is handled.
 */
package com.soltetec.newstar.provider.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.soltetec.newstar.R;
import com.soltetec.newstar.module.webview.WebViewActivityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 差价合约说明弹框
 */
public class CfdDialog extends Dialog {

    private TextView leverText;
    private TextView canEmptyText;
    private TextView cashText;
    private String leverValue;
    /**
     * Boxed so that null can mean "not set"; while it is null, updateCanEmpty leaves the view
     * untouched.
     */
    private Boolean canEmpty;
    private String cashValue;

    public CfdDialog(Context context) {
        this(context, R.style.BaseDialog);
    }

    public CfdDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setLeverValue(String leverValue) {
        this.leverValue = leverValue;
    }

    public void setCanEmpty(Boolean canEmpty) {
        this.canEmpty = canEmpty;
    }

    public void setCashValue(String cashValue) {
        this.cashValue = cashValue;
    }

    /**
     * Dialog wraps the context given to the themed constructor in a ContextThemeWrapper, so
     * unwrapping one layer gives back the context passed in. That context must be an Activity, or
     * the cast throws ClassCastException.
     */
    public Activity getActivity() {
        Context context = getContext();
        return context instanceof ContextThemeWrapper ? (Activity) ((ContextThemeWrapper) context).getBaseContext() : (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from the overridable getLayoutId, so any layout used here must contain
        // every id that bindViews looks up.
        setContentView(getLayoutId());
        setCanceledOnTouchOutside(false);
        bindViews();
    }

    protected void bindViews() {
        leverText = findViewById(R.id.tv_cfd_lever);
        canEmptyText = findViewById(R.id.tv_cfd_can_empty);
        cashText = findViewById(R.id.tv_cfd_cash);
        // The button ids come from the com.soltetec.mars R class. If the layout lacks one of them,
        // findViewById returns null and setting the listener throws.
        findViewById(com.soltetec.mars.R.id.left).setOnClickListener(this::onLeftClick);
        findViewById(com.soltetec.mars.R.id.iv_close).setOnClickListener(this::onCloseClick);
        findViewById(com.soltetec.mars.R.id.right).setOnClickListener(this::onRightClick);
    }

    private void onLeftClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onRightClick(View v) {
        // openHelp dismisses the dialog itself after starting the help page.
        openHelp();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void show() {
        // The first show runs onCreate, which binds the text views, so the update methods must
        // come after super.show or they would find null views.
        super.show();
        updateLever();
        updateCanEmpty();
        updateCash();
    }

    private void updateCash() {
        // A null or empty value leaves whatever text the view already shows.
        if (!TextUtils.isEmpty(cashValue) && cashText != null) {
            cashText.setText(cashValue);
        }
    }

    private void updateCanEmpty() {
        if (canEmpty != null && canEmptyText != null) {
            // true maps to the yes label and false to the no label.
            canEmptyText.setText(canEmpty ? "是" : "否");
        }
    }

    private void updateLever() {
        if (!TextUtils.isEmpty(leverValue) && leverText != null) {
            leverText.setText(leverValue);
        }
    }

    private void openHelp() {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = WebViewActivityUtil.buildUrlIntentWithTitle(activity,
                    "http://dev-mobile.broker.example/app-h5/module/CFD.html", "帮助中心");
            activity.startActivity(intent);
        }
        // The dialog is dismissed even when activity is null, so the right button always closes
        // it.
        dismiss();
    }

    /**
     * 获取布局ID
     */
    protected int getLayoutId() {
        return R.layout.dialog_cfd;
    }
}
