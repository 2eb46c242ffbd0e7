/*
 * Settings panel for the two RSI parameters. Each is shown as a text view paired with a range seek
 * bar and an add/subtract button layout. initViews wires the seek bars to their text views, binds
 * the button layouts, registers an observer and loads the stored parameters. The text views hold
 * the working values: confirming parses them into the indicator config, cancelling reloads from
 * the config, and resetToDefault shows the defaults without storing them.
 */
package com.nortevio.chart.widget.indexSetting.panel;

import android.content.Context;
import android.widget.TextView;

import com.nortevio.chart.R;
import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.widget.indexSetting.AddOrSubtractButtonLayout;
import com.nortevio.rangeseekbar.RangeSeekBar;

public class RsiSetting extends IndexSettingView {

    /**
     * Current working values; onConfirmed reads these text views rather than the seek bars.
     */
    TextView valueView0, valueView1;
    RangeSeekBar<Integer> seekBar0, seekBar1;

    private AddOrSubtractButtonLayout addSubLayout0, addSubLayout1;

    protected RsiSetting(Context context) {
        super(context, "RSI");
    }

    @Override
    protected void initViews() {
        valueView0 = (TextView) rootView.findViewById(R.id.tv_index_value_0);
        valueView1 = (TextView) rootView.findViewById(R.id.tv_index_value_1);

        // Unchecked casts; the layout must declare these ids as Integer range seek bars.
        seekBar0 = (RangeSeekBar<Integer>) rootView.findViewById(R.id.sb_setter_0);
        seekBar1 = (RangeSeekBar<Integer>) rootView.findViewById(R.id.sb_setter_1);

        addSubLayout0 = (AddOrSubtractButtonLayout) rootView.findViewById(R.id.rsi_add_sub_0);
        addSubLayout1 = (AddOrSubtractButtonLayout) rootView.findViewById(R.id.rsi_add_sub_1);

        setupSeekBarListeners();
        self();

        // Confirm writes a two-element array in order 0, 1, and parseInt throws
        // NumberFormatException on non-integer text. Cancel puts the stored params back on screen,
        // dropping unconfirmed edits.
        addObserver(new SettingObserver() {
            @Override
            public void onConfirmed(IndexSettingView view) {
                IndicatorFactory.getConfig(indexName).setParams(new int[]{
                        Integer.parseInt(valueView0.getText().toString()),
                        Integer.parseInt(valueView1.getText().toString())
                });
            }

            @Override
            public void onCancelled(IndexSettingView view) {
                refresh();
            }
        });
        refresh();

        applyColors();

    }

    /**
     * Pairs layouts, seek bars and text views by index, matching the order used by showValues and
     * onConfirmed, and gives each layout the inherited settingListener.
     */
    private void self() {
        addSubLayout0.bind(seekBar0, valueView0);
        addSubLayout1.bind(seekBar1, valueView1);

        addSubLayout0.setSettingListener(settingListener);
        addSubLayout1.setSettingListener(settingListener);

    }

    private void applyColors() {
        ChartTheme.ToolbarColors colors = ChartTheme.defaultTheme.toolbarColors;
        valueView0.setTextColor(colors.iconTextColor);
        valueView1.setTextColor(colors.iconTextColor);

        TextView label0 = (TextView) rootView.findViewById(R.id.index_label_0);
        TextView label1 = (TextView) rootView.findViewById(R.id.index_label_1);
        label0.setTextColor(colors.separatorColor);
        label1.setTextColor(colors.separatorColor);

        seekBar0.setSeekBarLineColor(colors.dividerColor);
        seekBar1.setSeekBarLineColor(colors.dividerColor);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.td_widget_index_setting_rsi;
    }

    /**
     * Only the upper thumb value reaches the text view. It is updated during drags, so the text
     * follows the thumb before release.
     */
    private void setupSeekBarListeners() {
        seekBar0.setNotifyWhileDragging(true);
        seekBar0.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                valueView0.setText(String.valueOf(maxValue));
            }
        });

        seekBar1.setNotifyWhileDragging(true);
        seekBar1.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                valueView1.setText(String.valueOf(maxValue));
            }
        });

    }

    /**
     * Display only; the config changes only on confirm.
     */
    @Override
    protected void resetToDefault() {
        showValues(IndicatorFactory.getConfig(indexName).getDefaultParams());
    }

    /**
     * Needs at least two entries: values[0] feeds view and bar 0, and values[1] feeds view and bar
     * 1.
     */
    private void showValues(int[] values) {
        valueView0.setText(String.valueOf(values[0]));
        valueView1.setText(String.valueOf(values[1]));

        seekBar0.setSelectedMaxValue(new Double(values[0]).intValue());
        seekBar1.setSelectedMaxValue(new Double(values[1]).intValue());
    }

    @Override
    public void refresh() {
        showValues(IndicatorFactory.getConfig(indexName).getParams());
    }
}
