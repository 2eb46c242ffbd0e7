/*
 * Shows the stocks linked to one hot topic and keeps their price changes live through EventBus. It
 * builds its presenter from the topic id in the arguments, loads the first page once the views
 * exist and pages further on load-more. Results flow back through the HotTopicStockView callbacks
 * into the adapter and ProgressContent. After the first load request it also asks the presenter to
 * subscribe to stocks, and StockPosition events then patch rows in place. The EventBus
 * registration made in onViewCreated is released in onDestroyView, so it follows the view's
 * lifetime.
 */
package com.soltetec.newstar.module.quote.hottopic.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.hottopic.RelativeStockDialog
import com.soltetec.newstar.module.quote.hottopic.adapter.HotTopicStockListAdapter
import com.soltetec.newstar.module.quote.hottopic.presenter.HotTopicStockPresenter
import com.soltetec.newstar.module.quote.hottopic.view.HotTopicStockView
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicStock
import com.sina.ggt.sensorsdata.SensorsDataHelper
import kotlinx.android.synthetic.main.fragment_hot_topic_detail_tab.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HotTopicStockListFragment : NBLazyFragment<HotTopicStockPresenter>(), BaseQuickAdapter.RequestLoadMoreListener, HotTopicStockView {

    /**
     * Assigned in initViews, so loading callbacks and stock events must not reach it before
     * onViewCreated has run.
     */
    private lateinit var adapter: HotTopicStockListAdapter
    private lateinit var topicId: String

    companion object {
        private var TOPIC_ID_KEY = "topic_id_key"
        fun newInstance(id: String): HotTopicStockListFragment {
            val fragment = HotTopicStockListFragment()
            val bundle = Bundle()
            bundle.putString(TOPIC_ID_KEY, id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createPresenter(): HotTopicStockPresenter {
        return createStockPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered here and unregistered in onDestroyView. EventBus rejects registering the same
        // subscriber twice, so the two calls must stay paired for each view lifecycle.
        EventBus.getDefault().register(this)

        initViews()
        presenter.loadPage()
        // Comes after initViews, because onStockEvent writes into the adapter created there.
        presenter.subscribeStocks()
    }

    private fun initViews() {

        // The layout is shared with the news tab, which leaves this column header alone, so only
        // the stock tab shows it.
        ll_stock_header.visibility = View.VISIBLE

        adapter = HotTopicStockListAdapter()
        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.setEnableLoadMore(true)
        adapter.setOnLoadMoreListener(this, recycler_view)
        // Child clicks are dispatched by the clicked view's id. The row container opens the quote
        // detail page, the detail label opens a dialog with the stock's link reason, and any other
        // id does nothing.
        adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val hotTopicStock = adapter.data[position] as HotTopicStock
            when (view.id) {
                R.id.ll_container -> {
                    SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                        .withElementContent("click_zhuti_juti_stock")
                        .track()
                    startActivity(QuotationDetailActivity.newIntent(activity, hotTopicStock, "other"))
                }
                R.id.tv_detail -> {
                    SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                        .withElementContent("click_zhuti_link_chakan")
                        .track()
                    // activity!! throws if the fragment is detached when the click arrives.
                    RelativeStockDialog(activity!!).apply {
                        setTitleText(hotTopicStock.name + " - 关联原因")
                        setContentText(hotTopicStock.relDesc)
                        show()
                    }
                }
            }
        }

        recycler_view.layoutManager = LinearLayoutManager(activity)
        recycler_view.adapter = adapter

        // Both retry after an error and a tap on the empty state start over with refresh, not
        // loadPage.
        progress_content.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onRetry() {
                progress_content.showLoading()
                presenter.refresh()
            }

            override fun onEmpty() {
                progress_content.showLoading()
                presenter.refresh()
            }
        })
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_hot_topic_detail_tab
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops StockPosition events from reaching this fragment once its view is destroyed.
        EventBus.getDefault().unregister(this)
    }

    private fun createStockPresenter(): HotTopicStockPresenter {
        // Needs the arguments set by newInstance, since the !! throws without them. A bundle
        // without the key gives an empty default id.
        topicId = arguments!!.getString(TOPIC_ID_KEY, "")
        return HotTopicStockPresenter(topicId, this)
    }

    override fun onLoadMoreRequested() {
        presenter.loadPage()
    }

    override fun showLoading() {
        // The safe call skips the update when the synthetic view lookup gives null after the view
        // is gone.
        progress_content?.showLoading()
    }

    override fun showEmpty() {
        progress_content?.showEmpty()
    }

    override fun showError() {
        progress_content?.showError()
    }

    override fun showContent() {
        progress_content?.showContent()
    }

    override fun onLoadMoreResult(isEnd: Boolean) {
        // loadMoreEnd stops further page requests. loadMoreComplete lets the next scroll to the
        // bottom request another page.
        if (isEnd) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
    }

    override fun showStockList(data: List<HotTopicStock>) {
        // Replaces all rows for the first page or a refresh. appendStockList adds later pages
        // after them.
        adapter.setNewData(data)
    }

    override fun appendStockList(data: List<HotTopicStock>) {
        adapter.addData(data)
    }

    /**
     * Delivered on the main thread because the adapter update touches views. The event's stock is
     * handed to updateStockUpdown to change the matching row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockPosition) {
        adapter.updateStockUpdown(event.stock)
    }
}
