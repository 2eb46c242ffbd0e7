/*
 * Edits the single integer parameter of the CCI indicator with a text value, a seek bar and
 * plus/minus buttons, and saves it to the indicator config when the panel is confirmed. During
 * drags the seek bar's upper value is mirrored into the text, and confirm parses that text into a
 * one-element params array. Cancel reloads the stored value. Reset only displays the default until
 * a confirm stores it.
 */
package com.nortevio.chart.widget.indexSetting.panel;

import android.content.Context;
import android.widget.TextView;

import com.nortevio.chart.R;
import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.widget.indexSetting.AddOrSubtractButtonLayout;
import com.nortevio.rangeseekbar.RangeSeekBar;

public class CciSettingView extends IndexSettingView {
    TextView valueText;
    RangeSeekBar<Integer> seekBar;
    private AddOrSubtractButtonLayout addSubButtons;

    protected CciSettingView(Context context) {
        super(context, "CCI");
    }

    @Override
    protected void initViews() {
        valueText = (TextView) rootView.findViewById(R.id.tv_index_value_0);
        seekBar = (RangeSeekBar<Integer>) rootView.findViewById(R.id.sb_setter_0);
        addSubButtons = (AddOrSubtractButtonLayout) rootView.findViewById(R.id.bias_add_sub_0);

        setupSeekBarListeners();
        bindButtons();

        addObserver(new SettingObserver() {

            @Override
            public void onConfirmed(IndexSettingView settingView) {
                // Stores exactly what the text shows, so a text of "20" becomes params {20}. Text
                // that cannot be parsed throws before the config is touched.
                IndicatorFactory
                        .getConfig(indexName)
                        .setParams(new int[]{
                                Integer.parseInt(valueText.getText().toString())
                        });

            }

            @Override
            public void onCancelled(IndexSettingView settingView) {
                // Rolls the view back to the last confirmed params.
                refresh();
            }
        });

        refresh();
        applyColors();
    }

    private void bindButtons() {
        addSubButtons.bind(seekBar, valueText);
        // Captures settingListener as it is now, so setting it on the panel after createView does
        // not reach these buttons.
        addSubButtons.setSettingListener(settingListener);
    }
    private void applyColors() {
        ChartTheme.ToolbarColors colors = ChartTheme.defaultTheme.toolbarColors;
        valueText.setTextColor(colors.iconTextColor);
        ((TextView) rootView.findViewById(R.id.index_label_0)).setTextColor(colors.separatorColor);
        seekBar.setSeekBarLineColor(colors.dividerColor);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.td_widget_index_setting_cci;
    }

    private void setupSeekBarListeners() {
        seekBar.setNotifyWhileDragging(true);
        seekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                // Drags report both thumbs, but only the upper one is shown.
                valueText.setText(String.valueOf(maxValue));
            }
        });
    }

    @Override
    protected void resetToDefault() {
        showValue(IndicatorFactory
                .getConfig(indexName)
                .getDefaultParams()[0]);
    }

    private void showValue(int value) {
        valueText.setText(String.valueOf(value));
        // Converting through Double gives back the same int for the bar's upper thumb.
        seekBar.setSelectedMaxValue(new Double(value).intValue());
    }

    @Override
    public void refresh() {
        showValue(IndicatorFactory.getConfig(indexName).getParams()[0]);
    }
}
