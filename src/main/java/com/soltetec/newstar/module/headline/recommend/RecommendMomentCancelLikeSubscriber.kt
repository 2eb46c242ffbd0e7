/*
 * Handles the response to a cancel-like request for one ViewPointInfo. On success it clears the
 * like flags on the item and its newsBean and lowers the count. On failure it toasts the server's
 * message. A request error runs the base handler and then toasts a fixed text.
 */
package com.soltetec.newstar.module.headline.recommend

import android.text.TextUtils
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo

class RecommendMomentCancelLikeSubscriber(
    private val info: ViewPointInfo
) : BaseSubscriber<Result<*>>() {

    override fun onNext(result: Result<*>) {
        onCancelLikeResult(result)
    }

    fun onCancelLikeResult(result: Result<*>) {
        if (result.isNewSuccess) {
            info.newsBean?.isSupport = 0
            info.articleIsSupport = 0
            // The count drops only when newsBean exists, but articleIsSupport is cleared either
            // way.
            if (info.newsBean != null) {
                info.supportCount--
            }
        } else {
            // An empty or null message shows no toast at all.
            if (!TextUtils.isEmpty(result.message)) {
                CustomToastUtils.showCenterToast(result.message ?: "")
            }
        }
    }

    override fun onRequestError(e: ApiException?) {
        super.onRequestError(e)
        CustomToastUtils.showCenterToast("取消点赞失败")
    }
}
