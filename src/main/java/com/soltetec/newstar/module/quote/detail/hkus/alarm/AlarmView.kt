/*
 * View callbacks for an alarm list: show loaded alarms, or switch among the loading, error, empty
 * and no-alarm states.
 */
package com.soltetec.newstar.module.quote.detail.hkus.alarm

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.QuoteAlarm

interface AlarmView : ViewCallback {

    fun showAlarms(alarms: List<@JvmSuppressWildcards QuoteAlarm>)

    fun showLoading()

    fun hideLoading()

    fun showError()

    fun showEmpty()

    fun showNoAlarms()
}
