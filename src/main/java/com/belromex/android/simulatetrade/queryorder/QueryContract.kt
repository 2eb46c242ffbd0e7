/*
 * Defines the MVP contract for the paged record query screen: QueryDetailPresenter pulls pages
 * from a QueryModel and drives a QueryView. All three record kinds share one view, which receives
 * rows as List<Any>.
 */
package com.belromex.android.simulatetrade.queryorder

import com.nortevio.mvp.framework.callback.ViewCallback
import com.nortevio.mvp.framework.model.Model2
import com.sina.ggt.httpprovider.simulatetrade.DealOrder
import com.sina.ggt.httpprovider.simulatetrade.DelegateOrder
import com.sina.ggt.httpprovider.simulatetrade.ResetRecord
import io.reactivex.Observable

interface QueryContract {

    /**
     * The presenter sends page numbers starting at 1 on refresh. Deal and delegate queries also
     * take a begin and end time; reset records do not.
     */
    interface QueryModel : Model2 {

        /**
         * 重置记录
         */
        fun getResetRecords(page: Int, pageSize: Int): Observable<List<ResetRecord>>

        /**
         * 成交记录
         */
        fun getDealOrders(page: Int, pageSize: Int, beginTime: Long, endTime: Long): Observable<List<DealOrder>>

        /**
         * 委托单记录
         */
        fun getDelegateOrders(page: Int, pageSize: Int, beginTime: Long, endTime: Long): Observable<List<DelegateOrder>>
    }


    /**
     * After each load the view gets setHasMore, then finishRefresh or finishLoadMore, then one of
     * showOrders, showEmpty or showNoMoreData. On failure it gets showError instead.
     */
    interface QueryView : ViewCallback {
        /**
         * 设置Presenter
         */
        fun setPresenter(queryPresenter: QueryDetailPresenter)

        /**
         * 是否还有更多数据
         */
        fun setHasMore(hasMore: Boolean)

        /**
         * 展示交易记录
         */
        fun showOrders(refresh: Boolean, orders: List<Any>)

        /**
         * 展示空布局
         */
        fun showEmpty()

        /**
         * 展示错误布局
         */
        fun showError()

        /**
         * 结束刷新
         */
        fun finishRefresh()

        /**
         * 结束加载更多
         */
        fun finishLoadMore()

        /**
         * 展示没有更多数据
         */
        fun showNoMoreData()
    }
}
