/*
 * Edits the three moving-average periods of the MA indicator, each through a text value, a seek
 * bar and plus/minus buttons, and saves them to the indicator config when the panel is confirmed.
 * Dragging a bar writes its upper value into the matching text, and the buttons are bound to the
 * same pairs. Confirm parses the three texts into the params array. Cancel reloads the stored
 * periods and discards edits, while reset only displays the defaults. The period 1, 2 and 3 views
 * map to params indices 0, 1 and 2.
 */
package com.nortevio.chart.widget.indexSetting.panel;

import android.content.Context;
import android.widget.TextView;

import com.nortevio.chart.R;
import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.widget.indexSetting.AddOrSubtractButtonLayout;
import com.nortevio.rangeseekbar.RangeSeekBar;

public class MaSettingView extends IndexSettingView {
    TextView period1Text;
    TextView period2Text;
    TextView period3Text;
    RangeSeekBar<Integer> period1SeekBar;
    RangeSeekBar<Integer> period2SeekBar;
    RangeSeekBar<Integer> period3SeekBar;
    private AddOrSubtractButtonLayout period1Buttons;
    private AddOrSubtractButtonLayout period2Buttons;
    private AddOrSubtractButtonLayout period3Buttons;

    protected MaSettingView(Context context) {
        super(context, "MA");
    }

    @Override
    protected void initViews() {
        // The suffixes 0, 1 and 2 in the ids match periods 1, 2 and 3 and params indices 0, 1 and
        // 2.
        period1Text = (TextView) rootView.findViewById(R.id.tv_move_average_0);
        period2Text = (TextView) rootView.findViewById(R.id.tv_move_average_1);
        period3Text = (TextView) rootView.findViewById(R.id.tv_move_average_2);
        period1SeekBar = (RangeSeekBar<Integer>) rootView.findViewById(R.id.sb_setter_0);
        period2SeekBar = (RangeSeekBar<Integer>) rootView.findViewById(R.id.sb_setter_1);
        period3SeekBar = (RangeSeekBar<Integer>) rootView.findViewById(R.id.sb_setter_2);

        period1Buttons = (AddOrSubtractButtonLayout) rootView.findViewById(R.id.ma_add_sub_0);
        period2Buttons = (AddOrSubtractButtonLayout) rootView.findViewById(R.id.ma_add_sub_1);
        period3Buttons = (AddOrSubtractButtonLayout) rootView.findViewById(R.id.ma_add_sub_2);
        setupSeekBarListeners();

        bindButtons();


        // One observer per panel, registered during the single inflation.
        addObserver(new SettingObserver() {

            @Override
            public void onConfirmed(IndexSettingView settingView) {
                // Period order 1, 2, 3 must match showValues. Any blank field makes parseInt throw
                // before setParams runs, so the config is left unchanged.
                IndicatorFactory
                        .getConfig(indexName)
                        .setParams(new int[]{
                                Integer.parseInt(period1Text.getText().toString()),
                                Integer.parseInt(period2Text.getText().toString()),
                                Integer.parseInt(period3Text.getText().toString())
                        });
            }

            @Override
            public void onCancelled(IndexSettingView settingView) {
                // Reverts all three periods to the last confirmed params.
                refresh();
            }
        });

        // Opens the panel on the periods currently stored in the config.
        refresh();
        applyColors();
    }

   private void bindButtons() {
        period1Buttons.bind(period1SeekBar, period1Text);
        period2Buttons.bind(period2SeekBar, period2Text);
        period3Buttons.bind(period3SeekBar, period3Text);
       // Each button pair receives the settingListener value held now, so a listener set on the
       // panel after createView is not passed on.
       period1Buttons.setSettingListener(settingListener);
       period2Buttons.setSettingListener(settingListener);
       period3Buttons.setSettingListener(settingListener);
    }

    private void applyColors() {
        // Colours are applied after refresh and depend only on the default theme, not on the
        // values shown.
        ChartTheme.ToolbarColors colors = ChartTheme.defaultTheme.toolbarColors;
        period1Text.setTextColor(colors.iconTextColor);
        period2Text.setTextColor(colors.iconTextColor);
        period3Text.setTextColor(colors.iconTextColor);
        ((TextView) rootView.findViewById(R.id.move_average_label_0)).setTextColor(colors.separatorColor);
        ((TextView) rootView.findViewById(R.id.move_average_label_1)).setTextColor(colors.separatorColor);
        ((TextView) rootView.findViewById(R.id.move_average_label_2)).setTextColor(colors.separatorColor);
        period1SeekBar.setSeekBarLineColor(colors.dividerColor);
        period2SeekBar.setSeekBarLineColor(colors.dividerColor);
        period3SeekBar.setSeekBarLineColor(colors.dividerColor);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.td_widget_index_setting_ma;
    }

    private void setupSeekBarListeners() {
        period1SeekBar.setNotifyWhileDragging(true);
        period1SeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                // Mirrors only the upper thumb: dragging to 10 makes the text "10", which confirm
                // later parses.
                period1Text.setText(String.valueOf(maxValue));
            }
        });
        period2SeekBar.setNotifyWhileDragging(true);
        period2SeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                period2Text.setText(String.valueOf(maxValue));
            }
        });
        period3SeekBar.setNotifyWhileDragging(true);
        period3SeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                period3Text.setText(String.valueOf(maxValue));
            }
        });
    }

    @Override
    protected void resetToDefault() {
        // Displays the default periods only; they are written to the config if confirm follows.
        showValues(IndicatorFactory
                .getConfig(indexName)
                .getDefaultParams());
    }

    @Override
    public void refresh() {
        // Also runs on cancel, so after a cancel the views match the stored params.
        showValues(IndicatorFactory.getConfig(indexName).getParams());
    }

    /**
     * Needs at least three values; a shorter array throws after the earlier texts have been set.
     */
    private void showValues(int[] values) {
        period1Text.setText(String.valueOf(values[0]));
        period2Text.setText(String.valueOf(values[1]));
        period3Text.setText(String.valueOf(values[2]));
        // The Double round trip gives back the same int, so each bar's upper thumb matches its
        // text.
        period1SeekBar.setSelectedMaxValue(new Double(values[0]).intValue());
        period2SeekBar.setSelectedMaxValue(new Double(values[1]).intValue());
        period3SeekBar.setSelectedMaxValue(new Double(values[2]).intValue());
    }
}
