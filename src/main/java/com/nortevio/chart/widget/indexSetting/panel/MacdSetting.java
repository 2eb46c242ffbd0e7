/*
 * Settings panel for the three MACD parameters. Each parameter has a text view showing its value,
 * a range seek bar, and an add/subtract button layout bound to both. initViews looks up the views,
 * wires the seek bars to their text views, binds the button layouts, registers an observer and
 * then loads the stored parameters. The text views hold the working values: confirming parses them
 * into the indicator config, cancelling reloads from the config, and resetToDefault shows the
 * config defaults without saving them.
 */
package com.nortevio.chart.widget.indexSetting.panel;

import android.content.Context;
import android.widget.TextView;

import com.nortevio.chart.R;
import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.widget.indexSetting.AddOrSubtractButtonLayout;
import com.nortevio.rangeseekbar.RangeSeekBar;

public class MacdSetting extends IndexSettingView {

    /**
     * Hold the value shown for each parameter; onConfirmed reads back from these text views, not
     * from the seek bars.
     */
    TextView valueView0, valueView1, valueView2;
    RangeSeekBar<Integer> seekBar0, seekBar1, seekBar2;

    private AddOrSubtractButtonLayout addSubLayout0, addSubLayout1, addSubLayout2;

    protected MacdSetting(Context context) {
        super(context, "MACD");
    }

    @Override
    protected void initViews() {
        valueView0 = (TextView) rootView.findViewById(R.id.tv_index_value_0);
        valueView1 = (TextView) rootView.findViewById(R.id.tv_index_value_1);
        valueView2 = (TextView) rootView.findViewById(R.id.tv_index_value_2);

        // Unchecked casts; the layout must declare these ids as Integer range seek bars.
        seekBar0 = (RangeSeekBar<Integer>) rootView.findViewById(R.id.sb_setter_0);
        seekBar1 = (RangeSeekBar<Integer>) rootView.findViewById(R.id.sb_setter_1);
        seekBar2 = (RangeSeekBar<Integer>) rootView.findViewById(R.id.sb_setter_2);

        addSubLayout0 = (AddOrSubtractButtonLayout) rootView.findViewById(R.id.macd_add_sub_0);
        addSubLayout1 = (AddOrSubtractButtonLayout) rootView.findViewById(R.id.macd_add_sub_1);
        addSubLayout2 = (AddOrSubtractButtonLayout) rootView.findViewById(R.id.macd_add_sub_2);

        setupSeekBarListeners();
        self();

        // On confirm, the three texts are parsed in order 0, 1, 2 into the new params array, and
        // Integer.parseInt throws NumberFormatException if any text is not a plain integer. On
        // cancel, the shown values are replaced by the stored params, discarding any unconfirmed
        // edits.
        addObserver(new SettingObserver() {
            @Override
            public void onConfirmed(IndexSettingView view) {
                IndicatorFactory.getConfig(indexName).setParams(new int[]{
                        Integer.parseInt(valueView0.getText().toString()),
                        Integer.parseInt(valueView1.getText().toString()),
                        Integer.parseInt(valueView2.getText().toString())
                });
            }

            @Override
            public void onCancelled(IndexSettingView view) {
                refresh();
            }
        });
        // The initial display comes from the stored params, not the defaults.
        refresh();

        applyColors();

    }

    /**
     * Pairs each add/subtract layout with the seek bar and text view of the same index, matching
     * the order used by showValues and onConfirmed, and hands each layout the inherited
     * settingListener.
     */
    private void self() {
        addSubLayout0.bind(seekBar0, valueView0);
        addSubLayout1.bind(seekBar1, valueView1);
        addSubLayout2.bind(seekBar2, valueView2);

        addSubLayout0.setSettingListener(settingListener);
        addSubLayout1.setSettingListener(settingListener);
        addSubLayout2.setSettingListener(settingListener);

    }

    private void applyColors() {
        ChartTheme.ToolbarColors colors = ChartTheme.defaultTheme.toolbarColors;
        valueView0.setTextColor(colors.iconTextColor);
        valueView1.setTextColor(colors.iconTextColor);
        valueView2.setTextColor(colors.iconTextColor);

        TextView label0 = (TextView) rootView.findViewById(R.id.index_label_0);
        TextView label1 = (TextView) rootView.findViewById(R.id.index_label_1);
        TextView label2 = (TextView) rootView.findViewById(R.id.index_label_2);
        label0.setTextColor(colors.separatorColor);
        label1.setTextColor(colors.separatorColor);
        label2.setTextColor(colors.separatorColor);

        seekBar0.setSeekBarLineColor(colors.dividerColor);
        seekBar1.setSeekBarLineColor(colors.dividerColor);
        seekBar2.setSeekBarLineColor(colors.dividerColor);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.td_widget_index_setting_macd;
    }

    /**
     * Each bar writes only its upper thumb (maxValue) into its text view; minValue is ignored.
     * Notifying while dragging keeps the text in step with the thumb, e.g. dragging bar 1 to 26
     * shows 26 before release.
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

        seekBar2.setNotifyWhileDragging(true);
        seekBar2.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                valueView2.setText(String.valueOf(maxValue));
            }
        });
    }

    /**
     * Only updates the display; the config changes only when the panel is confirmed.
     */
    @Override
    protected void resetToDefault() {
        showValues(IndicatorFactory.getConfig(indexName).getDefaultParams());
    }

    /**
     * Expects at least three entries, with index 0..2 feeding views and bars 0..2. A shorter array
     * throws ArrayIndexOutOfBoundsException after the earlier text views have already been
     * updated. The Double round trip yields the same int.
     */
    private void showValues(int[] values) {
        valueView0.setText(String.valueOf(values[0]));
        valueView1.setText(String.valueOf(values[1]));
        valueView2.setText(String.valueOf(values[2]));

        seekBar0.setSelectedMaxValue(new Double(values[0]).intValue());
        seekBar1.setSelectedMaxValue(new Double(values[1]).intValue());
        seekBar2.setSelectedMaxValue(new Double(values[2]).intValue());
    }

    @Override
    public void refresh() {
        showValues(IndicatorFactory.getConfig(indexName).getParams());
    }
}
