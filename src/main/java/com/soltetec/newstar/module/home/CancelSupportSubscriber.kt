/*
 * Handles the reply to a request that withdraws a like on a view-point item: on success it clears
 * the like flags and lowers the count, and on a failed result or a request error it shows a
 * failure toast.
 */
package com.soltetec.newstar.module.home

import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo

class CancelSupportSubscriber(private val info: ViewPointInfo) : BaseSubscriber<Any>() {
    override fun onNext(t: Any?) {
        handleResult(t as Result<*>?)
    }

    fun handleResult(result: Result<*>?) {
        if (result != null && result.isNewSuccess()) {
            // Both the news-bean flag and the article flag are set to 0, but the count drops only
            // when a news bean exists, so a count of 5 becomes 4.
            info.newsBean?.isSupport = 0
            info.setArticleIsSupport(0)
            info.newsBean?.let {
                info.supportCount -= 1
            }
        } else {
            CustomToastUtils.showCenterToast("取消点赞失败")
        }
    }

    override fun onRequestError(e: ApiException?) {
        super.onRequestError(e)
        CustomToastUtils.showCenterToast("取消点赞失败")
    }
}
