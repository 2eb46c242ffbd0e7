/*
 * Wraps four paged list requests on the quote list API. Each takes a page number and page size and
 * returns an Rx Observable of a Result that holds a mutable list of ResearchReportNuggetInfo. Each
 * chain adds observeOn the Android main thread, so subscribers get results and errors there, and
 * no subscribeOn is applied here.
 */
package com.soltetec.newstar.module.report

import com.nortevio.mvp.framework.model.ModelBase
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.report.ResearchReportNuggetInfo
import rx.android.schedulers.AndroidSchedulers
import rx.Observable

/**
 * 研报掘金各列表数据请求，结果切到主线程
 */
class ResearchReportModel : ModelBase() {
    /**
     * Nothing is sent until the Observable is subscribed; page and pageSize are passed through
     * without checks, and the other three methods follow the same pattern.
     */
    fun getDailyMeetingList(page: Int, pageSize: Int): Observable<Result<MutableList<ResearchReportNuggetInfo>>> {
        return HttpApiFactory.getQuoteListApi().getDailyMeetingList(page, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getLatestReportList(page: Int, pageSize: Int): Observable<Result<MutableList<ResearchReportNuggetInfo>>> {
        return HttpApiFactory.getQuoteListApi().getLatestReportList(page, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getArbitrageSpaceList(page: Int, pageSize: Int): Observable<Result<MutableList<ResearchReportNuggetInfo>>> {
        return HttpApiFactory.getQuoteListApi().getArbitrageSpaceList(page, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getReportEmotionList(page: Int, pageSize: Int): Observable<Result<MutableList<ResearchReportNuggetInfo>>> {
        return HttpApiFactory.getQuoteListApi().getReportEmotionList(page, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
    }
}
