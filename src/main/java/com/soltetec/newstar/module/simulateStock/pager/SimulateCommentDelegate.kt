/*
 * Shows a paged list of review comments, 20 per page, with a total-count header and a progress
 * view that switches between loading, empty, error and content. Loading starts as soon as the view
 * is created. Scrolling to the end asks for the next page, and an empty-state or error tap, or a
 * RefreshEvent3 from the EventBus, restarts from the first page. currentPage is shared by all of
 * these paths and only advances after a non-empty successful page. Like toggles need a login and
 * change the local item only after the server reports success.
 */
package com.soltetec.newstar.module.simulateStock.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.simulateStock.adapter.SimulateCommentAdapter
import com.soltetec.newstar.module.simulateStock.service.SimulateStockService
import com.soltetec.newstar.provider.event.RefreshEvent3
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointReviewsInfo
import com.sina.ggt.sensorsdata.SensorsDataHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Subscription
import java.math.BigDecimal

/**
 * Acts as the adapter's load-more listener, so reaching the list end calls onLoadMoreRequested.
 */
class SimulateCommentDelegate : ViewDelegate<StatefulPresenter<*, *>>(), BaseQuickAdapter.RequestLoadMoreListener {

    private lateinit var commentAdapter: SimulateCommentAdapter
    private lateinit var commentCountText: TextView
    private lateinit var commentCountContainer: View
    /**
     * Each request kind keeps its own subscription, and a new request of that kind cancels the
     * previous one so only the latest result is applied.
     */
    private var listSubscription: Subscription? = null
    private var likeSubscription: Subscription? = null
    private var unlikeSubscription: Subscription? = null
    private lateinit var progressContent: ProgressContent
    /**
     * Page number of the next request; reset to getFirstPage() by refreshComments.
     */
    private var currentPage = getFirstPage()
    /**
     * Created on first use and then reused for every request through getService.
     */
    private val serviceLazy: SimulateStockService by lazy { SimulateStockService() }

