/*
 * Shows a paged list of push messages in a lazily loaded fragment, with pull-to-refresh,
 * scroll-triggered paging and a status overlay, and opens a tapped message in a web view. Loading
 * starts the first time the user sees the fragment. After that, StockMessagePresenter fetches
 * pages and calls back through StockMessageView to fill the SystemMessageAdapter, switch the
 * ProgressContent state and drive the footer views inside the list. The loadingMore flag is shared
 * by two places: the scroll listener sets it after asking for the next page, and stopRefreshing
 * clears it when a request finishes. This allows only one load-more at a time. Views are looked up
 * by id on each call rather than kept in fields.
 */
package com.soltetec.newstar.module.message.Intelligent

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.message.system.SystemMessageAdapter
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.widget.HeaderRefreshView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sina.ggt.httpprovider.data.me.message.PushMessageResult
import com.sina.ggt.sensorsdata.SensorsDataHelper
import fc.recycleview.LoadMoreRecycleView

class StockMessageFragment : NBLazyFragment<StockMessagePresenter>(), StockMessageView, SystemMessageAdapter.OnMessageClickListener {
    private var adapter: SystemMessageAdapter? = null
    private var loadingMore: Boolean = false


    override fun createPresenter(): StockMessagePresenter {
        return StockMessagePresenter(this)
    }


