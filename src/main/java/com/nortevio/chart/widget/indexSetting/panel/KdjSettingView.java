/*
 * Edits the three integer parameters of the KDJ indicator, shown as K, D and J, each with a text
 * value, a seek bar and plus/minus buttons. While dragging, each bar's upper value is mirrored
 * into its text, and confirm parses the three texts into the params array in K, D, J order. Cancel
 * reloads the stored params. Reset displays the defaults, which reach the config only on a later
 * confirm. Indices 0, 1 and 2 map to the K, D and J views, both when reading and when writing.
 */
package com.nortevio.chart.widget.indexSetting.panel;

import android.content.Context;
import android.widget.TextView;

import com.nortevio.chart.R;
import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.widget.indexSetting.AddOrSubtractButtonLayout;
import com.nortevio.rangeseekbar.RangeSeekBar;

public class KdjSettingView extends IndexSettingView {
    TextView kText;
    TextView dText;
    TextView jText;
    RangeSeekBar<Integer> kSeekBar;
    RangeSeekBar<Integer> dSeekBar;
    RangeSeekBar<Integer> jSeekBar;
    private AddOrSubtractButtonLayout kButtons;
    private AddOrSubtractButtonLayout dButtons;
    private AddOrSubtractButtonLayout jButtons;

    protected KdjSettingView(Context context) {
        super(context, "KDJ");
    }

    @Override
    protected void initViews() {
        // Views with the suffixes 0, 1 and 2 correspond to params indices 0, 1 and 2.
        kText = (TextView) rootView.findViewById(R.id.tv_index_value_0);
        dText = (TextView) rootView.findViewById(R.id.tv_index_value_1);
        jText = (TextView) rootView.findViewById(R.id.tv_index_value_2);

        kSeekBar = (RangeSeekBar<Integer>) rootView.findViewById(R.id.sb_setter_0);
        dSeekBar = (RangeSeekBar<Integer>) rootView.findViewById(R.id.sb_setter_1);
        jSeekBar = (RangeSeekBar<Integer>) rootView.findViewById(R.id.sb_setter_2);

        kButtons = (AddOrSubtractButtonLayout) rootView.findViewById(R.id.kdj_add_sub_0);
        dButtons = (AddOrSubtractButtonLayout) rootView.findViewById(R.id.kdj_add_sub_1);
        jButtons = (AddOrSubtractButtonLayout) rootView.findViewById(R.id.kdj_add_sub_2);
        setupSeekBarListeners();
        bindButtons();

        addObserver(new SettingObserver() {

            @Override
            public void onConfirmed(IndexSettingView settingView) {
                // Writes {K, D, J}: texts "9", "3" and "3" give params {9, 3, 3}. A text that does
                // not parse throws and leaves the config unchanged.
                IndicatorFactory
                        .getConfig(indexName)
                        .setParams(new int[]{
                                Integer.parseInt(kText.getText().toString()),
                                Integer.parseInt(dText.getText().toString()),
                                Integer.parseInt(jText.getText().toString())
                        });
            }

            @Override
            public void onCancelled(IndexSettingView settingView) {
                // Restores all three pairs, which discards edits not yet confirmed.
                refresh();
            }
        });

        // Fills all three pairs from the stored params, so the panel opens on the current
        // settings.
        refresh();
        applyColors();
    }

    private void bindButtons() {
        kButtons.bind(kSeekBar, kText);
        dButtons.bind(dSeekBar, dText);
        jButtons.bind(jSeekBar, jText);
        // All three button pairs get the same settingListener reference, read now, so it must be
        // set on the panel before createView.
        kButtons.setSettingListener(settingListener);
        dButtons.setSettingListener(settingListener);
        jButtons.setSettingListener(settingListener);
    }
    private void applyColors() {
        ChartTheme.ToolbarColors colors = ChartTheme.defaultTheme.toolbarColors;
        kText.setTextColor(colors.iconTextColor);
        dText.setTextColor(colors.iconTextColor);
        jText.setTextColor(colors.iconTextColor);
        ((TextView) rootView.findViewById(R.id.index_label_0)).setTextColor(colors.separatorColor);
        ((TextView) rootView.findViewById(R.id.index_label_1)).setTextColor(colors.separatorColor);
        ((TextView) rootView.findViewById(R.id.index_label_2)).setTextColor(colors.separatorColor);
        kSeekBar.setSeekBarLineColor(colors.dividerColor);
        dSeekBar.setSeekBarLineColor(colors.dividerColor);
        jSeekBar.setSeekBarLineColor(colors.dividerColor);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.td_widget_index_setting_kdj;
    }

    private void setupSeekBarListeners() {
        kSeekBar.setNotifyWhileDragging(true);
        kSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                // The text tracks only the upper thumb, and confirm reads this text rather than
                // the bar.
                kText.setText(String.valueOf(maxValue));
            }
        });
        dSeekBar.setNotifyWhileDragging(true);
        dSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                dText.setText(String.valueOf(maxValue));
            }
        });
        jSeekBar.setNotifyWhileDragging(true);
        jSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                jText.setText(String.valueOf(maxValue));
            }
        });
    }

    @Override
    protected void resetToDefault() {
        // Shows the default array without storing it.
        showValues(IndicatorFactory
                .getConfig(indexName)
                .getDefaultParams());
    }

    /**
     * Expects at least three values; a shorter array throws at the missing index after the earlier
     * texts have already been set.
     */
    private void showValues(int[] values) {
        kText.setText(String.valueOf(values[0]));
        dText.setText(String.valueOf(values[1]));
        jText.setText(String.valueOf(values[2]));
        // The Double round trip returns the same int, which keeps each bar's upper thumb in step
        // with its text.
        kSeekBar.setSelectedMaxValue(new Double(values[0]).intValue());
        dSeekBar.setSelectedMaxValue(new Double(values[1]).intValue());
        jSeekBar.setSelectedMaxValue(new Double(values[2]).intValue());
    }

    @Override
    public void refresh() {
        // Reads the config's current params; this also runs on cancel and at inflation.
        showValues(IndicatorFactory.getConfig(indexName).getParams());
    }
}
