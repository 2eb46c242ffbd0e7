/*
 * Contract for the chart screen's view: the methods through which a presenter pushes display mode,
 * tick lists with a reference price, Dyna updates, quote snapshots, chart series and refreshes.
 */
package com.soltetec.newstar.module.contact.detail.chart;

import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuoteSeries;
import com.nortevio.chart.model.Tick2;
import com.nortevio.mvp.frameworks.view.MvpView;
import com.nortevio.quotation.QuoteSnapshot;

import java.util.List;

import quote.DynaOuterClass;

public interface ChartView2 extends MvpView {
    
    void setDisplayMode(int window);

    void showPriceList(List<Tick2> tradeTicks, double referencePrice);

    void showDyna(DynaOuterClass.Dyna dyna);

    void showQuote(QuoteSnapshot snapshot);
    
    void showChart(String market, String instrument, PeriodType periodType, QuoteSeries series);

    void refresh();

    void showChartData(com.nortevio.chart.model.QuoteSnapshot snapshot);
}