    /**
     * Maps msgType to a page title and a tracking tag. "1" gives the noon review, "2" the evening
     * report, and any other value, null included, falls back to the weekly report. The click is
     * tracked as NativeAppClick before the web view opens with the message URL, title and tag.
     */
    override fun onMessageClick(pushMessageBean: PushMessageResult.PushMessageBean) {
        var type = "自选周报"
        //根据消息类型确定标题和埋点类型
        val typeParam: String
        when (pushMessageBean.msgType) {
            "1" -> {
                typeParam = "noon_review"
                type = "午评解读"
            }
            "2" -> {
                typeParam = "night_commentary"
                type = "超级晚报"
            }
            else -> {
                typeParam = "optional_weekly_report"
                type = "自选周报"
            }
        }

        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_smart_kanpan_result")
                .withParam("message_type", typeParam)
                .withParam("tag", typeParam)
                .withParam("source", "smart_kanpan_list")
                .track()
        requireActivity().startActivity(WebViewActivityUtil.buildIntelligentLookIntent(requireActivity(), pushMessageBean.messageUrl, type, typeParam))

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_system_message, container, false)
    }

    /**
     * The list and adapter are set up here, before any presenter callback can arrive. The
     * presenter is triggered only later, from onFirstUserVisible, retry, pull-to-refresh or
     * scrolling.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupRefresh()
        setupProgressListener()
    }

    private fun setupProgressListener() {
        requireView().findViewById<ProgressContent>(R.id.push_message_progress).setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onEmptyClick() {
            }

            // A retry from the error state reruns a full first-page load with the progress overlay
            // shown.
            override fun onRetry() {
                loadData(true)
            }
        })
    }

    override fun showProgress(show: Boolean) {
        // Only true has an effect. False leaves the overlay as it is, so a pull-to-refresh, which
        // reaches here with false, does not bring up the full-page progress.
        if (show) {
            requireView().findViewById<ProgressContent>(R.id.push_message_progress).showProgress()
        }
    }

    override fun setData(news: List<PushMessageResult.PushMessageBean>) {
        // The view may be gone by the time a response arrives. Otherwise the contents are replaced
        // and the list jumps to the top, so a refreshed first page starts at its first item.
        if (view?.findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message) != null) {
            adapter?.replaceMessages(news)
            view?.findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message)?.scrollToPosition(0)
        }
    }

    override fun addData(news: List<PushMessageResult.PushMessageBean>) {
        adapter?.addMessages(news)
    }

    override fun showEmpty() {
        adapter?.refreshItems()
    }

    override fun showLoading() {
        requireView().findViewById<ProgressContent>(R.id.push_message_progress).showContent()
    }

    override fun showError() {
        requireView().findViewById<ProgressContent>(R.id.push_message_progress).showError()
    }

    override fun showContent() {
        requireView().findViewById<ProgressContent>(R.id.push_message_progress).showEmpty()
    }

    override fun showLoadMoreAnimation() {
        // The footer is looked up inside the list and may be absent; in that case the animation is
        // skipped.
        val footer = refreshFooter ?: return

        footer.visibility = View.VISIBLE
        footer.setImageResource(R.drawable.anim_loading)
        // The start is skipped if the animation is already running, so repeated load-more calls do
        // not restart it.
        val animationDrawable = footer.drawable as AnimationDrawable
        if (!animationDrawable.isRunning) {
            animationDrawable.start()
        }
    }

    override fun showNoMoreFooter() {
        val container = noMoreContainer
        container?.visibility = View.VISIBLE
    }

    override fun hideNoMoreFooter() {
        val container = noMoreContainer
        container?.visibility = View.INVISIBLE
    }


    override fun stopRefreshing() {
        // The presenter calls this at the end of every request, on success or error. It ends the
        // pull-to-refresh header and clears loadingMore, which lets the scroll listener request
        // the next page again.
        requireView().findViewById<SmartRefreshLayout>(R.id.push_message_refresh).finishRefresh()
        resetLoadingFlag()
        val footer = refreshFooter ?: return
        val drawable = footer.drawable
        if (drawable != null && drawable is AnimationDrawable) {
            if (drawable.isRunning) {
                drawable.stop()
            }
        }
        footer.visibility = View.INVISIBLE
    }

    /**
     * The first page is fetched only when the user first sees the fragment, not when its view is
     * created.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        loadData(true)
    }

    private fun loadData(isRefresh: Boolean) {
        presenter.refresh(isRefresh)
    }

    /**
     * isResume true means pull-to-refresh, which reloads page one through loadData; false asks the
     * presenter for the next page. The refresh path passes isRefresh false, so presenter.refresh
     * calls showProgress(false) and the overlay stays hidden while the header spins.
     */
    private fun dispatchLoad(isResume: Boolean, isRefresh: Boolean) {
        if (isResume) {
            //下拉刷新
            loadData(isRefresh)
        } else {
            //上拉加载更多
            presenter.loadMore()
        }
    }


    private fun setupRecyclerView() {
        requireView().findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message).layoutManager = LinearLayoutManager(requireActivity())
        adapter = SystemMessageAdapter(1)
        requireView().findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message).adapter = adapter
        adapter!!.setMessageCenterListener(this)
        requireView().findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The list is fetched again from the fragment's view, and the event is ignored if
                // the view or its adapter is gone.
                val loadMoreRecycleView = view?.findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message) ?: return
                val adapter = loadMoreRecycleView.adapter ?: return
                //正在加载更多
                if (loadingMore) {
                    return
                }

                //根据条目总数和最后一个可见条目下标来判断是否到底部
                if (adapter.itemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    if (adapter.itemCount - lastVisiblePosition <= 2) {
                        //防刷，防止调用此方法两次
                        dispatchLoad(false, false)
                        // The request is asynchronous, so the flag is already set when the next
                        // scroll event arrives. It stays set until stopRefreshing clears it.
                        loadingMore = true
                    }
                }
            }
        })
    }

    private fun setupRefresh() {
        requireView().findViewById<SmartRefreshLayout>(R.id.push_message_refresh).setRefreshHeader(HeaderRefreshView(requireActivity()))
        // Turns the layout's own load-more off; the list's scroll listener drives paging instead.
        requireView().findViewById<SmartRefreshLayout>(R.id.push_message_refresh).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.push_message_refresh).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                dispatchLoad(true, false)
            }
        })
    }


    private fun resetLoadingFlag() {
        this.loadingMore = false
    }


    /**
     * Computed from the current view on each access, so it is null before the view exists or after
     * it is destroyed.
     */
    private val refreshFooter: ImageView?
        get() = view?.findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message)?.findViewById(R.id.iv_refresh_foot)

    private val noMoreContainer: LinearLayout?
        get() = view?.findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message)?.findViewById(R.id.ll_no_more_container)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
