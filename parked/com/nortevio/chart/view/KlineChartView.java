package com.nortevio.chart.view;

import android.content.Context;
import android.util.AttributeSet;

import com.nortevio.chart.data.CategoryProvider;
import com.nortevio.chart.listener.DragScaleHandler;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.renderer.CandleHighlightRenderer;
import com.nortevio.chart.renderer.VerticalGridRenderer;
import com.nortevio.chart.renderer.YAxisGridRenderer;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.view.adapter.CandleAdapter;
import com.nortevio.chart.widget.QuoteInfoView;
import com.selbelor.charting.c.c_2;
import com.selbelor.charting.components.e_2;
import com.selbelor.charting.components.f_2;
import com.selbelor.charting.data.CombinedData;
import com.selbelor.charting.f.b_2;
import com.selbelor.charting.renderer.d_2;

/**
 * K-line (candlestick) chart with a line overlay. It installs a custom highlight renderer and a
 * quote marker view, and reloads its data window on drag or scale.
 */
public class KlineChartView<T extends CandleAdapter> extends ChartView<T> implements DragScaleHandler.ScrollObserver {

	private c_2 formatter = new c_2(0);

	public KlineChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setOnChartGestureListener(b_2 l) {
		if (getOnChartGestureListener() != null && getOnChartGestureListener() instanceof DragScaleHandler) {
			((DragScaleHandler) getOnChartGestureListener()).removeObserver(this);
		}
		super.setOnChartGestureListener(l);
		if (l != null && l instanceof DragScaleHandler) {
			((DragScaleHandler) l).addObserver(this);
		}
	}

	@Override
	protected a_2[] createChartTypes() {
		return new a_2[]{
                a_2.CANDLE, a_2.LINE
        };
	}

	/**
	 * The custom renderers, marker and highlight renderer replace the defaults, so they must be
	 * installed after super.c().
	 */
	@Override
	protected void c() {
		super.c();
		t = new VerticalGridRenderer(L, o, r);
		p = new YAxisGridRenderer(L, m, r);
		setDrawMarkerViews(true);
		setMarkerView(new QuoteInfoView(this));
		installCustomRenderer();
	}

	/**
	 * Replaces the first sub-renderer, at index 0, with the candle highlight renderer. This relies
	 * on the candle renderer being at index 0, which createChartTypes puts first.
	 */
	private void installCustomRenderer() {
		if (getRenderer() != null && getRenderer() instanceof d_2) {
			((d_2) getRenderer()).d().remove(0);
			((d_2) getRenderer()).d().add(0, new CandleHighlightRenderer(this, getAnimator(), L));
		}
	}

	@Override
	protected void initChart() {
		setMaxVisibleValueCount(0);
		ChartTheme.CandleColors candleColors = ChartTheme.defaultTheme.candleColors;
		setPinchZoom(true);
		setScaleYEnabled(false);
		setDescription("");
		setDrawGridBackground(true);
		setDoubleTapToZoomEnabled(false);
		setLogEnabled(false);
		a(0f, 0f, 0f, 0f);
		setGridBackgroundColor(candleColors.background);
		e_2 xAxis = getXAxis();
		xAxis.a(e_2.a_2.BOTTOM);
		xAxis.d(2);
		xAxis.a(true);
		xAxis.a(candleColors.outlineColor);
		xAxis.c(candleColors.gridColor);
		xAxis.b(candleColors.borderColor);
		xAxis.a(0.5f);
		xAxis.b(0.5f);
		//左y轴
		f_2 axisLeft = getAxisLeft();
		axisLeft.d(3);
		axisLeft.a(true);
		axisLeft.e(false);
		axisLeft.a(candleColors.outlineColor);
		axisLeft.c(candleColors.labelColor);
		axisLeft.b(candleColors.borderColor);
		axisLeft.a(f_2.b_2.INSIDE_CHART);
		axisLeft.b(0.5f);
		axisLeft.b(true);
		//右y轴不绘制
		getAxisRight().d(false);
		//图例不绘制
		getLegend().d(false);
	}

	/**
	 * The axis decimals follow the instrument category of the adapter code. adapter must be set
	 * before data changes.
	 */
	@Override
	protected void onDataChanged() {
		//更新左边y轴数据格式
		f_2 axisLeft = getAxisLeft();
		int decimal = CategoryProvider.getCategory(adapter.getCode()).getDecimalDigits();
		axisLeft.a(formatter.a(decimal));
	}

	/**
	 * The first candle set must have an entry at index; otherwise the lookup throws.
	 */
	@Override
	public QuotePoint getChartItem(int index) {
		return (QuotePoint) getCandleData().getDataSetByIndex(0).getEntryForXIndex(index).getData();
	}

	@Override
	public void onRangeChanged(int newStart, int newEnd, String who) {
		if (who.equals("drag")) {
			setFullScreen(false);
		} else if (who.equals("scale")) {
			setFullScreen(true);
		}
		CombinedData data = adapter.loadRange(newStart, newEnd);
		setCombinedData(data);
	}
}
