/*
 * Shows the news list for one hot topic, whose id comes from newInstance. The presenter is built
 * from that id. The first page is requested once the view exists, and each load-more scroll asks
 * for another page. Results come back through the HotTopicNewsView callbacks, which replace or
 * extend the adapter's data and switch ProgressContent between loading, empty, error and content.
 * Tapping a row opens the article in a web view.
 */
package com.soltetec.newstar.module.quote.hottopic.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.quote.hottopic.adapter.HotTopicNewsListAdapter
import com.soltetec.newstar.module.quote.hottopic.presenter.HotTopicNewsPresenter
import com.soltetec.newstar.module.quote.hottopic.view.HotTopicNewsView
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicDetailNewsInfo
import com.sina.ggt.sensorsdata.SensorsDataHelper
import kotlinx.android.synthetic.main.fragment_hot_topic_detail_tab.*

class HotTopicNewsListFragment : NBLazyFragment<HotTopicNewsPresenter>(), BaseQuickAdapter.RequestLoadMoreListener, HotTopicNewsView {

    // Assigned in initViews, so view callbacks that use it must not arrive before onViewCreated
    // has run.
    private lateinit var adapter: HotTopicNewsListAdapter
    // Set only inside createNewsPresenter, so it is initialized once the presenter exists.
    private lateinit var topicId: String

    companion object {
        private var TOPIC_ID_KEY = "topic_id_key"
        /**
         * Keeps the topic id in the arguments bundle so it survives fragment recreation.
         * createNewsPresenter reads it back with the same key.
         */
        fun newInstance(id: String): HotTopicNewsListFragment {
            val fragment = HotTopicNewsListFragment()
            val bundle = Bundle()
            bundle.putString(TOPIC_ID_KEY, id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createPresenter(): HotTopicNewsPresenter {
        return createNewsPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // Requested only after initViews, because the callbacks write into the adapter and
        // progress view that initViews sets up.
        presenter.loadPage()
    }

    private fun initViews() {
        adapter = HotTopicNewsListAdapter()
        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.setEnableLoadMore(true)
        // Load-more fires as recycler_view nears its end, and onLoadMoreRequested then asks the
        // presenter for the next page.
        adapter.setOnLoadMoreListener(this, recycler_view)
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_zhuti_juti_news")
                .track()
            // The cast assumes every item is a HotTopicDetailNewsInfo. This holds while data
            // enters only through showNewsList and appendNewsList.
            val entity = adapter.data[position] as HotTopicDetailNewsInfo
            startActivity(WebViewActivityUtil.buildHotTopicIntent(activity, entity.newsId,entity.newsTitle))
        }

        recycler_view.layoutManager = LinearLayoutManager(activity)
        recycler_view.adapter = adapter
        //分割线
        val itemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(resources.getDrawable(R.drawable.list_divider))
        recycler_view.addItemDecoration(itemDecoration)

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

    private fun createNewsPresenter(): HotTopicNewsPresenter {
        // Needs the arguments set by newInstance, since the !! throws without them. A bundle
        // without the key yields an empty default id.
        topicId = arguments!!.getString(TOPIC_ID_KEY, "")
        return HotTopicNewsPresenter(topicId, this)
    }

    override fun onLoadMoreRequested() {
        presenter.loadPage()
    }

    override fun showLoading() {
        // The safe call skips the update when the synthetic view lookup gives null, such as a
        // response arriving after the view is gone.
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
        // loadMoreEnd stops further load-more requests. loadMoreComplete re-arms the footer so the
        // next scroll to the bottom asks for another page.
        if (isEnd) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
    }

    override fun showNewsList(data: List<HotTopicDetailNewsInfo>) {
        // Replaces the whole list, for the first page or a refresh. appendNewsList instead adds a
        // later page after the existing rows.
        adapter.setNewData(data)
    }

    override fun appendNewsList(data: List<HotTopicDetailNewsInfo>) {
        adapter.addData(data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
