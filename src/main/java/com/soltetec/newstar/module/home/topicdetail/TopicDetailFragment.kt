/*
 * Shows one topic's header and a paged list of its news. onViewCreated builds the views, then asks
 * the presenter for the header and the first page. The presenter answers through
 * showSubjectDetail, showTopicDetails or showLoadError. lastSortTimestamp is the paging cursor:
 * when it is null the page replaces the list, and otherwise the page is appended. Pull-to-refresh
 * and error retry restart from the first page, the adapter's load-more asks for the next page, and
 * scrolling the app bar fades the header into a solid toolbar.
 */
package com.soltetec.newstar.module.home.topicdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.soltetec.android.kotlin.ext.color
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.module.showTopicLatestToast
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.EventTracker
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sina.ggt.httpprovider.data.SubjectDetailsTopInfo
import com.sina.ggt.httpprovider.data.TopicDetailInfo
import kotlinx.android.synthetic.main.fragment_topic_detail.*
import org.jetbrains.anko.backgroundColor
import kotlin.math.abs

class TopicDetailFragment : NBLazyFragment<TopicDetailPresenter>(),
    BaseQuickAdapter.RequestLoadMoreListener, AppBarLayout.OnOffsetChangedListener,
    TopicDetailView {
    /**
     * Read from the "subject_code" argument in onCreate, and empty when that argument is missing.
     */
    private var subjectCode: String = ""
    /**
     * Null marks a first-page load. handleTopicList reads it before showTopicDetails moves it to
     * the new page's last item.
     */
    private var lastSortTimestamp: Long? = null//上一页新闻最后一条的排序时间戳
    private var pageEndTimestamp: Long? = null//分页返回时间截止时间
    private lateinit var topicDetailAdapter: TopicDetailMultiAdapter

    companion object {
        /**
         * Stores the code under "subject_code", the same key onCreate reads back.
         */
        fun newInstance(subjectCode: String): TopicDetailFragment {
            val fragment = TopicDetailFragment()
            val bundle = Bundle()
            bundle.putString("subject_code", subjectCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subjectCode = arguments?.getString("subject_code") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_topic_detail, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        loadTopInfo()
    }

    override fun createPresenter(): TopicDetailPresenter {
        return TopicDetailPresenter(this)
    }

    private fun initViews() {
        iv_back.setOnClickListener { activity?.finish() }
        topicDetailAdapter = TopicDetailMultiAdapter(requireActivity())
        recycler_view.adapter = topicDetailAdapter
        topicDetailAdapter.setLoadMoreView(CustomLoadMoreView())
        topicDetailAdapter.setEnableLoadMore(true)
        topicDetailAdapter.setOnLoadMoreListener(this, recycler_view)
        // Only cl_news_container is registered for child clicks in the adapter. A click marks the
        // entry read, redraws its row so the title shows the read state, records the read event
        // and opens the article by newsId.
        topicDetailAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, _, position ->
            val info = (adapter.data[position] as TopicDetailMultipleItem).info
            info.isRead = true
            topicDetailAdapter.notifyItemChanged(position)
            EventTracker.addTopicDetailRead(info.newsId)
            context?.startActivity(
                WebViewActivityUtil.buildNewsArticleIntent(context, info.newsId, "", info.title, "other", "", 0)
            )
        }

        progress_content.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onEmptyClick() {

            }

            override fun onErrorClick() {
                // Retrying after an error reloads from the first page and keeps the current cursor
                // state out of the request.
                loadFirstPage()
            }
        })
        refresh_layout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadFirstPage()
            }
        })

        //处理导航栏变化
        appbar.addOnOffsetChangedListener(this)
    }

    private fun loadTopInfo() {
        presenter.loadSubjectDetail(subjectCode)
        loadFirstPage()
    }

    private fun loadFirstPage() {
        // Clearing the cursor makes handleTopicList replace the adapter data instead of appending
        // to it, both for refresh and for error retry.
        lastSortTimestamp = null
        presenter.loadTopicDetails(subjectCode, lastSortTimestamp, pageEndTimestamp)
    }

    private fun loadNextPage() {
        presenter.loadTopicDetails(subjectCode, lastSortTimestamp, pageEndTimestamp)
    }

    //----------------------------------------- TopicDetailView start --------------------------------------------------//
    override fun showSubjectDetail(topInfo: SubjectDetailsTopInfo) {
        tv_title.text = topInfo.name
        tv_content_title.text = topInfo.name
        tv_sub_title.text = topInfo.introduction
        GlideHelper.with(requireContext())
            .load(topInfo.imageUrl)
            .into(iv_head_bg)
    }

    override fun showTopicDetails(data: MutableList<TopicDetailInfo>) {
        refresh_layout.finishRefresh()
        handleTopicList(data)
        if (data.isNotEmpty()) {
            // This runs after handleTopicList, so that call still sees the cursor the request was
            // made with. An empty page leaves the cursor unchanged.
            lastSortTimestamp = data[data.size - 1].sortTimestamp
        }
    }

    override fun showLoadError() {
        refresh_layout.finishRefresh()
        progress_content.showError()
    }
    //----------------------------------------- TopicDetailView end --------------------------------------------------//

    override fun onLoadMoreRequested() {
        loadNextPage()
    }

    private fun handleTopicList(list: List<TopicDetailInfo>) {
        // First page: 20 items show the content and keep load-more available, 7 items call
        // loadMoreEnd, and 0 items show the empty state.
        if (lastSortTimestamp == null) {
            // The adapter is handed over while it still holds the old data, because setNewData
            // replaces that data on the next line.
            context.showTopicLatestToast(topicDetailAdapter, list)

            topicDetailAdapter.setNewData(list.map { TopicDetailMultipleItem(it) })
            if (list.isEmpty()) {
                progress_content.showEmpty()
            } else {
                progress_content.showContent()
                // A page shorter than the 20 items the model requests is treated as the last one.
                if (list.size < 20) {
                    topicDetailAdapter.loadMoreEnd() //表示结束及隐藏 LoadView
                } else {
                    topicDetailAdapter.loadMoreComplete() //重新显示 LoadView
                }
            }
        } else {
            // Later page: items are appended after the existing ones. An empty page still ends
            // load-more, since 0 < 20.
            if (list.isNotEmpty()) {
                topicDetailAdapter.addData(list.map { TopicDetailMultipleItem(it) })
            }
            if (list.size < 20) {
                topicDetailAdapter.loadMoreEnd() //表示结束及隐藏 LoadView
            } else {
                topicDetailAdapter.loadMoreComplete() //重新显示 LoadView
            }
        }
    }

    /**
     * 监听导航栏偏移量变化，处理title栏渐隐渐现
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // This is the fraction of the app bar scrolled away. With totalScrollRange 300 and
        // verticalOffset -150, alpha is 0.5, so the header is drawn half transparent.
        val alpha = abs(verticalOffset) * 1.0f / (appBarLayout?.totalScrollRange!!)
        layout_head.alpha = 1 - alpha
        //处理背景色及标题
        toolbar.backgroundColor = if (alpha == 1.0f) context?.color(R.color.white)!! else 0
        tv_title.visibility = if (alpha == 1.0f) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
