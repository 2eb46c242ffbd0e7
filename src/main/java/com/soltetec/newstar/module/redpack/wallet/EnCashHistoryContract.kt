/*
 * Declares the calls a cash history screen receives: a page of records, an empty result, or a
 * failure with an optional message and code.
 */
package com.soltetec.newstar.module.redpack.wallet

interface EnCashHistoryContract {

    interface View {
        fun showHistory(list: MutableList<EnCashHistory>)

        fun showFetchEmpty()

        fun showFetchFailure(errorMsg: String?)

        fun showFetchError(errorCode: Int?, errorMsg: String?)
    }
}