    companion object {
        private val firstPageNumber = 1

        fun getFirstPage(): Int {
            return SimulateCommentDelegate.firstPageNumber
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.delegate_simulate_comment, parent, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Runs before EventBus registration, so the first page is already requested when refresh
        // events start arriving.
        loadComments()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initViews() {
        val recyclerView: RecyclerView = contentView.findViewById(R.id.rv_simulate_comment)
        commentCountText = contentView.findViewById(R.id.tv_comment_count)
        commentCountContainer = contentView.findViewById(R.id.rl_comment_count_container)
        progressContent = contentView.findViewById(com.soltetec.mars.R.id.progress_content)
        // Both retry paths show the spinner and reload from the first page, discarding any pages
        // already shown.
        progressContent.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onEmptyClick() {
                progressContent.showProgress()
                refreshComments()
            }

            override fun onErrorClick() {
                progressContent.showProgress()
                refreshComments()
            }
        })

        commentAdapter = SimulateCommentAdapter()
        commentAdapter.setLoadMoreView(CustomLoadMoreView())
        commentAdapter.setEnableLoadMore(true)
        // Binding to the RecyclerView lets the adapter detect scrolling to the end and call
        // onLoadMoreRequested.
        commentAdapter.setOnLoadMoreListener(this, recyclerView)
        recyclerView.adapter = commentAdapter

        commentAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // Casts the item to ViewPointReviewsInfo, which assumes the adapter holds only
                // that type.
                val itemData = adapter.getData()[position] as ViewPointReviewsInfo
                when (view.id) {
                    R.id.ll_like -> {
                        toggleLike(position, itemData)
                    }
                }
            }
        })
    }

    private fun toggleLike(position: Int, itemData: ViewPointReviewsInfo) {
        // The click is tracked before the login check, so logged-out taps are counted too.
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_game_comment_like")
                .track()

        if (!UserHelper.getInstance().isLogin) {
            val oneKeyLoginManager = OneKeyLoginManager.getInstance()
            oneKeyLoginManager.login(context as FragmentActivity, "game_comment_like")
        } else {
            // An isSupport of 0 means not yet liked. Any other value is treated as liked, so the
            // tap cancels the like.
            if (itemData.isSupport == 0) support(itemData, position) else cancelSupport(itemData, position)
        }
    }

    private fun cancelSupport(itemData: ViewPointReviewsInfo, position: Int) {
        unlikeSubscription?.unsubscribe()
        unlikeSubscription = getService()
                .unSupportReview(itemData.id)
                .subscribe(object : BaseSubscriber<Result<*>>() {
                    // On success the item at the clicked position is updated in place. For
                    // example, a supportCount of 5 becomes 4 and isSupport becomes 0. A failed
                    // result leaves the item unchanged.
                    override fun onNext(result: Result<*>) {
                        if (result.isNewSuccess) {
                            commentAdapter.getData()[position].isSupport = 0
                            commentAdapter.getData()[position].supportCount -= 1
                            commentAdapter.refreshLikeView(position, itemData)
                        }
                    }
                })
    }

    private fun support(itemData: ViewPointReviewsInfo, position: Int) {
        likeSubscription?.unsubscribe()
        likeSubscription = getService()
                .supportReview(itemData.id)
                .subscribe(object : BaseSubscriber<Result<*>>() {
                    // Mirrors cancelSupport: a supportCount of 5 becomes 6 and isSupport becomes
                    // 1, but only when isNewSuccess is true.
                    override fun onNext(result: Result<*>) {
                        if (result.isNewSuccess) {
                            commentAdapter.getData()[position].isSupport = 1
                            commentAdapter.getData()[position].supportCount += 1
                            commentAdapter.refreshLikeView(position, itemData)
                        }
                    }
                })
    }

    /**
     * Resetting the page first makes loadComments take its first-page branches, which replace the
     * list and update the count header.
     */
    fun refreshComments() {
        currentPage = getFirstPage()
        loadComments()
    }

    private fun loadComments() {
        listSubscription?.unsubscribe()
        // Requests page currentPage with a page size of 20. That same 20 is the threshold below
        // for deciding whether more pages exist.
        listSubscription = getService().getOpinionReview(currentPage, 20)
                .subscribe(object : BaseSubscriber<Result<List<ViewPointReviewsInfo>>>() {
                    override fun onRequestError(e: ApiException) {
                        super.onRequestError(e)
                        // currentPage is not advanced on error, so a retry asks for the same page
                        // again.
                        if (currentPage == getFirstPage()) {
                            progressContent.showError()
                        } else {
                            commentAdapter.loadMoreFail()
                        }
                    }

                    override fun onNext(result: Result<List<ViewPointReviewsInfo>>) {
                        val comments = result.data
                        // A failed result, a null list and an empty list are all handled the same
                        // way. On page 1 that means the empty state; on later pages it means no
                        // more data.
                        if (!result.isNewSuccess || comments == null || comments.isEmpty()) {
                            if (currentPage == getFirstPage()) {
                                commentCountContainer.visibility = View.GONE
                                progressContent.showEmpty()
                            } else {
                                commentAdapter.loadMoreEnd()
                            }
                        } else {
                            progressContent.showContent()
                            commentCountContainer.visibility = View.VISIBLE
                            if (currentPage == getFirstPage()) {
                                // The total is read only from the first page's response, so later
                                // pages never change the header.
                                commentCountText.text = formatCount(result.total.toDouble())
                                commentAdapter.setNewData(comments)
                            } else {
                                commentAdapter.addData(comments)
                            }
                            // Advances only after data was shown. For example, page 1 with 20
                            // items moves to page 2 and allows more loading, while page 2 with 7
                            // items moves to page 3 and ends loading.
                            currentPage++
                            if (comments.size < 20) {
                                commentAdapter.loadMoreEnd()
                            } else {
                                commentAdapter.loadMoreComplete()
                            }
                        }
                    }
                })
    }

    override fun onLoadMoreRequested() {
        loadComments()
    }

    /**
     * Picks the unit by size. Examples: 8500 gives "8500", 23456 gives "2.35万", 345678 gives
     * "34.6万", 12345678 gives "1235万", and 123456789 gives "1.23亿".
     */
    fun formatCount(count: Double): String {
        return when {
            count < 10000 -> formatDecimal(count, 0)
            count < 100000 -> formatDecimal(count / 10000, 2) + "万"
            count < 1000000 -> formatDecimal(count / 10000, 1) + "万"
            count < 100000000 -> formatDecimal(count / 10000, 0) + "万"
            else -> formatDecimal(count / 100000000, 2) + "亿"
        }
    }

    private fun formatDecimal(count: Double, scale: Int): String {
        // BigDecimal(Double) takes the double's exact binary value, and that value is rounded
        // half-up to the requested scale.
        val bigDecimal = BigDecimal(count)
        return bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
    }

    private fun getService(): SimulateStockService {
        return serviceLazy
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent3) {
        refreshComments()
    }
}
