/*
 * These are the callbacks the presenters use to draw plate ranks: clearRank first, then showRank
 * with the new list.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.StockCloudPlateRankModel

interface StockCloudView : ViewCallback {
    fun showRank(datas: List<StockCloudPlateRankModel>)
    fun clearRank()
}
