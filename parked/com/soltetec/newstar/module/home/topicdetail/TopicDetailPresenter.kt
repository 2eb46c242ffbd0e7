package com.soltetec.newstar.module.home.topicdetail

import com.nortevio.appframework.Presenter
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.utils.EventTracker
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.SubjectDetailsTopInfo
import com.sina.ggt.httpprovider.data.TopicDetailInfoList
import rx.Subscription
import rx.functions.Func1

class TopicDetailPresenter(view: TopicDetailView)
    : Presenter<TopicDetailModel, TopicDetailView>(TopicDetailModel(), view) {

    private var subjectDetailSubscription: Subscription? = null
    private var topicDetailSubscription: Subscription? = null

    fun loadSubjectDetail(subjectCode: String) {
        // Cancels any request still in flight so a slow earlier reply for another subject cannot
        // overwrite the newer one.
        removeSubscription(subjectDetailSubscription)
        subjectDetailSubscription = model.getSubjectTopInfo(subjectCode)
                .subscribe(object : BaseSubscriber<Result<SubjectDetailsTopInfo>>() {
                    override fun onNext(result: Result<SubjectDetailsTopInfo>) {
                        if (result.isNewSuccess) {
                            view.showSubjectDetail(result.data)
                        }
                    }

                    override fun onRequestError(error: ApiException?) {
                        super.onRequestError(error)
                    }
                })
        addSubscription(subjectDetailSubscription)
    }

    fun loadTopicDetails(subjectCode: String, starTime: Long?, period: Long?) {
        removeSubscription(topicDetailSubscription)
        // The read-id set is taken once per call, so items read after this point are not marked
        // until the next load.
        val readNewsIdSet = EventTracker.getTopicDetailRead()
        topicDetailSubscription = model.getSubjectNewsList(subjectCode, starTime, period)
            // mark the news that have already been read; every result passes
            .filter(Func1<Result<TopicDetailInfoList>, Boolean> { result ->
                result.data.newsList?.let {
                    for (info in it) {
                        info.isRead = readNewsIdSet.contains(info.newsId)
                    }
                }
                true
            })
            .subscribe(object : BaseSubscriber<Result<TopicDetailInfoList>>() {
                override fun onNext(result: Result<TopicDetailInfoList>) {
                    if (result.isNewSuccess) {
                        val newsList = result.data.newsList
                        // A missing list becomes an empty one, so the view always receives a list
                        // and shows an empty page rather than an error.
                        view.showTopicDetails((newsList ?: emptyList()).toMutableList())
                    } else {
                        view.showLoadError()
                    }
                }

                // Only the topic list reports failures to the view; a failed subject header stays
                // silent.
                override fun onRequestError(exception: ApiException) {
                    super.onRequestError(exception)
                    view.showLoadError()
                }
            })

        addSubscription(topicDetailSubscription)
    }
}
