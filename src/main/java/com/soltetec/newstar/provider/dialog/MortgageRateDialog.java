/*
 * Shows a dialog with one rate text that the caller sets before calling show. onCreate inflates
 * the layout and binds the text view and the left and close buttons; both buttons dismiss the
 * dialog and report the click to the tracker. The stored value is copied into the view on each
 * show, after super.show has run onCreate.
 */
package com.soltetec.newstar.provider.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.soltetec.newstar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 抵押率说明弹框
 */
public class MortgageRateDialog extends Dialog {

    private TextView rateText;
    private String rateValue;

    public MortgageRateDialog(Context context) {
        this(context, R.style.BaseDialog);
    }

    public MortgageRateDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setRateValue(String rateValue) {
        this.rateValue = rateValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setCanceledOnTouchOutside(false);
        bindViews();
    }

    protected void bindViews() {
        rateText = findViewById(R.id.tv_mortgage_rate);
        findViewById(com.soltetec.mars.R.id.left).setOnClickListener(this::onLeftClick);
        findViewById(com.soltetec.mars.R.id.iv_close).setOnClickListener(this::onCloseClick);
    }

    private void onLeftClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void show() {
        super.show();
        // This must follow super.show, because the first show runs onCreate, which binds rateText.
        updateRate();
    }

    private void updateRate() {
        // A null or empty value keeps the layout's existing text.
        if (!TextUtils.isEmpty(rateValue) && rateText != null) {
            rateText.setText(rateValue);
        }
    }

    /**
     * 获取布局ID
     */
    protected int getLayoutId() {
        return R.layout.dialog_mortgage;
    }
}
