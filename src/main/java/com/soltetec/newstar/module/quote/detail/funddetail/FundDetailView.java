/*
 * Each method takes data already shaped for display: one FundDetailInfo for the summary, plain
 * doubles for the bars and a list for the five-day chart. showLoadError carries nothing.
 */
package com.soltetec.newstar.module.quote.detail.funddetail;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.sina.ggt.httpprovider.data.FundDetailInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * What FundDetailPresenter shows: today's in/outflow, the flow bars by order size and the last
 * five days' net flow.
 */
public interface FundDetailView extends ViewCallback {

    void showFundDetail(FundDetailInfo fundDetail);

    void showFlowBars(ArrayList<Double> values);

    void showFiveDayChart(List<FundDetailInfo> fiveDaysDetails);

    void showLoadError();
}
