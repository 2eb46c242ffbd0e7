/*
 * View contract that extends StockBarView with the callbacks StockBarPointPresenter uses for
 * points, paging state, vote info and errors.
 */
package com.soltetec.newstar.module.quote.stockbar

import com.sina.ggt.httpprovider.data.stockbar.StockBarPoint
import com.sina.ggt.httpprovider.data.stockbar.VoteInfo

interface StockBarView2 : StockBarView {
    fun showVoteInfo(voteInfo: VoteInfo?)
    fun showPoints(points: List<StockBarPoint>, loading: Boolean)
    fun setLoading(loading: Boolean)
    fun showEmpty()
    fun showError()
    fun showNoMore()
}
