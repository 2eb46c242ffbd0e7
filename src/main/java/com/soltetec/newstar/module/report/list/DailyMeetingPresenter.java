/*
 * Supplies BaseLoadMorePresenter with the request for the daily-meeting list. The request is built
 * for the current page and page size.
 */
package com.soltetec.newstar.module.report.list;

import com.soltetec.newstar.module.quote.detail.hkus.alarm.HkusListView;
import com.soltetec.newstar.module.quote.detail.hkus.presenter.BaseLoadMorePresenter;
import com.sina.ggt.httpprovider.HttpApiFactory;

public class DailyMeetingPresenter extends BaseLoadMorePresenter {
    public DailyMeetingPresenter(HkusListView hkusListView) {
        super(hkusListView);
    }

    @Override
    public rx.Observable createObservable() {
        // Uses the inherited page and the base presenter's page size.
        return HttpApiFactory.getQuoteListApi().getDailyMeetingList(page, getPageSize());
    }
}
