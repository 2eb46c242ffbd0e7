/*
 * Edits the two integer parameters of the BOLL indicator, shown as standard deviation and width,
 * each through a text value, a seek bar and plus/minus buttons. Drags copy each bar's upper value
 * into its text, and on confirm both texts are parsed, in that order, into the config params.
 * Cancel reloads the stored params, and reset shows the defaults without storing them. Index 0
 * pairs with the standard-deviation views and index 1 with the width views, both when reading and
 * when writing.
 */
package com.nortevio.chart.widget.indexSetting.panel;

import android.content.Context;
import android.widget.TextView;

import com.nortevio.chart.R;
import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.widget.indexSetting.AddOrSubtractButtonLayout;
import com.nortevio.rangeseekbar.RangeSeekBar;

public class BollSettingView extends IndexSettingView {
    TextView stdDevText;
    TextView widthText;
    RangeSeekBar<Integer> stdDevSeekBar;
    RangeSeekBar<Integer> widthSeekBar;
    private AddOrSubtractButtonLayout stdDevButtons;
    private AddOrSubtractButtonLayout widthButtons;

    protected BollSettingView(Context context) {
        super(context, "BOLL");
    }

    @Override
    protected void initViews() {
        stdDevText = (TextView) rootView.findViewById(R.id.tv_standard_deviation);
        widthText = (TextView) rootView.findViewById(R.id.tv_width);
        stdDevSeekBar = (RangeSeekBar<Integer>) rootView.findViewById(R.id.sb_setter_0);
        widthSeekBar = (RangeSeekBar<Integer>) rootView.findViewById(R.id.sb_setter_1);
        stdDevButtons = (AddOrSubtractButtonLayout) rootView.findViewById(R.id.boll_add_sub_0);
        widthButtons = (AddOrSubtractButtonLayout) rootView.findViewById(R.id.boll_add_sub_1);
        setupSeekBarListeners();
        bindButtons();

        addObserver(new SettingObserver() {

            @Override
            public void onConfirmed(IndexSettingView settingView) {
                // Writes {stdDev, width}: with texts "2" and "20" the params become {2, 20}. If
                // either text fails to parse, nothing is stored.
                IndicatorFactory
                        .getConfig(indexName)
                        .setParams(new int[]{
                                Integer.parseInt(stdDevText.getText().toString()),
                                Integer.parseInt(widthText.getText().toString())
                        });
            }

            @Override
            public void onCancelled(IndexSettingView settingView) {
                // Restores both views from the stored params, which discards edits made since the
                // last confirm.
                refresh();
            }
        });

        refresh();
        applyColors();
    }

   private void bindButtons() {
        stdDevButtons.bind(stdDevSeekBar, stdDevText);
        widthButtons.bind(widthSeekBar, widthText);
       // Both button pairs share the panel's one settingListener, captured here, so it must be
       // assigned before createView.
       stdDevButtons.setSettingListener(settingListener);
       widthButtons.setSettingListener(settingListener);
    }

    private void applyColors() {
        ChartTheme.ToolbarColors colors = ChartTheme.defaultTheme.toolbarColors;
        stdDevText.setTextColor(colors.iconTextColor);
        widthText.setTextColor(colors.iconTextColor);
        ((TextView) rootView.findViewById(R.id.index_label_0)).setTextColor(colors.separatorColor);
        ((TextView) rootView.findViewById(R.id.index_label_1)).setTextColor(colors.separatorColor);
        stdDevSeekBar.setSeekBarLineColor(colors.dividerColor);
        widthSeekBar.setSeekBarLineColor(colors.dividerColor);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.td_widget_index_setting_boll;
    }

    private void setupSeekBarListeners() {
        stdDevSeekBar.setNotifyWhileDragging(true);
        stdDevSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                // Only the upper value feeds the text, and that text is what confirm later parses.
                stdDevText.setText(String.valueOf(maxValue));
            }
        });
        widthSeekBar.setNotifyWhileDragging(true);
        widthSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                widthText.setText(String.valueOf(maxValue));
            }
        });
    }

    @Override
    protected void resetToDefault() {
        // Defaults are only displayed; they reach the config if the user then confirms.
        showValues(IndicatorFactory
                .getConfig(indexName)
                .getDefaultParams());
    }

    /**
     * Needs at least two values: element 0 goes to the standard-deviation pair and element 1 to
     * the width pair.
     */
    private void showValues(int[] values) {
        stdDevText.setText(String.valueOf(values[0]));
        widthText.setText(String.valueOf(values[1]));
        // The Double round trip returns the same int, which keeps each bar's upper thumb equal to
        // its text.
        stdDevSeekBar.setSelectedMaxValue(new Double(values[0]).intValue());
        widthSeekBar.setSelectedMaxValue(new Double(values[1]).intValue());
    }

    @Override
    public void refresh() {
        showValues(IndicatorFactory.getConfig(indexName).getParams());
    }

}
