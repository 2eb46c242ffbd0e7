/*
 * Shows one list of records, chosen by the type extra. That one number picks both the title and
 * the fragment. A fragment restored after recreation is reused, and a presenter over a model built
 * on the trade service is then bound to it.
 */
package com.belromex.android.simulatetrade.queryorder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.belromex.android.simulatetrade.R
import com.belromex.android.simulatetrade.a.ApiProvider
import com.belromex.android.simulatetrade.queryorder.deal.QueryDealFragment
import com.belromex.android.simulatetrade.queryorder.delegate.QueryDelegateFragment
import com.belromex.android.simulatetrade.queryorder.reset.QueryResetFragment

/**
 * The records QueryOperationFragment opens: 1 deals, 2 delegations, 3 resets, each its fragment
 * with a QueryDetailPresenter on the trade service.
 */
class QueryDetailActivity : AppCompatActivity() {

    companion object {
        const val KEY_TYPE = "type"

        @JvmStatic
        fun start(activity: Activity, type: Int) {
            activity.startActivity(Intent(activity, QueryDetailActivity::class.java).putExtra(KEY_TYPE, type))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_query_detail)
        // A missing type reads as 1, which is deals. Any other unknown value also shows deals; for
        // example type 7 does, because only 2 and 3 are matched.
        val type = intent.getIntExtra(KEY_TYPE, 1)
        // Uses the same mapping as the fragment choice below, so the title always names the list
        // that is shown.
        findViewById<TextView>(R.id.tv_title).setText(when (type) {
            2 -> R.string.simulate_query_delegate
            3 -> R.string.simulate_query_reset
            else -> R.string.simulate_query_deal
        })
        findViewById<android.view.View>(R.id.iv_close).setOnClickListener(CloseClickListener(this))
        // On recreation the restored fragment is kept and no new one is created; commitNow runs it
        // at once so the presenter can bind.
        val fragment: Fragment = supportFragmentManager.findFragmentById(R.id.fl_query_detail)
                ?: when (type) {
                    // The cast gives the when expression the type Fragment, so .also and replace
                    // accept every branch.
                    2 -> QueryDelegateFragment() as Fragment
                    3 -> QueryResetFragment()
                    else -> QueryDealFragment()
                }.also { supportFragmentManager.beginTransaction().replace(R.id.fl_query_detail, it).commitNow() }
        // After the fragment's onCreate (which sets its createPresenter's null), before its view.
        QueryDetailPresenter(QueryModelImpl(ApiProvider.getService()), fragment as QueryContract.QueryView)
    }
}
