/*
 * Adds two invisible click areas to a horizontal layout that step a bound range seek bar's
 * selected maximum down or up by one. Each click writes the seek bar's resulting value into the
 * bound text view and reports the action to a registered listener. bind must be called before any
 * click, since both handlers use the seek bar and text view.
 */
package com.nortevio.chart.widget.indexSetting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortevio.chart.widget.indexSetting.listener.SettingListenerRegistrar;
import com.nortevio.rangeseekbar.RangeSeekBar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AddOrSubtractButtonLayout extends LinearLayout {
    private RangeSeekBar<Integer> seekBar;
    private View addButton;
    private View subtractButton;
    private TextView valueText;
    private SettingListenerRegistrar listener;

    public void setSettingListener(SettingListenerRegistrar button) {
        listener = button;
    }

    public AddOrSubtractButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initButtons();
    }

    private void initButtons() {
        addButton = new View(getContext());
        subtractButton = new View(getContext());
        // A single params object with width 0 and weight 1 is shared by both areas, so they split
        // the width evenly. subtractButton is added first and therefore comes first in the row.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        params.weight = 1.0f;
        addButton.setLayoutParams(params);
        subtractButton.setLayoutParams(params);
        addView(subtractButton);
        addView(addButton);

        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                int maxValue = seekBar.getSelectedMaxValue();
                seekBar.setSelectedMaxValue(maxValue + 1);
                // The value is read back from the seek bar after setting it, so the text always
                // shows what the seek bar kept rather than the raw maxValue + 1.
                Integer settingValue = seekBar.getSelectedMaxValue();
                valueText.setText(String.valueOf(settingValue));
                if (listener != null) {
                    listener.setListener(SettingAction.SettingAdd);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        subtractButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                int maxValue = seekBar.getSelectedMaxValue();
                // Mirrors the add handler with a step of -1, reading the kept value back in the
                // same way.
                seekBar.setSelectedMaxValue(maxValue - 1);
                Integer settingValue = seekBar.getSelectedMaxValue();
                valueText.setText(String.valueOf(settingValue));
                if (listener != null) {
                    listener.setListener(SettingAction.SettingSubtract);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    public void bind(RangeSeekBar<Integer> seekBar, TextView valueText) {
        this.seekBar = seekBar;
        this.valueText = valueText;
    }

    /**
     * Actions reported to the listener; this class itself only ever sends SettingAdd and
     * SettingSubtract.
     */
    public enum SettingAction {
        SettingAdd, SettingSubtract, SettingConfirm, SettingCancel,SettingDefault;

    }
}
