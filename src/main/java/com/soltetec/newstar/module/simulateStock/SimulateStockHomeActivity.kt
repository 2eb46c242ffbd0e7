/*
 * Builds the game home from three delegates, each attached to its own FrameLayout slot, and hands
 * pull-to-refresh to SimulateStockHomeRefreshListener. On each creation a signed-in user's account
 * is opened on the server. The home guide dialog is offered on a fresh start until its cache flag
 * says it was seen.
 */
package com.soltetec.newstar.module.simulateStock

import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.nortevio.support.core.utils.SpUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sina.ggt.httpprovider.data.Result
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.simulateStock.fragment.SimulateDetailGuideDialogFragment
import com.soltetec.newstar.module.simulateStock.pager.AccountBonusDelegate
import com.soltetec.newstar.module.simulateStock.pager.ProceedsBonusDelegate
import com.soltetec.newstar.module.simulateStock.pager.SimulateCommentDelegate
import com.soltetec.newstar.provider.framework.BaseSubscriber

/**
 * The simulated stock game's home that the SIMULATION_HOME route opens (extra "source"): my bonus
 * and my account (AccountBonusDelegate), the profit and bonus boards (ProceedsBonusDelegate) and
 * the comments (SimulateCommentDelegate); pulling down posts the refresh they all reload on. A
 * signed-in user joins the game (opens the account) on entry; the home guide shows until seen.
 */
class SimulateStockHomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simulate_stock_home)
        // Each delegate is given this activity and the container it fills; none is kept in a
        // field, so the activity holds no reference to them.
        AccountBonusDelegate().attach(this, findViewById<FrameLayout>(R.id.fl_simulate_account_bonus))
        ProceedsBonusDelegate().attach(this, findViewById<FrameLayout>(R.id.fl_simulate_proceeds_bonus))
        SimulateCommentDelegate().attach(this, findViewById<FrameLayout>(R.id.fl_simulate_comment))
        findViewById<SmartRefreshLayout>(R.id.refresh_layout_simulate_home).setOnRefreshListener(SimulateStockHomeRefreshListener)
        // This runs on every onCreate, including after a rotation, so the join request can be sent
        // more than once; a user who is not logged in sends none.
        if (UserHelper.getInstance().isLogin) {
            SimulateStockHomeServiceFactory().openAccount().subscribe(object : BaseSubscriber<Result<*>>() {
                override fun onNext(result: Result<*>) {
                    // A refused join says why (msg, else message).
                    if (!result.isNewSuccess) {
                        CustomToastUtils.showCenterToast(if (TextUtils.isEmpty(result.msg)) result.message else result.msg)
                    }
                }
            })
        }
        // A null savedInstanceState means a fresh start, and after a recreation the fragment
        // manager restores a dialog that was already showing, so this check avoids a second copy.
        // The cached value is compared with true, so a missing or null value still shows the
        // guide.
        if (savedInstanceState == null && SpUtils.getCache(this, "simulate_guide_page_home", false) != true) {
            SimulateDetailGuideDialogFragment.newInstance(0).show(supportFragmentManager, "SimulateDetailGuideDialogFragment")
        }
    }
}
