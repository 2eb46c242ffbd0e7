/*
 * Wraps the two vote-topic network calls from HttpApiFactory and moves delivery to the Android
 * main thread, so callers can update views inside their subscribers.
 */
package com.soltetec.newstar.module.headline.recommend.cards

import com.soltetec.newstar.support.utils.AppUtils
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.stockbar.VoteInfo

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class TopicApi {

    fun postVote(location: String, voteId: String?, answer: String): Observable<Result<VoteInfo>> {
        return HttpApiFactory.getNewStockApi().votePost(location, voteId, answer)
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchTodayTopic(location: String): Observable<Result<VoteInfo>> {
        // Passes the app's timeout in seconds as a long.
        return HttpApiFactory.getNewStockApi().getTodayTopic(location, AppUtils.getTimeoutSeconds().toLong())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
