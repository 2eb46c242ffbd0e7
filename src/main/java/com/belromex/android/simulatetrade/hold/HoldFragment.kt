/*
 * Holdings screen that shows account totals above a position list driven by HoldFragment2. Once
 * the view exists, it wires scroll, refresh and click handlers. It then creates HoldFragment2 with
 * two callbacks: one sends the title to both header views, the other sends the amounts to
 * showSummary. Loading follows visibility: resumeAndLoad runs when the fragment becomes visible to
 * the user, and pauseAndStop runs when it becomes invisible or its view is destroyed.
 */
package com.belromex.android.simulatetrade.hold

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.nortevio.appframework.LazyFragment
import com.soltetec.android.kotlin.ext.click
import com.nortevio.appframework.Presenter
import com.soltetec.newstar.base.support.widget.DinTextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sina.ggt.httpprovider.simulatetrade.HolderData
import com.belromex.android.simulatetrade.R
import com.belromex.android.simulatetrade.adapter.PositionAdapter
import com.belromex.android.simulatetrade.my.HoldFragment2
import com.belromex.android.simulatetrade.my.MySimulateHoldHeaderView
import com.belromex.android.simulatetrade.my.util.SimulateUtils
import com.belromex.android.simulatetrade.widget.FixedNestedScrollView
import java.math.BigDecimal

/**
 * 持仓
 **/
open class HoldFragment : LazyFragment<Presenter<*, *>>(), OnRefreshListener {
    override fun getLayoutResource(): Int = R.layout.fragment_hold

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
        // my_hold_header_show is shown only while scrollY is greater than the height of ll_header.
        // With a 300 px header, it appears at 301 and hides again at 300 or less.
        requireView().findViewById<FixedNestedScrollView>(R.id.fixed_hold_scrollview).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > requireView().findViewById<LinearLayout>(R.id.ll_header).height) {
                requireView().findViewById<MySimulateHoldHeaderView>(R.id.my_hold_header_show).visibility = View.VISIBLE
            } else {
                requireView().findViewById<MySimulateHoldHeaderView>(R.id.my_hold_header_show).visibility = View.GONE
            }
        })

        // Ends any refresh state, marked as unsuccessful, before this fragment becomes the refresh
        // listener.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setOnRefreshListener(this)

        initPresenter()
        requireView().findViewById<LinearLayout>(R.id.ll_user_layout).click {
            SimulateUtils.showAvailableFundsTip(activity)
        }
    }

    private var holdPresenter: HoldFragment2? = null


    private fun initPresenter() {
        // activity!! requires the fragment to be attached. The second lambda passes its four
        // amounts to showSummary unchanged.
        holdPresenter = HoldFragment2(activity!!, PositionAdapter.MODE_SIMPLE, { title ->
            requireView().findViewById<MySimulateHoldHeaderView>(R.id.my_hold_header).setTitle(title)
            requireView().findViewById<MySimulateHoldHeaderView>(R.id.my_hold_header_show).setTitle(title)
        }, { allMoney: BigDecimal?, allMarking: BigDecimal?, allYk: BigDecimal?, userMoney: BigDecimal? ->
            showSummary(allMoney, allMarking, allYk, userMoney)
        }).apply {
            // The list is attached into the hold_stock container; view?. gives null when the
            // fragment has no view.
            attach(this@HoldFragment, view?.findViewById<FrameLayout>(R.id.hold_stock))
            resumeAndLoad()
            // Stops the pull-to-refresh animation each time holder data is delivered, ignoring the
            // payload. view?. avoids a crash once the view is gone.
            holderDataCallback = (object : (HolderData?) -> Unit {
                override fun invoke(p1: HolderData?) {
                    this@HoldFragment.view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
                }
            })
        }
        with(requireView().findViewById<MySimulateHoldHeaderView>(R.id.my_hold_header)) {
            // Both header copies send sort changes to the same presenter, so sorting from either
            // one has the same effect.
            this.setListener { sortType: Int, sortWay: Int ->
                holdPresenter?.setSortState(sortType, sortWay)
            }
        }
        with(requireView().findViewById<MySimulateHoldHeaderView>(R.id.my_hold_header_show)) {
            this.setListener { sortType: Int, sortWay: Int ->
                holdPresenter?.setSortState(sortType, sortWay)
            }
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Resumes loading each time the lazy fragment becomes visible; onUserInvisible below
        // pauses it again.
        holdPresenter?.resumeAndLoad()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        holdPresenter?.pauseAndStop()
    }

    //show用户信息
    private fun showSummary(allMoney: BigDecimal?, allMarking: BigDecimal?, allYk: BigDecimal?, userMoney: BigDecimal?) {
        requireView().findViewById<DinTextView>(R.id.tv_all_money).text = SimulateUtils.formatPrice(allMoney)
        requireView().findViewById<DinTextView>(R.id.tv_all_marking).text = SimulateUtils.formatPrice(allMarking)
        requireView().findViewById<DinTextView>(R.id.tv_user_money).text = SimulateUtils.formatPrice(userMoney)

        requireView().findViewById<DinTextView>(R.id.tv_all_yk).text = SimulateUtils.formatPrice(allYk)
        // BigDecimal.compareTo returns only -1, 0 or 1, so the branches cover every non-null
        // value. For example, allYk of -12.5 gives -1 and the color simulate_08AA5C. A null allYk
        // gives null and leaves the color unchanged.
        val com = allYk?.compareTo(BigDecimal.ZERO)
        when {
            com == 0 -> requireView().findViewById<DinTextView>(R.id.tv_all_yk).setTextColor(resources.getColor(R.color.simulate_333333))
            com == 1 -> requireView().findViewById<DinTextView>(R.id.tv_all_yk).setTextColor(resources.getColor(R.color.simulate_E63535))
            com == -1 -> requireView().findViewById<DinTextView>(R.id.tv_all_yk).setTextColor(resources.getColor(R.color.simulate_08AA5C))
        }
    }

    /**
     * 下拉刷新
     * */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        holdPresenter?.loadHoldData(true)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the presenter along with the view, because its title and summary callbacks call
        // requireView, which throws once the view is gone.
        holdPresenter?.pauseAndStop()
    }
}
