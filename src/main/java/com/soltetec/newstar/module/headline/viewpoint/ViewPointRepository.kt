/*
 * Loads paged opinion lists from the network API as RxJava observables that deliver on the Android
 * main thread, and keeps separate paging state for two feeds. loadViewPoints picks the feed by
 * type: type 2 reads the general list, and any other value reads the followed-authors list. Each
 * feed has its own cursor. A refresh clears it, and each non-empty response moves it to the
 * createTime of that response's last item. A caller therefore loads page one with refresh true,
 * then later pages with refresh false.
 */
package com.soltetec.newstar.module.headline.viewpoint

import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.RecommendVideoUrl
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1

/**
 * Function: 观点数据
 */
class ViewPointRepository {

    // 分页参数
    private var viewPointCursor: Long? = null
    /**
     * Null asks for the first page; after a non-empty response it holds the createTime of that
     * page's last item.
     */
    private var concernCursor: Long? = null

    // 是否刷新
    private var refresh: Boolean = false
    /**
     * These hold the refresh argument of the latest load for each feed, so that after emission
     * callers can decide whether to replace or append.
     */
    private var concernRefresh: Boolean = false

    fun setViewPointCursor(viewPointCursor: Long?) {
        this.viewPointCursor = viewPointCursor
    }

    fun setConcernCursor(concernCursor: Long?) {
        this.concernCursor = concernCursor
    }

    fun isRefresh(): Boolean {
        return refresh
    }

    fun isConcernRefresh(): Boolean {
        return concernRefresh
    }

    fun loadViewPoints(type: Int = 2, refresh: Boolean = true, filterType: Int = -1, createCodes: String = "", newsId: String = ""): Observable<List<ViewPointInfo>> {
        var types = "0,1,2,3,9"

        if (2 == type) {

            // The filter applies only to the general feed: -1 keeps "0,1,2,3,9", 4 sends "0,1,2",
            // and any other value, for example 3, is sent alone as "3".
            if (filterType != -1) {
                types = if (filterType == 4) "0,1,2" else filterType.toString()
            }

            this.refresh = refresh
            if (refresh) {
                viewPointCursor = null
            }

            // Page size is 20, and the cursor sent is whatever the previous response left, or null
            // right after a refresh.
            return HttpApiFactory.getNewStockApi().getViewPointList(viewPointCursor, 20, "tcy.quanzi", types, createCodes, newsId)
                .flatMap(object : Func1<Result<List<ViewPointInfo>>, Observable<ViewPointInfo>> {

                    override fun call(t: Result<List<ViewPointInfo>>): Observable<ViewPointInfo> {
                        val data = t.data
                        // A null or empty list is replaced by an empty one so the flattened stream
                        // still completes and toList emits an empty list; the cursor is left
                        // unchanged in that case.
                        if (data.isNullOrEmpty()) {
                            t.data = arrayListOf()
                        } else {
                            setViewPointCursor(data[data.size - 1].createTime)
                        }
                        return Observable.from(t.data)
                    }
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            this.concernRefresh = refresh
            if (refresh) {
                concernCursor = null
            }


            // The followed-authors feed ignores filterType, createCodes and newsId and always
            // sends the default type list.
            return HttpApiFactory.getNewStockApi().getConcernViewPointList("tcy.quanzi", types, concernCursor, 20)
                .flatMap(object : Func1<Result<List<ViewPointInfo>>, Observable<ViewPointInfo>> {

                    override fun call(t: Result<List<ViewPointInfo>>): Observable<ViewPointInfo> {
                        val data = t.data
                        if (data.isNullOrEmpty()) {
                            t.data = arrayListOf()
                        } else {
                            setConcernCursor(data[data.size - 1].createTime)
                        }
                        return Observable.from(t.data)
                    }
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun loadViewPointMediaUrl(videoId: String, videoType: String): Observable<Result<RecommendVideoUrl>> {
        return HttpApiFactory.getNewStockApi().getViewPointMediaUrl(videoId, videoType).observeOn(AndroidSchedulers.mainThread())
    }
}
