/*
 * Follows or unfollows an author and reports the outcome as a centered toast and, on success, a
 * view callback. Each request goes through a lazily created PublisherModelImpl, not the model
 * passed to the constructor. Its Observable is subscribed here with a success lambda and a
 * Throwable handler. A response counts as success only when its isNewSuccess flag is set and the
 * returned author's concern() state matches the action. Any other response, or an error, shows the
 * matching failure toast.
 */
package com.soltetec.newstar.module.headline.publisher.contract

import android.content.Context
import com.soltetec.android.kotlin.ext.getStringRes
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.provider.framework.NBActivityPresenter
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.Result
import rx.functions.Action1

class PublisherHomePresenter(model: PublisherContract.PublisherModel, view: PublisherContract.PublisherView)
    : NBActivityPresenter<PublisherContract.PublisherModel, PublisherContract.PublisherView>(model, view) {

    private val modelHolder by lazy {
        PublisherModelImpl()
    }

    fun follow(authorId: String, refType: String, context: Context) {
        modelHolder.follow(authorId, refType, context)
            .subscribe({ result ->
                if (result.isNewSuccess && result.data.concern()) {
                    CustomToastUtils.showCenterToast(getStringRes(context, R.string.follow_success))
                    view.onFollowSuccess(result.data)
                } else {
                    CustomToastUtils.showCenterToast(getStringRes(context, R.string.follow_fail))
                }
            }, FollowFailureHandler(context))
    }

    fun unfollow(authorId: String, refType: String, context: Context) {
        modelHolder.unfollow(authorId, refType, context)
            .subscribe({ result ->
                if (result.isNewSuccess && !result.data.concern()) {
                    CustomToastUtils.showCenterToast(getStringRes(context, R.string.follow_cancel))
                    view.onUnfollowSuccess(result.data)
                } else {
                    CustomToastUtils.showCenterToast(getStringRes(context, R.string.follow_cancel_fail))
                }
            }, UnfollowFailureHandler(context))
    }

    private val model: PublisherModelImpl
        get() = modelHolder

    /**
     * The error handlers show only a toast; the Throwable is not passed on to the view.
     */
    private class FollowFailureHandler(private val context: Context) : Action1<Throwable> {
        override fun call(e: Throwable) {
            showFollowFailure(e)
        }

        private fun showFollowFailure(e: Throwable) {
            CustomToastUtils.showCenterToast(getStringRes(context, R.string.follow_fail))
        }
    }

    private class UnfollowFailureHandler(private val context: Context) : Action1<Throwable> {
        override fun call(e: Throwable) {
            showUnfollowFailure(e)
        }

        private fun showUnfollowFailure(e: Throwable) {
            CustomToastUtils.showCenterToast(getStringRes(context, R.string.follow_cancel_fail))
        }
    }
}
