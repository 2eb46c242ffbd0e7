/*
 * Lists the user's withdrawal records page by page, with pull-to-refresh, scroll paging, and a
 * loading, empty, error or list state. Each request sends costTag, taken from the last record of
 * the previous page; refresh and retry reset it before fetching again. The presenter reports back
 * through showHistory, showFetchEmpty, showFetchFailure or showFetchError, and each of these stops
 * the refresh spinner.
 */
package com.soltetec.newstar.module.redpack.wallet

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.newstar.base.support.util.ToastUtils
import com.soltetec.android.kotlin.ext.setVisible
import com.soltetec.newstar.R
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.provider.device.DeviceIdHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlinx.android.synthetic.main.activity_en_cash_history.*

/**
 *@Description 提现记录
 **/
@Route(path = RouterConstant.PATH_EN_CASH_HISTORY)
@SensorsDataFragmentTitle(title = "公众号页/提现记录")
class EnCashHistoryActivity: BaseMVPActivity<EnCashHistoryPresenter>(),EnCashHistoryContract.View{

    override val providePresenter: EnCashHistoryPresenter
        get() = EnCashHistoryPresenter()

    override val layoutId = R.layout.activity_en_cash_history

    // Paging cursor: set from the last record of each page and sent with the next fetch.
    private var costTag = ""
    private var isLastPage: Boolean = false

    @SuppressLint("SetTextI18n")
    override fun init() {
        // Starts in Loading so only the loading layout shows until the first response.
        render(WalletState.Loading)
        render_title(topbar)

        cash_rv.adapter = EnCashHistoryAdapter(this)
        cash_rv.addItemDecoration(CashItemDecorator())

        reset_refresh.setOnRefreshListener {
            reset_refresh.isRefreshing = true
            costTag = ""
            presenter.fetchEnCashHistory(costTag)
        }

        // Scroll paging reuses the current costTag, so it asks for the page after the last one
        // shown.
        cash_rv.addPagingListener {
            presenter.fetchEnCashHistory(costTag)
        }

        costTag = ""
        presenter.fetchEnCashHistory(costTag)
    }

    private fun render(state: WalletState) {
        when(state) {
            WalletState.Loading -> {
                cash_rv.isVisible = false
                loading_layout.isVisible = true
                hint_image.isVisible = false
                hint_text.isVisible = false
            }

            WalletState.Null -> {
                cash_rv.isVisible = false
                loading_layout.isVisible = false
                hint_image.isVisible = true
                hint_image.setImageResource(R.mipmap.iv_cash_null)
                hint_text.isVisible = true
                // The empty state shows a zero amount beside the empty-state image.
                hint_text.text = "￥0.00"
            }

            WalletState.Error -> {
                cash_rv.isVisible = false
                loading_layout.isVisible = false
                hint_image.isVisible = true
                hint_text.isVisible = true
                hint_image.setImageResource(R.mipmap.iv_cash_fail)
                hint_text.text = "加载失败，请点击重试"
                // Retry resets costTag and refetches; the view stays in Error until a response
                // arrives, since Loading is not rendered again.
                hint_text.setOnClickListener {
                    costTag = ""
                    presenter.fetchEnCashHistory(costTag)
                }
            }

            WalletState.Success -> {
                cash_rv.isVisible = true
                loading_layout.isVisible = false
                hint_image.isVisible = false
                hint_text.isVisible = false
            }
        }
    }

    // Only stops the spinner and toasts; the current state and list are left as they are.
    override fun showFetchError(errorCode: Int?, errorMsg: String?) {
        reset_refresh.isRefreshing = false
        ToastUtils.showToast("请刷新重试")
    }

    override fun showHistory(list: MutableList<EnCashHistory>) {
        reset_refresh.isRefreshing = false
        render(WalletState.Success)
        (cash_rv.adapter as EnCashHistoryAdapter).setData(list)
        costTag = list.last().costTag
        // Pages hold up to 10 records: a page of 10 means more may follow, while a page of 7 marks
        // the last one. loadFinish receives this so paging can stop.
        isLastPage = list.size < 10
        cash_rv.loadFinish(isLastPage)
        cash_rv.setPadding(0, 0, 0, 0)
    }

    override fun showFetchEmpty() {
        reset_refresh.isRefreshing = false
        render(WalletState.Null)
        // isLastPage keeps the value from the last page received, or false if none has arrived.
        cash_rv.loadFinish(isLastPage)
        cash_rv.setPadding(0, 0, 0, 0)

    }

    override fun showFetchFailure(errorMsg: String?) {
        reset_refresh.isRefreshing = false
        render(WalletState.Error)
        cash_rv.loadFinish(isLastPage)
        cash_rv.setPadding(0, 0, 0, 0)
    }

    // Shows or hides the withdrawal label and the amount together.
    private val onCashCountVisibleChanged: (Boolean) -> Unit = { visible ->
        en_cash_text.setVisible(visible)
        cash_count_text.setVisible(visible)
    }

    // 已有提现金额时直接使用，否则请求用户红包信息获取，失败时退回传入的金额
    private fun withdrawBonusMapper(bonus: Double): Function<Double, Observable<Double>> = Function<Double, Observable<Double>> { _ ->
        if (bonus > 0) {
            Observable.just(bonus)
        } else {
            // A response that fails the filter yields no value, so the stream completes empty
            // rather than falling back to bonus; only an error falls back.
            ApiFactory.getNewStockApi().getBonusInfo(DeviceIdHelper.getDeviceId())
                .filter { it.isNewSuccess && it.data != null }
                .map { it.data.withdrawBonus }
                .onErrorReturn { bonus }
        }
    }


}
