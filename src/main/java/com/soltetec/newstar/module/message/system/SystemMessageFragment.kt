/*
 * Shows the system message list in a lazily loaded fragment and acts as the view for
 * SystemMessagePresenter. It asks the presenter to refresh on first visibility, on retry and on
 * pull-to-refresh. Scrolling to within two items of the end asks it to load more, guarded by the
 * loadingMore flag. The presenter drives the screen back through the SystemMessageView callbacks,
 * which replace or append adapter data and toggle the progress widget and the footer indicators.
 * Row clicks arrive through OnMessageClickListener; each is logged as analytics events and then
 * opens either a URL or an article page.
 */
package com.soltetec.newstar.module.message.system

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nortevio.mvp.framework.model.ModelBase
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.provider.navigation.NavigationHelper
import com.soltetec.newstar.support.widget.HeaderRefreshView
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.data.me.message.PushMessageResult
import com.sina.ggt.sensorsdata.SensorsDataHelper

import kotlinx.android.synthetic.main.fragment_system_message.*

/**
 * 系统信息Fragment
 */
class SystemMessageFragment : NBLazyFragment<SystemMessagePresenter>(), SystemMessageAdapter.OnMessageClickListener, SystemMessageView {

    // Created in setupRecyclerView; the presenter callbacks reach it through ?. and do nothing
    // while it is null.
    private var adapter: SystemMessageAdapter? = null
    // Set once a near-bottom scroll requests the next page and cleared only in stopRefreshing, so
    // repeated idle scroll events do not fire duplicate loadMore calls while one is in flight.
    private var loadingMore: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_system_message, container, false)
    }

    // All three setup steps need the inflated layout; the first load is not started here but in
    // onFirstUserVisible.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupRefresh()
        setupProgressListener()
    }

    private fun setupProgressListener() {
        // Retry reloads with async true, so setRefreshing shows the full loading state again; a
        // click on the empty state does nothing.
        push_message_progress.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onRetry() {
                loadData(true)
            }

            override fun onEmptyClick() {
            }
        })
    }

    // Data is fetched once, on first visibility, rather than when the view is created.
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        loadData(true)
    }

    // async is passed straight to presenter.refresh; first visibility and retry pass true, and
    // pull-to-refresh passes false.
    private fun loadData(async: Boolean) {
        presenter.refresh(async)
    }

    /**
     * 初始化列表
     */
    private fun setupRecyclerView() {
        recycler_view_push_message.layoutManager = LinearLayoutManager(requireActivity())
        adapter = SystemMessageAdapter(SystemMessageAdapter.DISPLAY_MODE_DEFAULT)
        recycler_view_push_message.adapter = adapter
        adapter!!.setMessageCenterListener(this)

        //上拉加载监听
        recycler_view_push_message.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                recycler_view_push_message?.let {
                    val listAdapter = it.adapter
                    // Skips the check while an earlier load-more is still pending.
                    if (listAdapter != null && !loadingMore) {
                        val itemCount = listAdapter.itemCount
                        if (itemCount > 0) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // Only the idle state is checked, so a fling leads to at most one
                                // check, when it settles.
                                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                                val lastVisiblePosition =
                                    layoutManager.findLastVisibleItemPosition()

                                // itemCount includes the footer. With 10 messages (11 items) and
                                // last visible position 9, remaining is 2 and the next page is
                                // requested; at position 8, remaining is 3 and nothing happens.
                                val remainingItemCount = itemCount - lastVisiblePosition
                                if (remainingItemCount <= 2) {
                                    // The flag is set right after the request is issued; it is
                                    // reset by stopRefreshing, so that callback must run on both
                                    // success and failure or paging stops for good.
                                    fetchMessages(false, false)
                                    loadingMore = true
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    private fun setupRefresh() {
        push_message_refresh.setRefreshHeader(HeaderRefreshView(requireActivity()))
        // Turns the layout's own load-more off (the scroll listener pages); stopRefreshing ends the
        // refresh.
        push_message_refresh.setEnableLoadMore(false)
        // Goes through fetchMessages with resetPageIndex false, which reaches
        // presenter.refresh(false), so setRefreshing does not switch to the full loading state and
        // the refresh header shows progress instead.
        push_message_refresh.setOnRefreshListener {
            fetchMessages(true, false)
        }
    }

    // isRefresh chooses refresh or loadMore; resetPageIndex is used only on the refresh branch,
    // where it becomes the async flag of loadData.
    private fun fetchMessages(isRefresh: Boolean, resetPageIndex: Boolean) {
        if (isRefresh) {
            loadData(resetPageIndex)
        } else {
            presenter.loadMore()
        }
    }

    // The title is the message title if non-empty, otherwise the content if non-empty, otherwise
    // the app name string; it is passed to whichever page opens.
    override fun onMessageClick(pushMessageBean: PushMessageResult.PushMessageBean) {
        //跳转相关页面
        val messageTitle =
            if (!TextUtils.isEmpty(pushMessageBean.messageTitle)) {
                pushMessageBean.messageTitle
            } else if (!TextUtils.isEmpty(
                    pushMessageBean.messageContent
                )
            ) {
                pushMessageBean.messageContent
            } else {
                context?.getString(R.string.common_app_name)
            }

        // 神策埋点: 查看文章
        trackClick(
            "view_article",
            "view_article_source_new",
            "im_system_massage"
        )

        // 神策埋点: 点击系统消息
        trackClick(
            "click_systemmessage_specific",
            "tag",
            (pushMessageBean.ext?.label ?: "").toString()
        )

        // Routing depends on dataType. A value of 2 needs ext with a non-empty url and opens it in
        // a titled web page. A value of 3 needs ext with a non-empty id and opens an article. Any
        // other combination only records the two analytics events.
        if (pushMessageBean.dataType == 2 && pushMessageBean.ext != null &&
            !TextUtils.isEmpty(pushMessageBean.ext.url)
        ) {
            NavigationHelper.navigateWithTitleSource(
                requireActivity(),
                pushMessageBean.ext.url,
                messageTitle,
                "system_message"
            )
        } else if (pushMessageBean.dataType == 3 && pushMessageBean.ext != null &&
            !TextUtils.isEmpty(pushMessageBean.ext.id)
        ) {
            val articleId = pushMessageBean.ext.id
            // A user who is not logged in gets an empty user id.
            val userId = if (UserHelper.getInstance().isLogin)
                UserHelper.getInstance().userId
            else
                ""

            val columnCode = pushMessageBean.ext.columnCode
            // Only newsId and sensorType are set on the recommendation info passed to the article
            // intent.
            val recommendInfo = RecommendInfo()
            recommendInfo.newsId = pushMessageBean.ext.id
            val articleTitle = pushMessageBean.messageTitle
            recommendInfo.sensorType = "article"
            val intent = WebViewActivityUtil.buildRecommendArticleIntent(
                activity,
                messageTitle,
                articleId,
                userId,
                0,
                0,
                columnCode,
                0,
                recommendInfo,
                "club_system_massage",
                0
            )
            startActivity(intent)
        }
    }

    /**
     * 神策埋点
     */
    private fun trackClick(type: String, key: String, value: String) {
        // Each call records one event under a fixed event name, with the element content and a
        // single key/value parameter.
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent(type)
            .withParam(key, value)
            .track()
    }

    // Only the async path shows the full loading state.
    override fun setRefreshing(async: Boolean) {
        if (async) push_message_progress.showLoading()
    }

    // Only redraws the adapter from its current list; the progress widget is left unchanged.
    override fun showEmpty() {
        adapter?.refreshItems()
    }

    override fun showLoadMoreError() {
        push_message_progress.showError()
    }

    override fun hideLoading() {
        push_message_progress.showContent()
    }

    // Skipped when the view is gone; otherwise replaces the whole list and jumps back to the top.
    override fun showData(news: List<PushMessageResult.PushMessageBean>) {
        if (recycler_view_push_message != null) {
            adapter?.replaceMessages(news)
            recycler_view_push_message?.scrollToPosition(0)
        }
    }

    override fun createPresenter(): SystemMessagePresenter {
        return SystemMessagePresenter(ModelBase(), this)
    }

    override fun hideEmpty() {
        push_message_progress.showEmpty()
    }

    // Does nothing when no attached row holds the container.
    override fun showNoMoreData() {
        val container = getNoMoreContainer() ?: return
        container.visibility = View.VISIBLE
    }

    override fun hideLoadingMore() {
        val container = getNoMoreContainer() ?: return
        container.visibility = View.INVISIBLE
    }

    // Appends without scrolling, so the user keeps the current position.
    override fun appendData(news: List<PushMessageResult.PushMessageBean>) {
        adapter?.addMessages(news)
    }

    // The animation starts only if it is not already running, so repeated calls do not restart it;
    // nothing happens when the footer image is not on screen.
    override fun showLoadingMore() {
        val imageView = getRefreshFooterImage() ?: return
        imageView.visibility = View.VISIBLE
        imageView.setImageResource(R.drawable.anim_loading)
        val ad = imageView.drawable as AnimationDrawable
        if (!ad.isRunning) {
            ad.start()
        }
    }

    // Ends the pull-to-refresh and clears loadingMore before the early return, so paging is
    // enabled again even when no footer image is on screen.
    override fun stopRefreshing() {
        push_message_refresh.finishRefresh()
        resetLoadingMore()
        val imageView = getRefreshFooterImage() ?: return
        val drawable = imageView.drawable
        if (drawable != null && drawable is AnimationDrawable) {
            if (drawable.isRunning) {
                drawable.stop()
            }
        }
        imageView.visibility = View.INVISIBLE
    }

    private fun resetLoadingMore() {
        loadingMore = false
    }

    // findViewById searches the recycler's attached child views, so this returns null when no row
    // with that id is laid out.
    private fun getRefreshFooterImage(): ImageView? {
        return recycler_view_push_message
            ?.findViewById(R.id.iv_refresh_foot)
    }

    private fun getNoMoreContainer(): LinearLayout? {
        return recycler_view_push_message
            ?.findViewById(R.id.ll_no_more_container)
    }
}
