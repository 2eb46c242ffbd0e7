/*
 * Binds a click handler to an ad view that always reports a marketing click first. It runs the
 * given block only when a network is available and otherwise shows a centred no-network toast
 * instead.
 */
package com.soltetec.newstar.module.useractive

import android.content.Context
import android.view.View
import com.nortevio.support.core.utils.NetworkUtils
import com.soltetec.android.kotlin.ext.click
import com.soltetec.newstar.base.support.util.CustomToastUtils

fun bindAdClick(context: Context, adImage: View, block: () -> Unit) {
    adImage.click(300) {
        reportMarketingClick(context)
        when {
            !NetworkUtils.isNetworkAvailable(context) -> {
                CustomToastUtils.showCenterToast("暂无网络，请检查网络设置")
            }
            else -> block.invoke()
        }
    }
}
