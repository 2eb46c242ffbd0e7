/*
 * Shows the user's available and total bonus amounts, and a detail button that opens the bonus web
 * page when logged in or starts one-key login otherwise. When the fragment becomes visible,
 * refreshData fetches the bonus figures and registers on EventBus until it is hidden. Refresh,
 * login and red-packet events reload the figures, and a logout event resets them to zero. Unlike
 * the account fragment, the request is only cancelled by the next refreshData, not when the
 * fragment is hidden.
 */
package com.soltetec.newstar.module.simulateStock.fragment

import android.os.Bundle
import android.view.View
import com.nortevio.appframework.Presenter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.simulateStock.service.SimulateStockService
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.provider.event.RedPacketEvent
import com.soltetec.newstar.provider.event.RefreshEvent3
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.simulateStock.TDBonusRank
import com.sina.ggt.sensorsdata.SensorsDataHelper
import kotlinx.android.synthetic.main.fragment_my_bouns.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的模拟炒股红包
 */
class MyBonusFragment : NBLazyFragment<Presenter<*, *>>() {
    private val manager: SimulateStockService by lazy {
        SimulateStockService()
    }

    companion object {

        fun newInstance(): MyBonusFragment {
            return MyBonusFragment()
        }

    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_my_bouns
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tv_my_bonus_detail.setOnClickListener {
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("enter_my_bonus")
                .withParam("enter_source", "homepage_my_bonus")
                .track()
            // The login check is made at click time, so the button works the same before and after
            // a login event.
            if (UserHelper.getInstance().isLogin) {
                activity?.startActivity(WebViewActivityUtil.buildBonusIntent(activity))
            } else {
                OneKeyLoginManager.getInstance().login(activity, "game_homepage_bonus")
            }
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
        refreshData()
        // Unregistered again in onUserInvisible, so events only arrive while the fragment is
        // visible.
        EventBus.getDefault().register(this)
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBus.getDefault().unregister(this)
    }

    private fun refreshData() {
        // Earlier pending requests are removed first so only the latest response updates the view.
        removeAllSubscription()
        fetchRank()
    }

    //拉取金币
    private fun fetchRank() {
        addSubscription(manager.getUserBonusRank().subscribe(object : BaseSubscriber<Result<TDBonusRank>>() {
            override fun onNext(result: Result<TDBonusRank>) {
                if (result.isNewSuccess) {
                    showRank(result.data)
                }
            }
        }))
    }

    //更新金币等详情
    private fun showRank(bonusRank: TDBonusRank?) {
        // Example: currentBonus 12.5 displays "12.50"; a null rank or null field displays "0.00".
        val currentBonus = bonusRank?.currentBonus
        val totalBonus = bonusRank?.totalBonus
        tv_available_money.text = String.format("%.2f", currentBonus ?: 0.0)
        tv_total_money.text = String.format("%.2f", totalBonus ?: 0.0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent3) {
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginEvent(event: BooleanEvent) {
        // false is treated as logout and zeroes both amounts without a network call.
        if (event.enabled) {
            refreshData()
        } else {
            showRank(null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedPacketEvent(event: RedPacketEvent) {
        refreshData()
    }
}
