/*
 * These are the callbacks the detail presenter uses: clearRank runs first, then showRank with the
 * fresh detail rank list.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.detail

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.StockCloudPlateDetailRankModel

interface StockCloudDetailView : ViewCallback {
    fun showRank(datas: List<StockCloudPlateDetailRankModel>)
    fun clearRank()
}
