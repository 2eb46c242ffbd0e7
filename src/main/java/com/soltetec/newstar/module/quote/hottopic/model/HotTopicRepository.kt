/*
 * Provides the hot-topic data calls: topic list, topic detail, rise/fall counts, and the detail
 * page's news and stock lists. Each method fetches the quote-list API from HttpApiFactory on every
 * call, passes its arguments through unchanged, and returns the resulting Observable with no
 * caching or state held here.
 */
package com.soltetec.newstar.module.quote.hottopic.model

import com.nortevio.mvp.framework.model.ModelBase
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicDetailNewsInfo
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicListInfo
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicStock
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicUpDownInfo
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * Every load method returns the API stream with observeOn-style scheduling applied through AndroidSchedulers, so
 * subscribers receive results on the Android main thread.
 */
class HotTopicRepository : ModelBase() {

    /**
     * 获取所有题材
     */
    fun loadThemeList(page: Int, pageSize: Int): Observable<Result<List<HotTopicListInfo>>>{
        // Only observeOn is applied; the thread the request itself runs on is not chosen in this
        // class.
        return HttpApiFactory.getQuoteListApi().getThemeList(page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取题材详情
     *
     * @param id 题材ID
     */
    fun loadThemeDetail(id: String): Observable<Result<HotTopicListInfo>>{
        // Only the id varies; 0 and 3 are always sent as the remaining arguments.
        return HttpApiFactory.getQuoteListApi().getThemeDetail(id, 0, 3)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 题材详情-股票涨跌数
     */
    fun loadThemeUpDownInfo(id: String): Observable<Result<HotTopicUpDownInfo>>{
        // Returns a single counts object rather than a list.
        return HttpApiFactory.getQuoteListApi().getThemeUpDownInfo(id)
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 题材详情-资讯列表
     *
     * @param id 题材ID
     */
    fun loadThemeNewsList(id: String, page: Int, pageSize: Int): Observable<Result<List<HotTopicDetailNewsInfo>>>{
        // Page and page size are not checked here, so paging rules belong to the caller and the
        // server.
        return HttpApiFactory.getQuoteListApi().getThemeNewsList(id, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 题材详情-个股列表
     *
     * @param id 题材ID
     */
    fun loadThemeStockList(id: String, page: Int, pageSize: Int): Observable<Result<List<HotTopicStock>>>{
        // Same paging pass-through as the news list; the items are the HotTopicStock objects that
        // the stock list and tag adapters bind.
        return HttpApiFactory.getQuoteListApi().getThemeStockList(id, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
    }
}
