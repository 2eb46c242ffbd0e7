/*
 * Subscriber for a recommended-video URL request. Request errors run the base handling and then
 * show a retry toast, while results are cast and passed to handleVideoUrl, whose body is empty.
 */
package com.soltetec.newstar.module.home

import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.data.RecommendVideoUrl
import com.sina.ggt.httpprovider.data.Result

class RecommendVideoSubscriber : BaseSubscriber<Any>() {

    override fun onNext(t: Any?) {
        // The generic type argument is not checked at run time, but a null emission throws because
        // the target type is non-null.
        handleVideoUrl(t as Result<RecommendVideoUrl>)
    }

    override fun onRequestError(e: ApiException?) {
        super.onRequestError(e)
        CustomToastUtils.showCenterToast("视频加载失败，请重试")
    }

    fun handleVideoUrl(result: Result<RecommendVideoUrl>) {
    }

}
