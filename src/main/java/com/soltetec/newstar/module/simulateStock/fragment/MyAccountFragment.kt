/*
 * Shows the simulated-trading account summary (total fund and profit) and a detail button whose
 * colour and clickability follow an activity date window fetched from the server. Each time the
 * fragment becomes visible, loadData fetches holdings (only when logged in) and the activity
 * window, and the fragment stays registered on EventBus until it is hidden. Refresh and login
 * events reload the data, and a logout event resets the figures to zero. Holdings requests go
 * through addSubscription, while the activity-window request is kept in its own field so it can be
 * cancelled separately.
 */
package com.soltetec.newstar.module.simulateStock.fragment

import android.os.Bundle
import android.view.View
import com.nortevio.appframework.Presenter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.simulateStock.SimulateStockDetailActivity
import com.soltetec.newstar.module.simulateStock.service.SimulateStockService
import com.soltetec.newstar.provider.event.RefreshEvent3
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.ThemeColorUtils
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.simulateStock.TDActivityTime
import com.sina.ggt.httpprovider.data.simulateStock.TDUserHold
import com.sina.ggt.sensorsdata.SensorsDataHelper
import kotlinx.android.synthetic.main.fragment_my_account.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.textColor
import rx.Subscription
import java.text.SimpleDateFormat

/**
 * 我的模拟炒股
 */
class MyAccountFragment : NBLazyFragment<Presenter<*, *>>() {
    private val manager: SimulateStockService by lazy {
        SimulateStockService()
    }
    /**
     * Holds only the activity-window request; it is cancelled before each new fetch and when the
     * fragment becomes invisible.
     */
    private var subscription: Subscription? = null

    companion object {

        fun newInstance(): MyAccountFragment {
            return MyAccountFragment()
        }

    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_my_account
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDetailView()
    }

    /**
     * The button starts grey; setDetailEnabled later recolours it once the activity window is
     * known.
     */
    private fun initDetailView() {
        tv_my_account_detail.setTextColor(resources.getColor(R.color.common_quote_gray))
        tv_my_account_detail.isClickable = false
        tv_my_account_detail.setOnClickListener {
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("enter_gold_trading")
                .withParam("enter_source", "homepage_my_account")
                .track()
            // activity!! throws if the fragment is detached when the click arrives.
            SimulateStockDetailActivity.start(activity!!)
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
        loadData()
        // Registration is paired with the unregister in onUserInvisible, so events are only
        // handled while the fragment is visible.
        EventBus.getDefault().register(this)
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        subscription?.unsubscribe()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Pending holdings requests are dropped before a new one starts; the activity window is
     * fetched whether or not the user is logged in.
     */
    private fun loadData() {
        if (UserHelper.getInstance().isLogin) {
            removeAllSubscription()
            fetchHold()
        }
        fetchActivityTime()
    }

    //拉取持仓
    private fun fetchHold() {
        addSubscription(manager.getUserHold().subscribe(object : BaseSubscriber<Result<TDUserHold>>() {
            override fun onNext(result: Result<TDUserHold>) {
                if (result.isNewSuccess) {
                    showHold(result.data)
                }
            }
        }))
    }

    //更新金币等详情
    private fun showHold(hold: TDUserHold?) {
        // A null hold shows 0.00 for both values. Example: totalAmount 1000 and holdProfit -50
        // give cash 950, shown as "950.00", and a rate of "-50.00"; a cash of zero or less is
        // shown as "0.00".
        val totalAmount = hold?.totalAmount ?: 0f
        val profit = hold?.holdProfit ?: 0f
        val cash = totalAmount + profit
        tv_total_fund.text = String.format("%.2f", if (cash <= 0) 0.0 else cash)
        tv_total_rate.text = String.format("%.2f", profit)
        // The colour is picked from the sign and size of profit, so a loss and a gain render
        // differently.
        tv_total_rate.textColor = ThemeColorUtils.getPriceColorForContext(activity, profit.toDouble())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent3) {
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginEvent(event: BooleanEvent) {
        // enabled true reloads the data as after a login; false clears the figures through
        // showHold(null).
        if (event.enabled) {
            loadData()
        } else {
            showHold(null)
        }
    }

    private fun fetchActivityTime() {
        subscription?.unsubscribe()
        subscription = manager.getTDActivityTime().subscribe(object : BaseSubscriber<Result<TDActivityTime>>() {
            override fun onNext(result: Result<TDActivityTime>) {
                if (result.isNewSuccess && result.data != null) {
                    val beginDate = result.data.beginDate
                    val endDate = result.data.endDate
                    // Dates are parsed at local midnight, so the window includes the whole begin
                    // day and excludes the whole end day.
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    setDetailEnabled(System.currentTimeMillis() >= sdf.parse(beginDate).time &&
                            System.currentTimeMillis() < sdf.parse(endDate).time)
                }
            }
        })
    }

    /**
     *  模拟炒股时间段 交易明细按钮状态
     */
    fun setDetailEnabled(isInDate: Boolean) {
        // Safe calls are used because the response can arrive after the view has been destroyed.
        if (!isInDate) {
            tv_my_account_detail?.isClickable = false
            tv_my_account_detail?.textColor = resources.getColor(R.color.common_quote_gray)
        } else {
            tv_my_account_detail?.isClickable = true
            tv_my_account_detail?.textColor = resources.getColor(R.color.white)
        }
    }
}
