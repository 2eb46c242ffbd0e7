/*
 * Subscribes to a video URL request. onNext passes the result to onVideoUrl, which takes no action
 * on it. A request error calls the base handler first and then shows a toast asking the user to
 * retry.
 */
package com.soltetec.newstar.module.headline.recommend

import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.data.RecommendVideoUrl
import com.sina.ggt.httpprovider.data.Result

class RecommendMomentVideoUrlSubscriber : BaseSubscriber<Result<RecommendVideoUrl>>() {

    override fun onNext(result: Result<RecommendVideoUrl>) {
        onVideoUrl(result)
    }

    fun onVideoUrl(result: Result<RecommendVideoUrl>) {

    }

    override fun onRequestError(e: ApiException?) {
        super.onRequestError(e)
        CustomToastUtils.showCenterToast("视频加载失败，请重试")
    }
}
