/*
 * A candle chart that draws candles and then lines. init swaps in custom x and y grid renderers, a
 * QuoteInfoView marker and, when the renderer is a CombinedRenderer, a CandleHighlightRenderer in
 * place of its first sub-renderer. onDataChanged sets the left axis's decimal digits from the
 * category of the adapter's code. Range changes from a DragScaleHandler set full-screen mode and
 * reload data just as in the index chart, and getChartItem returns the QuotePoint attached to a
 * candle entry.
 */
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
import com.selbelor.charting.formatter.DefaultYAxisValueFormatter;
import com.selbelor.charting.components.XAxis;
import com.selbelor.charting.components.YAxis;
import com.selbelor.charting.data.CombinedData;
import com.selbelor.charting.listener.OnChartGestureListener;
import com.selbelor.charting.renderer.CombinedRenderer;

public class KlineChartView<T extends CandleAdapter> extends ChartView<T> implements DragScaleHandler.ScrollObserver {

	/**
	 * A single formatter is kept; each data change installs the result of its setDigits call on
	 * the left axis.
	 */
	private DefaultYAxisValueFormatter formatter = new DefaultYAxisValueFormatter(0);

	public KlineChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setOnChartGestureListener(OnChartGestureListener l) {
		if (getOnChartGestureListener() != null && getOnChartGestureListener() instanceof DragScaleHandler) {
			((DragScaleHandler) getOnChartGestureListener()).removeObserver(this);
		}
		super.setOnChartGestureListener(l);
		if (l != null && l instanceof DragScaleHandler) {
			((DragScaleHandler) l).addObserver(this);
		}
	}

	@Override
	protected DrawOrder[] createChartTypes() {
		return new DrawOrder[]{
                DrawOrder.CANDLE, DrawOrder.LINE
        };
	}

	@Override
	protected void init() {
		super.init();
		// These assignments come after super.init, so they replace the renderers init created.
		xAxisRenderer = new VerticalGridRenderer(viewPortHandler, xAxis, leftAxisTransformer);
		axisRendererLeft = new YAxisGridRenderer(viewPortHandler, axisLeft, leftAxisTransformer);
		setDrawMarkerViews(true);
		setMarkerView(new QuoteInfoView(this));
		// Must run after super.init, which sets up the renderer whose list is edited.
		installCustomRenderer();
	}

	private void installCustomRenderer() {
		// The first sub-renderer is removed and a CandleHighlightRenderer is put in its place;
		// this relies on candles coming first in the draw order. Any other renderer type is left
		// unchanged.
		if (getRenderer() != null && getRenderer() instanceof CombinedRenderer) {
			((CombinedRenderer) getRenderer()).getRenderers().remove(0);
			((CombinedRenderer) getRenderer()).getRenderers().add(0, new CandleHighlightRenderer(this, getAnimator(), viewPortHandler));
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
		setViewPortOffsets(0f, 0f, 0f, 0f);
		setGridBackgroundColor(candleColors.background);
		XAxis xAxis = getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setLabelsToSkip(2);
		xAxis.setDrawGridLines(true);
		xAxis.setGridColor(candleColors.outlineColor);
		xAxis.setTextColor(candleColors.gridColor);
		xAxis.setAxisLineColor(candleColors.borderColor);
		xAxis.setGridLineWidth(0.5f);
		xAxis.setAxisLineWidth(0.5f);
		//左y轴
		YAxis axisLeft = getAxisLeft();
		axisLeft.setLabelCount(3);
		axisLeft.setDrawGridLines(true);
		axisLeft.setStartAtZero(false);
		axisLeft.setGridColor(candleColors.outlineColor);
		axisLeft.setTextColor(candleColors.labelColor);
		axisLeft.setAxisLineColor(candleColors.borderColor);
		axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
		axisLeft.setAxisLineWidth(0.5f);
		axisLeft.setDrawAxisLine(true);
		//右y轴不绘制
		getAxisRight().setEnabled(false);
		//图例不绘制
		getLegend().setEnabled(false);
	}

	@Override
	protected void onDataChanged() {
		//更新左边y轴数据格式
		YAxis axisLeft = getAxisLeft();
		// Needs a non-null adapter; the digits come from the category of its code, and that
		// category must be found.
		int decimal = CategoryProvider.getCategory(adapter.getCode()).getDecimalDigits();
		axisLeft.setValueFormatter(formatter.setDigits(decimal));
	}

	@Override
	public QuotePoint getChartItem(int index) {
		// Expects the first candle data set to have an entry at index, whose attached data is a
		// QuotePoint.
		return (QuotePoint) getCandleData().getDataSetByIndex(0).getEntryForXIndex(index).getData();
	}

	@Override
	public void onRangeChanged(int newStart, int newEnd, String who) {
		// A "drag" leaves full-screen mode and a "scale" enters it; the adapter then supplies the
		// new window.
		if (who.equals("drag")) {
			setFullScreen(false);
		} else if (who.equals("scale")) {
			setFullScreen(true);
		}
		CombinedData data = adapter.loadRange(newStart, newEnd);
		setCombinedData(data);
	}
}
