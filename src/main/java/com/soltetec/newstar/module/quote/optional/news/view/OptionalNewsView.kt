/*
 * Callbacks the presenter drives: refresh results go to dispatchStocks and later pages to
 * subscribeStocks, while getNewsTypes supplies the request's types. The remaining methods switch
 * between the loading, empty, error and no-more-data states.
 */
package com.soltetec.newstar.module.quote.optional.news.view

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.optional.optionalNews.OptionalNewsReponseListBean

interface OptionalNewsView : ViewCallback{
    fun setRefreshing(refreshing: Boolean)
    fun getNewsTypes(): IntArray
    fun dispatchStocks(it: List<OptionalNewsReponseListBean>)
    fun subscribeStocks(it: List<OptionalNewsReponseListBean>?)
    fun hideLoadMore()
    fun showEmpty()
    fun showContent()
    fun showError()
    fun showNoMoreData()
    fun showLoading()
    fun hideErrorView()
    fun hideLoading()
}
