/*
 * Shows a compact chart with only the average line: one AvgChartView fed by a LineAdapter. Before
 * each fetch it takes its line type from ChartSettings, then redraws from the provider's list on
 * every accepted load. Unlike TChartFragment, it skips intraday types in handleQuotes and does no
 * refresh or same-day check before updating the adapter.
 */
package com.nortevio.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QueryDirection;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.util.ChartDataFactory;
import com.nortevio.chart.view.AvgChartView;
import com.nortevio.chart.view.adapter.LineAdapter;
import com.nortevio.logutil.LogUtil;

import java.util.List;

public class ThumbChartFragment extends BaseChartFragment {
    private LineAdapter avgAdapter;
    private AvgChartView avgChartView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        long startLoadLayoutTime = System.currentTimeMillis();
        View rootView = inflater.inflate(R.layout.td_fragment_thumb_chart, container, false);
        long endLoadLayoutTime = System.currentTimeMillis();
        LogUtil.d("display layout use time: " + (endLoadLayoutTime - startLoadLayoutTime));
        this.avgAdapter = new LineAdapter();
        this.avgChartView = (AvgChartView) rootView.findViewById(R.id.chart_avg_view);
        initChart();
        return rootView;
    }

    @Override
    protected View onBecomeInvisible() {
        return ((ViewStub) getView().findViewById(R.id.stub_progress)).inflate();
    }

    @Override
    protected View inflateNetReminderView() {
        return ((ViewStub) getView().findViewById(R.id.stub_net_reminder)).inflate().findViewById(R.id.rl_net_remind);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Adopts whatever line type ChartSettings holds, which TChartFragment's onPairChanged sets to
     * avg.
     */
    @Override
    protected void onPrepareFetch() {
        super.onPrepareFetch();

        PeriodType periodType = ChartSettings.getLineType();
        if (periodType != null) {
            lineType = periodType;
        }
    }

    @Override
    public void onTradeDateChanged() {
        super.onTradeDateChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void fetchData() {
    }

    /**
     * Intraday types return early; other types re-read the whole list rather than using the passed
     * points.
     */
    @Override
    protected void handleQuotes(List<QuotePoint> histories, String categoryId, PeriodType periodType, QueryDirection direction) {
        if (PeriodType.isIntraday(lineType)) {
            return;
        }
        reloadData();
    }

    private void initChart() {
        avgAdapter.setChartType("AVG");
        avgChartView.setChartAdapter(avgAdapter);
    }

    /**
     * Only average types update. The provider's current list goes straight into the adapter
     * without any empty or same-day check.
     */
    @Override
    protected void reloadData() {
        if (ChartDataFactory.isAverage(lineType)) {
            avgAdapter.update(onClose().getDataList(lineType), categoryId, lineType);
        }
    }
}
