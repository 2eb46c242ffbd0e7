/*
 * Shows a paged list of red-packet reward records and re-fetches while a just-opened record is
 * still missing from it. create stores the bonus id in the fragment's arguments. After each load
 * ends, hideLoading checks three things: the id is set, the first page is showing, and no loaded
 * record has that id. If all hold, it waits one second and refreshes, with the wait tied to the
 * fragment's lifecycle through AutoDispose. adaptList fills in each record's time and
 * plus-prefixed amount, which the adapter binds together with the description.
 */
package com.soltetec.newstar.module.redpack.wallet

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.fragment.argumentDelegate
import com.soltetec.newstar.R
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.redpack.entity.UserBonusLog
import com.soltetec.newstar.module.redpack.util.formatDisplayTime
import com.soltetec.newstar.module.redpack.util.formatPrice
import com.soltetec.newstar.module.support.AutoLoadListFragment
import com.sina.ggt.httpprovider.entity.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.belromex.view.decoration.LoadStateHelper
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class RewardHistoryFragment : AutoLoadListFragment<UserBonusLog>() {

    /**
     * Read and written through argumentDelegate and set only in create, which turns null into an
     * empty string. An empty value switches off the refresh check in hideLoading.
     */
    private var mBonusId: String by argumentDelegate()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        addItemDecoration(LoadStateHelper.createDividerWithMargin())
    }

    override fun getEmptyText(): String {
        return "还未获得红包哦~"
    }

    override fun adaptList(data: List<UserBonusLog>): List<UserBonusLog> {
        // The records are changed in place and the same list is returned, whether it is empty or
        // not.
        return data.apply {
            forEach {
                it.formatTime = formatDisplayTime(it.receiveTime)
                it.formatAmount = "+" + formatPrice(it.amount)
            }
        }
    }

    override fun createRequest(): Observable<Result<List<UserBonusLog>>> {
        return ApiFactory.getNewStockApi().getBonusLogs(validPage, defaultPageSize) as Observable<Result<List<UserBonusLog>>>
    }

    override fun createAdapter(): BaseQuickAdapter<UserBonusLog, BaseViewHolder> {
        return object : BaseQuickAdapter<UserBonusLog, BaseViewHolder>(R.layout.reward_history_item_layout) {
            override fun convert(holder: BaseViewHolder, item: UserBonusLog) {
                holder.setText(R.id.name_text, item.description)
                holder.setText(R.id.time_text, item.formatTime)
                holder.setText(com.soltetec.mars.R.id.price_text, item.formatAmount)
            }
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        // 当前节点为首页，并且从奖励结果中未匹配到最新的拆开的红包记录
        val lastItem = Observable.just(mBonusId).filter { !TextUtils.isEmpty(it) && isFirstPage() }.filter {
            adapter.data.find { log -> log.id == mBonusId } == null
        }.flatMap {
            // 1s延后
            Observable.timer(1000, TimeUnit.MILLISECONDS)
        }
        // AutoDispose disposes the pending timer when the fragment's lifecycle scope ends, so
        // refreshData is not called after that.
        lastItem.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(Consumer {
            refreshData()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Builds the fragment with the bonus id to watch for. A null id becomes empty, which turns
         * the delayed refresh off.
         */
        fun create(bonusId: String?) = RewardHistoryFragment().apply {
            this.mBonusId = bonusId ?: ""
        }
    }
}
