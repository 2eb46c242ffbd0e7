/*
 * Defines the contract between a paged list presenter and its view. The view supplies the network
 * request, the page index and the page size, and it receives callbacks for the loading, data,
 * empty, error and footer states. The model contract adds nothing beyond Model2.
 */
package com.soltetec.newstar.module.support

import com.nortevio.mvp.framework.callback.ViewCallback
import com.nortevio.mvp.framework.model.Model2
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable

interface AutoLoadListContract {
    interface AutoLoadListModelContract : Model2
    interface AutoLoadListView<T> : ViewCallback {

        /**
         * 列表数据初次加载中
         */
        fun showLoading()

        /**
         * 列表数据加载完成
         */
        fun hideLoading()

        /**
         * 处理加载完成的数据
         */
        fun adaptList(list: List<T>): List<T>

        /**
         * 初次加载完毕，恢复数据操作
         */
        fun setData(list: List<T>, hasMore: Boolean)

        /**
         * 加载更多完毕，恢复数据操作
         */
        fun appendData(result: List<T>, hasMore: Boolean)

        /**
         * 网络错误
         */
        fun showError()

        /**
         * Called when a successful response has null or empty data; the presenter also stops any
         * further paging at that point.
         */
        fun showEmpty()

        /**
         * 隐藏刷新状态
         */
        fun hideRefresh()

        /**
         * 显示已全部加载完毕，我是有底线的
         */
        fun showNoMoreData()

        /**
         * 显示上拉加载更多
         */
        fun showLoadMore()

        /**
         * 当前初次加载页码
         */
        fun getPageIndex():Int

        /**
         * 每页的数量
         */
        fun getPageSize():Int

        /**
         * 网络拉取接口
         */
        fun request(): Observable<Result<List<T>>>

        /**
         * 重置数据
         */
        fun resetPage()
    }
}
