/*
 * Shows a two-column paged grid of hot live rooms with pull to refresh, load more and progress,
 * empty and error states. Pulling, tapping the error or empty view, first visibility and reaching
 * the list footer all call into LivingRecommendPresenter. The presenter fetches a page and reports
 * the outcome back through showHotPlayList. Every refresh path resets the presenter's paging
 * cursor before loading, except the first one, where the cursor is still in its initial state. One
 * lazily created AnchorAdapter holds the rows across all these calls.
 */
package com.soltetec.newstar.module.living.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.android.kotlin.ext.string
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.liveroom.PopularLiveRoomActivity
import com.soltetec.newstar.module.living.adapter.AnchorAdapter
import com.soltetec.newstar.module.living.contract.HotPlayContract
import com.soltetec.newstar.module.living.model.HotLiveRepository
import com.soltetec.newstar.module.living.presenter.LivingRecommendPresenter
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sina.ggt.httpprovider.data.live.HomeHotLive
import kotlinx.android.synthetic.main.fragment_follow_recommend_page.*

class LivRecommendPageFragment : NBLazyFragment<LivingRecommendPresenter>(),
    BaseQuickAdapter.RequestLoadMoreListener, HotPlayContract.HotPlayView {

    override fun createPresenter() = newPresenter()
    // Pairs a new HotLiveRepository as the model with this fragment as the view, so results come
    // back through showHotPlayList.
    fun newPresenter(): LivingRecommendPresenter {
        return LivingRecommendPresenter(HotLiveRepository(), this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_follow_recommend_page
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    // Loads with isLoadMore false, so the result replaces the grid; callers reset paging first so
    // the request starts from the first page rather than after the current cursor.
    private fun requestRefresh() {
        presenter.loadData(false)
    }

    private fun initViews() {
        progressLiving.setEmptyText(requireActivity().string(R.string.progress_empty_str))
        progressLiving.setBackgroundResource(R.drawable.shape_ff_f5)
        srlLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Without this reset the pull would send the cursor of the last loaded page and
                // fetch the next page instead of the first.
                presenter.resetPaging()
                requestRefresh()
            }
        })
        recyclerView.layoutManager = GridLayoutManager(activity, 2)
        val adapter = getAdapter()
        val flingListener = recyclerView.onFlingListener
        adapter.setOnItemClickListener { _, _, position ->
            val config = adapter.data.get(position)
            val roomDetail = config.liveRoomDetail
            if (roomDetail != null) {
                // Copies the row's createTime onto the room detail before it is passed on, using 0
                // when the row has none.
                roomDetail.createTime = config.createTime ?: 0
            }
            // An empty room number is sent when the row has none.
            startActivity(PopularLiveRoomActivity.createIntent(
                requireActivity(), "broadcast_recommend", config.roomNo ?: "", config.periodNo, config.liveRoomDetail, config.configRecord))
        }
        recyclerView.adapter = adapter
        progressLiving.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onErrorClick() {
                progressLiving.showProgress()
                presenter.resetPaging()
                requestRefresh()
            }

            override fun onEmptyClick() {
                progressLiving.showProgress()
                presenter.resetPaging()
                requestRefresh()
            }
        })
        // Reaching the footer calls onLoadMoreRequested on this fragment; after loadMoreEnd the
        // footer shows the no_more_data text.
        adapter.setEnableLoadMore(true)
        adapter.setLoadMoreView(CustomLoadMoreView(R.string.no_more_data))
        adapter.setOnLoadMoreListener(this, recyclerView)
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // No resetPaging here: before any successful load the presenter has no cursor and already
        // starts at page 1.
        progressLiving.showProgress()
        requestRefresh()
    }

    // On a refresh, an empty list shows the empty state and a failure shows the error state; in
    // both cases the refresh indicator is stopped. On a load more, a failed request puts the
    // adapter's load more footer into its failed state.
    override fun showHotPlayList(isLoadMore: Boolean, isSuccess: Boolean, list: ArrayList<HomeHotLive>) {
        if (!isLoadMore) {
            if (isSuccess) {
                if (list.isEmpty()) {
                    // The adapter keeps any rows it already had; they stay hidden behind the empty
                    // state.
                    progressLiving.showEmpty()
                } else {
                    // replaceData discards earlier pages, so a refresh never appends to stale
                    // rows.
                    getAdapter().replaceData(list)
                    progressLiving.showContent()
                    // Clears any ended or failed footer state left by earlier loads, so scrolling
                    // to the bottom can trigger load more again.
                    getAdapter().loadMoreComplete()
                }
            } else {
                progressLiving.showError()
            }
            // Runs for success, empty and error alike, so the pull indicator never stays spinning.
            srlLayout.finishRefresh()
        } else {
            if (isSuccess) {
                if (list.isEmpty()) {
                    // An empty page ends paging; the footer stops requesting until a refresh calls
                    // loadMoreComplete again.
                    getAdapter().loadMoreEnd()
                } else {
                    getAdapter().addData(list)
                    getAdapter().loadMoreComplete()
                }
            } else {
                // The footer shows its failed state; retrying from it calls loadData(true), which
                // keeps the cursor and requests the same page again.
                getAdapter().loadMoreFail()
            }
        }
    }

    override fun onLoadMoreRequested() {
        presenter.loadData(true)
    }

    // Lazy so getAdapter returns one shared instance to initViews and to every later
    // showHotPlayList call.
    private val adapterLazy = lazy { AnchorAdapter() }
    private fun getAdapter() = adapterLazy.value

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
