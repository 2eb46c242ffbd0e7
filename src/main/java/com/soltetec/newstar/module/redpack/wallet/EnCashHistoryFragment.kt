/*
 * Shows a paged list of withdrawal records on top of AutoLoadListFragment, which drives paging and
 * calls the overrides below. createRequest fetches the current page. adaptList then fills in each
 * record's display time and a minus-prefixed amount, which the adapter binds into
 * cash_history_item_layout. An optional constructor callback receives true when a load starts and
 * false when a retry runs.
 */
package com.soltetec.newstar.module.redpack.wallet

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.redpack.entity.UserWithdrawLog
import com.soltetec.newstar.module.redpack.util.formatDisplayTime
import com.soltetec.newstar.module.redpack.util.formatPrice
import com.soltetec.newstar.module.support.AutoLoadListFragment
import com.sina.ggt.httpprovider.entity.Result
import com.belromex.view.decoration.LoadStateHelper
import io.reactivex.Observable

/**
 * loadStateCallback may be null; the load-start and retry notifications are then dropped.
 */
class EnCashHistoryFragment(
    private val loadStateCallback: ((Boolean) -> Unit)? = null
) : AutoLoadListFragment<UserWithdrawLog>() {

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        addItemDecoration(LoadStateHelper.createDividerWithMargin())
    }

    override fun adaptList(data: List<UserWithdrawLog>): List<UserWithdrawLog> {
        // An empty page yields a fresh empty list; otherwise each record gets its display texts
        return data.takeIf { it.isNotEmpty() }?.map {
            it.formatTime = formatDisplayTime(it.createTime)
            // The record is changed in place and then returned. A minus sign is added before the
            // formatted withdrawBonus, marking money leaving the wallet.
            it.formatPrice = "-" + formatPrice(it.withdrawBonus)
            it
        } ?: emptyList()
    }

    override fun createRequest(): Observable<Result<List<UserWithdrawLog>>> {
        // validPage and defaultPageSize come from the base class, so each call requests whatever
        // page the base is currently on.
        return ApiFactory.getNewStockApi().getWithdrawLogs(validPage, defaultPageSize) as Observable<Result<List<UserWithdrawLog>>>
    }

    override fun onRetryLoad() {
        super.onRetryLoad()
        // Reports false to the callback on retry, the counterpart of the true sent from
        // onLoadStarted.
        loadStateCallback?.invoke(false)
    }

    override fun onLoadStarted() {
        super.onLoadStarted()
        loadStateCallback?.invoke(true)
    }

    override fun getEmptyText(): String {
        return "暂无任何提现记录哦~"
    }

    override fun createAdapter(): BaseQuickAdapter<UserWithdrawLog, BaseViewHolder> {
        return object : BaseQuickAdapter<UserWithdrawLog, BaseViewHolder>(R.layout.cash_history_item_layout) {
            override fun convert(holder: BaseViewHolder, item: UserWithdrawLog) {
                holder.setText(R.id.time_text, item.formatTime)
                // price_text is taken from the com.soltetec.mars R class, while time_text comes
                // from this module's R.
                holder.setText(com.soltetec.mars.R.id.price_text, item.formatPrice)
            }
        }
    }

    override fun shouldRetryOnClick(): Boolean {
        // Returning false tells the base class not to retry on click.
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
