/*
 * Loads one page of withdrawal records per call and gives the view its rows, an empty state or an
 * error. The page asked for is one past the cursor passed in. That same page number goes as the
 * tag on every row and into failed, where it picks between the first-page and later-page error
 * paths.
 */
package com.soltetec.newstar.module.redpack.wallet

import com.soltetec.newstar.module.api.ApiFactory
import io.reactivex.android.schedulers.AndroidSchedulers

/** The cursor of the records of the first page. */
const val FIRST_PAGE_TAG = "1"

/**
 * Fetches the withdrawal records a page (10 records) at a time. The cursor is the page number of
 * the last record shown; an empty one asks for the first page.
 */
class EnCashHistoryPresenter : BaseMVPPresenter<EnCashHistoryContract.View>() {

    fun fetchEnCashHistory(costTag: String) {
        // A cursor that isn't a number counts as 0, so "" or "x" asks for page 1, while "3" asks
        // for page 4 and tags its rows "4".
        val page = (costTag.toIntOrNull() ?: 0) + 1
        val tag = page.toString()
        add(ApiFactory.getNewStockApi().getWithdrawLogs(page, 10)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val logs = result.data
                when {
                    !result.isNewSuccess -> failed(tag, result.code, result.msg)
                    !logs.isNullOrEmpty() ->
                        view?.showHistory(logs.mapTo(mutableListOf()) { EnCashHistory(it.createTime, it.withdrawBonus, tag) })
                    // An empty later page: the list ends with the page before, and paging stays stopped.
                    tag == FIRST_PAGE_TAG -> view?.showFetchEmpty()
                }
            }, { failed(tag, null, it.message) }))
    }

    /** A first page that fails shows the error state; a later one only tells, keeping the list. */
    private fun failed(tag: String, code: Int?, msg: String?) {
        if (tag == FIRST_PAGE_TAG) view?.showFetchFailure(msg) else view?.showFetchError(code, msg)
    }
}
