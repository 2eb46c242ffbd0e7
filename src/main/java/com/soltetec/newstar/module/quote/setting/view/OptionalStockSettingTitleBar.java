/*
 * A title bar with complete and cancel text buttons. It forwards their clicks to a single
 * ClickCallback, which is registered through setCompleteClickListener. A click that arrives before
 * any callback is set is ignored, because each case checks for null first.
 */
package com.soltetec.newstar.module.quote.setting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.newstar.R;

public class OptionalStockSettingTitleBar extends TitleBar implements View.OnClickListener{

    private TextView completeButton;
    private TextView cancelButton;

    /**
     * Holds one callback at a time: a later call to setCompleteClickListener replaces the earlier
     * one, and passing null stops forwarding.
     */
    ClickCallback listener;

    public OptionalStockSettingTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Runs from the constructor, so both ids must resolve in the view tree at that point; if
     * either is missing, setOnClickListener throws NullPointerException.
     */
    private void initViews() {
        completeButton = (TextView) findViewById(R.id.iv_complete);
        cancelButton = (TextView) findViewById(R.id.iv_cancel);
        completeButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_complete:
                if (listener != null)
                    listener.onComplete();
                break;
            case R.id.iv_cancel:
                if ((listener != null))
                    listener.onCancel();
                break;
        }
    }

    public interface ClickCallback {
        void onComplete();
        void onCancel();
    }

    public void setCompleteClickListener(ClickCallback callback) {
        listener = callback;
    }

    @Override
    protected int getTitleBarLayout() {
        return R.layout.quote_setting_title_bar;
    }
}
