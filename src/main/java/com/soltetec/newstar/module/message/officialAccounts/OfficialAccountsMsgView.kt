/*
 * Lets the presenter switch between loading, content, empty and error states, replace or append
 * list items, and toggle whether more pages can load.
 */
package com.soltetec.newstar.module.message.officialAccounts

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.ApplicationListInfo

interface OfficialAccountsMsgView : ViewCallback {

    fun hideLoading()

    fun setItems(items: List<ApplicationListInfo>)

    fun setHasMore(hasMore: Boolean)

    fun appendItems(items: List<ApplicationListInfo>)

    fun showLoading()

    fun showError()

    fun showEmpty()

    fun showContent()
}
