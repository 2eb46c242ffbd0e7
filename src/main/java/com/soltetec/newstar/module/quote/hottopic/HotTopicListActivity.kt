/*
 * Shows the paged hot-topic list through HotTopicListPresenter. The activity only forwards user
 * actions (first load, pull-down refresh, reaching the list end, retry) to the presenter. The
 * presenter answers through the HotTopicListView callbacks, which switch the ProgressContent
 * state, replace or append the adapter's rows, and end load-more or refresh.
 */
package com.soltetec.newstar.module.quote.hottopic

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.hottopic.adapter.HotTopicListAdapter
import com.soltetec.newstar.module.quote.hottopic.presenter.HotTopicListPresenter
import com.soltetec.newstar.module.quote.hottopic.view.HotTopicListView
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicListInfo
import kotlinx.android.synthetic.main.activity_hot_topic_list.*

/**
 * 热点主题: the hot topics, 20 a page (pull down to reload, more at the end of the list); a topic
 * opens its detail, one of its stock tags the stock's quote page.
 */
class HotTopicListActivity : NBBaseActivity<HotTopicListPresenter>(), HotTopicListView, BaseQuickAdapter.RequestLoadMoreListener {

    private val adapter = HotTopicListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hot_topic_list)
        // A stock tag opens that stock's quote page with the source label hot_topic.
        adapter.onStockTagClickListener = { stock ->
            startActivity(QuotationDetailActivity.buildIntent(this, stock, "hot_topic"))
        }
        // getItem gives null for a position outside the data, and then nothing opens.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { startActivity(HotTopicDetailActivity.buildIntent(this, it.id)) }
        }
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = adapter
        // Binding load-more to the recycler view makes the adapter call onLoadMoreRequested when
        // the end of the list is reached.
        adapter.setOnLoadMoreListener(this, recycler_view)
        refresh_layout.setOnRefreshListener { presenter.refresh() }
        // Both the empty and the error state retry the same page load, not a full refresh.
        progress_content.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onEmpty() = presenter.loadPage()
            override fun onRetry() = presenter.loadPage()
        })
        presenter.loadPage()
    }

    override fun createPresenter() = HotTopicListPresenter(this)

    override fun onLoadMoreRequested() = presenter.loadPage()

    override fun showTopicError() = progress_content.showError()

    override fun showTopicEmpty() = progress_content.showEmpty()

    override fun showTopicContent() = progress_content.showContent()

    override fun showTopicLoading() = progress_content.showLoading()

    override fun showTopicList(topicList: List<HotTopicListInfo>) = adapter.setNewData(topicList)

    override fun appendTopicList(topicList: List<HotTopicListInfo>) = adapter.addData(topicList)

    // loadMoreEnd tells the adapter there is nothing more to ask for, while loadMoreComplete lets
    // it request again at the next end.
    override fun onLoadMoreResult(isEnd: Boolean) = if (isEnd) adapter.loadMoreEnd() else adapter.loadMoreComplete()

    /** Called when an answer (or an error) is in: the pull-down header closes. */
    override fun onRefreshStart() {
        refresh_layout.finishRefresh()
    }
}
