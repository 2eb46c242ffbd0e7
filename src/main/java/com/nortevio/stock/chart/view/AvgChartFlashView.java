/*
 * Inflates a layout holding an average-price chart and a flash marker, then hands the marker to
 * the chart, which positions it. Most calls pass straight to the chart. Flash visibility is kept
 * here so it can be applied again whenever a new adapter is set.
 */
package com.nortevio.stock.chart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.nortevio.stock.chart.R;
import com.nortevio.stock.chart.label.AvgLabelRender;
import com.nortevio.stock.chart.view.adapter.BaseChartAdapter;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.listener.OnChartGestureListener;

public class AvgChartFlashView extends LinearLayout {
    private AvgChartView avgChartView;
    private FlashMarkView flashView;
    private boolean flashVisible = false;

    public AvgChartFlashView(Context context, AttributeSet attrs) {
        // Delegates with a default style of 0.
        this(context, attrs, 0);
    }

    public AvgChartFlashView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.avg_chart_layout_new, this);
        avgChartView = (AvgChartView) findViewById(R.id.chart_avg_view2);
        flashView = (FlashMarkView) findViewById(R.id.flash_view);
        // The chart moves this marker from drawMarkers, so it needs the reference before its first
        // draw with data.
        avgChartView.setFlashView(flashView);
    }

    public void setAvgChartViewOffsetRight(boolean enable) {
        avgChartView.setOffsetRight(enable);
    }


    public void setOnChartGestureListener(OnChartGestureListener onChartGestureListener) {
        avgChartView.setOnChartGestureListener(onChartGestureListener);
    }

    public <T extends BaseChartAdapter> void setChartAdapter(T adapter) {
        avgChartView.setChartAdapter(adapter);
        // Applies the stored visibility again after the adapter changes, so an earlier
        // setFlashVisibility call still holds.
        avgChartView.setShowFlash(flashVisible);
    }

    public AvgChartView getAvgChartView() {
        return avgChartView;
    }

    public void setFlashVisibility(boolean visible) {
        this.flashVisible = visible;
        avgChartView.setShowFlash(flashVisible);
    }

    public void setOnLabelClickedListener(AvgLabelRender.OnLabelClickListener labelClickedListener) {
        avgChartView.setOnLabelClickedListener(labelClickedListener);
    }


    public YAxis getAxisLeft() {
        return avgChartView.getAxisLeft();
    }

    public AxisBase getAxisRight() {
        return avgChartView.getAxisRight();
    }
}
