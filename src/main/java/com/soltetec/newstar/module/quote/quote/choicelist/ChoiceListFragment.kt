/*
 * Fragment that shows one market's stock list with sort tabs, a top shadow and an optional login
 * footer. onViewCreated builds the adapter, wraps it in a HeaderFooterAdapter, wires the sort tabs
 * to the presenter, then resolves the market type and hands it to the presenter. The presenter
 * calls back through ChoiceListView methods such as showStocks and refreshList. An adapter data
 * observer forwards each whole-list change from the inner adapter to the wrapper, because the
 * RecyclerView is attached to the wrapper. The footer appears only for the HK market when the user
 * is not a tourist. A scroll listener drives the shadow and title-bar cut line and asks the
 * presenter to subscribe on idle.
 */
package com.soltetec.newstar.module.quote.quote.choicelist

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorneza.data.Stock
import com.lorneza.data.e.MarketType
import com.soltetec.newstar.R
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.quote.QuoteSortOrder
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.listener.GroupChangeListener
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.SpanUtils
import com.soltetec.newstar.support.widget.FixedRecycleView
import com.soltetec.newstar.support.widget.HeaderFooterAdapter
import kotlinx.android.synthetic.main.fragment_choice_list.*

/**
 * 报价列表Fragment
 * */
class ChoiceListFragment : NBLazyFragment<ChoiceListPresenter>(), ChoiceListView {

    /** 行情界面类型 */
    private lateinit var marketType: MarketType
    private val stockList: MutableList<Stock> = mutableListOf()

    private lateinit var choiceListAdapter: ChoiceListAdapter

    override fun createPresenter() = newPresenter()

    fun newPresenter(): ChoiceListPresenter {
        return ChoiceListPresenter(ChoiceListModel(), this)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_choice_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupTabClickListener()
        initMarketType(savedInstanceState)
    }

    /**设置排序TabClickListener*/
    private fun setupTabClickListener() {
        // Selecting a group resets the price header to Normal before switching the quote sort, and
        // deselecting resets the raise/down header before switching the price sort, so only one
        // header shows a sort state at a time.
        oshw.setTabClickListener(object : GroupChangeListener {
            override fun onGroupSelected(quoteSortType: QuoteSortOrder) {
                oshw.setCurrentTitleBarPriceState(QuoteSortOrder.Normal)
                presenter.switchQuoteSort(quoteSortType)
            }

            override fun onGroupDeselected(quoteSortType: QuoteSortOrder) {
                oshw.setCurrentTitleBarRaiseAndDownState(QuoteSortOrder.Normal)
                presenter.switchPriceSort(quoteSortType)
            }

        })
    }

    private var footView: View? = null

    private var mAdapter: HeaderFooterAdapter? = null

    private fun setupRecyclerView() {
        // The fragment itself is passed as the theme resource provider for the rows.
        choiceListAdapter = ChoiceListAdapter(rc, this@ChoiceListFragment)
        // This must be set before any holder is created, because holders capture the listener when
        // they are built; a null stock here would throw on it!!.
        choiceListAdapter.setOnItemClickListener {
            startActivity(
                QuotationDetailActivity.newIntent(
                    activity!!, it!!, "other"
                )
            )
        }
        //设置mAdapter
        setupFootView()
        rc.adapter = mAdapter
        rc.layoutManager = LinearLayoutManager(activity!!).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        rc.addOnScrollListener(ChoiceListScrollListener(rc, this))
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Re-checks the footer against the current user state each time the page becomes visible.
        updateFootView()
        getHeaderAdapter()?.notifyDataSetChanged()
    }

    override fun getStocks(): List<Stock> {
        return choiceListAdapter.getItems()
    }

