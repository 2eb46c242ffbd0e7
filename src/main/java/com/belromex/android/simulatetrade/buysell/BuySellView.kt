/*
 * Callbacks the buy/sell presenter calls on the main thread with order and holdings results, and
 * with each request's end or failure.
 */
package com.belromex.android.simulatetrade.buysell

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.simulatetrade.HolderData

interface BuySellView : ViewCallback {

    fun onOrderResult(result: Result<Any>)

    fun onHolderData(holderData: Result<HolderData>)

    fun onOrderFinished()

    fun onOrderError()

    fun onHolderError()
}
