/*
 * Edits the single integer parameter of the BIAS indicator through a text value, a seek bar and a
 * pair of plus/minus buttons, and stores it in the indicator config on confirm. Dragging copies
 * the bar's upper value into the text, and the confirm observer parses that text into a
 * one-element params array. Cancel re-reads the stored params, which drops unconfirmed edits.
 * Reset only displays the defaults, and they are stored only if a confirm follows.
 */
package com.nortevio.chart.widget.indexSetting.panel;

import android.content.Context;
import android.widget.TextView;

import com.nortevio.chart.R;
import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.widget.indexSetting.AddOrSubtractButtonLayout;
import com.nortevio.rangeseekbar.RangeSeekBar;

public class BiasSettingView extends IndexSettingView {
    TextView valueText;
    RangeSeekBar<Integer> seekBar;
    private AddOrSubtractButtonLayout addSubButtons;

    protected BiasSettingView(Context context) {
        super(context, "BIAS");
    }

    @Override
    protected void initViews() {
        valueText = (TextView) rootView.findViewById(R.id.tv_index_value_0);
        seekBar = (RangeSeekBar<Integer>) rootView.findViewById(R.id.sb_setter_0);
        addSubButtons = (AddOrSubtractButtonLayout) rootView.findViewById(R.id.bias_add_sub_0);

        setupSeekBarListeners();
        bindButtons();

        // The observer is registered once per inflation, because createView's inflated guard stops
        // initViews from running twice.
        addObserver(new SettingObserver() {

            @Override
            public void onConfirmed(IndexSettingView settingView) {
                // The text, not the bar, is what gets saved: after a drag to 14 the text reads
                // "14" and params become {14}. Non-numeric text makes parseInt throw before
                // setParams runs.
                IndicatorFactory
                        .getConfig(indexName)
                        .setParams(new int[]{
                                Integer.parseInt(valueText.getText().toString())
                        });

            }

            @Override
            public void onCancelled(IndexSettingView settingView) {
                refresh();
            }
        });

        refresh();
        applyColors();
    }

   private void bindButtons() {
        addSubButtons.bind(seekBar, valueText);
       // The listener reference is copied at this point, so it must be set on the panel before
       // createView.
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
        return R.layout.td_widget_index_setting_bias;
    }

    private void setupSeekBarListeners() {
        seekBar.setNotifyWhileDragging(true);
        seekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                // Only the upper thumb value is shown; the lower one is ignored.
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
        // The Double round trip returns the same int, so the bar's upper thumb matches the text.
        seekBar.setSelectedMaxValue(new Double(value).intValue());
    }

    @Override
    public void refresh() {
        showValue(IndicatorFactory.getConfig(indexName).getParams()[0]);
    }

}