    class ChoiceListScrollListener(private val fixedRecycleView: FixedRecycleView, private val fragment: ChoiceListFragment) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            fragment.onScrollOffset(dy)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // For HK with a non-tourist user, the idle subscription is skipped entirely.
            if (fragment.marketType == MarketType.HK && !UserHelper.getInstance()
                    .isTourist()
            )
                return
            // The count comes from the adapter attached to the view, which is the wrapper; with 31
            // items an idle stop calls subscribeStocks, with 30 it does not.
            if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                (fixedRecycleView.adapter?.itemCount ?: 0) > 30
            ) {//滑动停止且列表条目超过30条时通知presenter
                fragment.presenter.subscribeStocks()
            }
        }
    }

    override fun showStocks(list: List<Stock>) {
        choiceListAdapter.setItems(list)
        if (list.isNotEmpty()) {
            progress_widget?.showContent()
        } else {
            progress_widget?.showEmpty()
        }
    }

    override fun showPriceSortType(priceStockSortType: QuoteSortOrder) {
        oshw.setCurrentTitleBarPriceState(priceStockSortType)
    }

    override fun showQuoteSortType(quoteSortType: QuoteSortOrder) {
        oshw.setCurrentTitleBarRaiseAndDownState(quoteSortType)
    }

    override fun refreshList() {
        updateFootView()
        getHeaderAdapter()?.notifyDataSetChanged()
    }

    private fun updateFootView() {
        if (marketType == MarketType.HK && !UserHelper.getInstance().isTourist) {
            mAdapter?.run {
                // The footerCount check keeps repeated calls from adding the same footer twice.
                if (footerCount == 0) {
                    addFooterView(footView)
                }
            }
        } else {
            mAdapter?.clearFooterViews()
        }
    }

    fun getHeaderAdapter(): HeaderFooterAdapter? {
        return mAdapter
    }

    private fun setupFootView() {
        val inflater = LayoutInflater.from(activity!!)
        footView = inflater.inflate(R.layout.item_gg_tab_foot_view, null)
        val textView = footView?.findViewById<TextView>(R.id.item_gg_foot_tv)
        textView?.run {
            text = SpanUtils.createFootLinkSpan(activity!!, object : SpanUtils.ClickCallback {
                override fun onClick() {
                    checkLogin()
                }
            })
            movementMethod = LinkMovementMethod.getInstance()
        }

        //设置mAdapter
        mAdapter = HeaderFooterAdapter(choiceListAdapter)

        //注册监听
        choiceListAdapter.registerAdapterDataObserver(adapterDataObserver)
    }

    // Only onChanged is overridden, which matches ChoiceListAdapter notifying with
    // notifyDataSetChanged only.
    private val adapterDataObserver: RecyclerView.AdapterDataObserver =
        object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                getHeaderAdapter()?.notifyDataSetChanged()
            }
        }

    private fun checkLogin() {
        // The footer link only starts one-key login when the user is not logged in; otherwise the
        // click does nothing.
        if (!UserHelper.getInstance().isLogin) {
            OneKeyLoginManager.getInstance()
                .login(activity, "other")
        }
    }

    override fun getLayoutManager(): LinearLayoutManager {
        // The cast holds because setupRecyclerView installs a LinearLayoutManager.
        return rc.layoutManager as LinearLayoutManager
    }

    /**
     * 处理滑动事件，切换顶部阴影和标题栏分隔线的显示状态
     *
     * @param dy :手势y轴方向偏移量
     */
    private fun onScrollOffset(dy: Int) {
        if (dy != 0) {
            rc?.run {
                //向下滑动
                val canScrollUp = canScrollVertically(1)
                //向上滑动
                val canScrollDown = canScrollVertically(-1)
                // The first branch covers every case where the list can scroll back toward the
                // top, plus downward movement; the second covers resting at the top or a list that
                // cannot scroll. At the top with dy = -5, canScrollVertically(-1) is false and
                // canScrollVertically(1) is true, so the shadow is hidden and the cut line is
                // shown.
                when {
                    (canScrollUp && canScrollDown) || (!canScrollUp && canScrollDown) || (canScrollUp && dy > 0) -> {
                        showTopShadow()
                        expandTitleBar()
                    }
                    (canScrollUp && dy <= 0) || !canScrollUp -> {
                        hideTopShadow()
                        collapseTitleBar()
                    }
                }
            }
        }
    }

    private fun collapseTitleBar() {
        oshw?.showCutLine()
    }

    private fun expandTitleBar() {
        oshw?.hideCutLine()
    }

    private fun showTopShadow() {
        top_shadow?.visibility = View.VISIBLE
    }

    private fun hideTopShadow() {
        top_shadow?.visibility = View.INVISIBLE
    }

    /**
     * 初始化获取传递*/
    private fun initMarketType(savedInstanceState: Bundle?) {
        //获取行情界面类型
        marketType =
            savedInstanceState?.get(KEY_PAGE_TYPE) as? MarketType ?: arguments?.getSerializable(
                KEY_PAGE_TYPE
            ) as? MarketType ?: MarketType.HK
        // The market type comes from saved state, then the arguments, and falls back to HK; this
        // runs after setupRecyclerView, so the adapter and footer exist before the presenter
        // learns the market.
        presenter.setMarketType(marketType)
    }

    companion object {
        /** 行情界面类型 */
        private const val KEY_PAGE_TYPE = "key_page_type"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
