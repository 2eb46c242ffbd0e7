/*
 * Callback for a tap on a top banner, receiving its index and data.
 */
package com.belromex.android.simulatetrade.my.listener

import com.sina.ggt.httpprovider.data.BannerData

/**
 *  des:顶部banner点击监听
 **/
interface BannerListener {

    fun onBannerClick(bannerPosition: Int, bannerData: BannerData)

}
