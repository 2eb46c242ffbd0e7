/*
 * Declares the view callbacks a presenter calls after a follow or unfollow succeeds, plus a marker
 * model type.
 */
package com.soltetec.newstar.module.headline.publisher.contract

import com.nortevio.mvp.framework.callback.ViewCallback
import com.nortevio.mvp.framework.model.Model2
import com.sina.ggt.httpprovider.data.RecommendAuthor

interface PublisherContract {
    interface PublisherView : ViewCallback {
        fun onFollowSuccess(info: RecommendAuthor)
        fun onUnfollowSuccess(info: RecommendAuthor)
    }
    interface PublisherModel : Model2
}
