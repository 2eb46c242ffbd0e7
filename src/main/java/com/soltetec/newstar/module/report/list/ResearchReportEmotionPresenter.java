/*
 * Supplies BaseLoadMorePresenter with the request for the research-report emotion list, built for
 * the current page.
 */
package com.soltetec.newstar.module.report.list;

import com.soltetec.newstar.module.quote.detail.hkus.alarm.HkusListView;
import com.soltetec.newstar.module.quote.detail.hkus.presenter.BaseLoadMorePresenter;
import com.sina.ggt.httpprovider.HttpApiFactory;

public class ResearchReportEmotionPresenter extends BaseLoadMorePresenter {

    public ResearchReportEmotionPresenter(HkusListView hkusListView) {
        super(hkusListView);
    }

    @Override
    public rx.Observable createObservable() {
        // The page size here is fixed at 20 instead of coming from getPageSize().
        return HttpApiFactory.getQuoteListApi().getReportEmotionList(page, 20);
    }
}
