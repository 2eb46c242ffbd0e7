/*
 * Loads the main news feed and the top news strip for a MainNewsView through MainNewsRepository,
 * keeping one subscription field for each kind of load. Each load first hands the previous
 * subscription of the same kind to removeSubscription, then registers the new one with
 * addSubscription. The feed path fetches a page, flattens it with subject columns inserted by
 * mergeSubjects, and flags each item read or unread against the tracked read set before calling
 * showMainNews. Top news reaches showTopNews only when the result reports success with a non-empty
 * list; every other outcome calls showTopNewsError.
 */
package com.soltetec.newstar.module.home.mainnews

import com.nortevio.appframework.Presenter
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.utils.EventTracker
import com.sina.ggt.httpprovider.data.MainNewsInfo
import com.sina.ggt.httpprovider.data.MainNewsInfoList
import com.sina.ggt.httpprovider.data.NewsSubjectInfo
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.TopNewsInfo
import rx.Observable
import rx.Subscription
import rx.functions.Func1

class MainNewsPresenter(view: MainNewsView) : Presenter<MainNewsRepository, MainNewsView>(MainNewsRepository(), view) {
    /**
     * Latest feed request, held so the next loadMainNews call can pass it to removeSubscription.
     */
    private var mainNewsSubscription: Subscription? = null
    private var topNewsSubscription: Subscription? = null

    fun loadMainNews(page: Int, pageSize: Int, firstStartId: Long, startId: Long) {
        // The read set is fetched once, before the request starts, and the filter below checks
        // each item against it.
        val set = EventTracker.getMainNewsRead()
        removeSubscription(mainNewsSubscription)
        mainNewsSubscription = model.fetchMainNews(page, pageSize, firstStartId, startId)
                .flatMap(object : Func1<Result<MainNewsInfoList>, Observable<List<MainNewsInfo>>> {
                    override fun call(mainNewsInfoListResult: Result<MainNewsInfoList>): Observable<List<MainNewsInfo>> {
                        // A null data field becomes an empty list in mergeSubjects, so the view
                        // gets showMainNews with no items instead of an error.
                        return mergeSubjects(mainNewsInfoListResult.data)
                    }
                })
                // marks the read state of each item and lets every list through
                .filter(object : Func1<List<MainNewsInfo>, Boolean> {
                    override fun call(mainNewsInfos: List<MainNewsInfo>): Boolean {
                        for (mainNewsInfo in mainNewsInfos) {
                            // Items missing from the set are set to false as well, so a reused
                            // item never keeps a stale true flag.
                            mainNewsInfo.isRead = set.contains(mainNewsInfo.newsId)
                        }
                        return true
                    }
                })
                .subscribe(object : BaseSubscriber<List<MainNewsInfo>>() {
                    override fun onNext(t: List<MainNewsInfo>) {
                        view.showMainNews(t)
                    }

                    override fun onRequestError(e: ApiException) {
                        super.onRequestError(e)
                        view.showMainNewsError()
                    }
                })
        addSubscription(mainNewsSubscription)
    }

    fun loadTopNews() {
        removeSubscription(topNewsSubscription)
        topNewsSubscription = model.fetchTopNews()
                .subscribe(object : BaseSubscriber<Result<List<TopNewsInfo>>>() {
                    override fun onNext(t: Result<List<TopNewsInfo>>) {
                        // The null-safe comparison treats null data like an empty list, and the !!
                        // below depends on this check having passed.
                        if (t.isNewSuccess() && t.data?.isNotEmpty() == true) {
                            view.showTopNews(t.data!!)
                        } else {
                            view.showTopNewsError()
                        }
                    }

                    override fun onRequestError(e: ApiException) {
                        super.onRequestError(e)
                        view.showTopNewsError()
                    }
                })
        addSubscription(topNewsSubscription)
    }

    private fun mergeSubjects(list: MainNewsInfoList?): Observable<List<MainNewsInfo>> {
        // With no news list, any subject columns are dropped too and the result is an empty list.
        if (list == null || list.newsList == null) return Observable.just(emptyList())
        // Inserts go into this copy, so the list held by the response is left unchanged.
        val newsList = list.newsList.toMutableList()
        val subjectList: List<NewsSubjectInfo>? = list.subjectList
        subjectList?.let {
            //插入栏目
            if (subjectList.isNotEmpty()) {
                // Subject i goes at index 5i+4, giving four news items before each column. For two
                // subjects: indexes 4 and 9. Each earlier insert shifts later items, which the
                // +index term accounts for. With fewer than 4(i+1)+i items, the column is
                // appended at the end of the list.
                for (index in 0 until subjectList.size) {
                    newsList.add(minOf(4 * (index + 1) + index, newsList.size), MainNewsInfo.createColumnNewsInfo("", subjectList[index].type, subjectList[index].name,
                            subjectList[index].code, subjectList[index].themeDetailList))
                }
            }
        }
        return Observable.just(newsList)
    }
}
