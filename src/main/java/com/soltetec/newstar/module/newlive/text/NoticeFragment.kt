/*
 * Shows a live room's bulletins, with pull-to-refresh for the first page and adapter load-more for
 * later pages. onViewCreated builds the views, reads the room argument and then loads. loadData
 * picks a time cursor and queries the repository. The subscriber checks the refresh layout's state
 * to choose between replacing the list and appending to it. A page shorter than ten items is taken
 * as the last page.
 */
package com.soltetec.newstar.module.newlive.text

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.LazyFragment
import com.nortevio.appframework.Presenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.newstar.R
import com.soltetec.newstar.module.newlive.LiveCommentRepository
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.widget.HeaderRefreshView
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.sina.ggt.httpprovider.data.Bulletin
import kotlinx.android.synthetic.main.fragment_text_live_notice.*

class NoticeFragment : LazyFragment<Presenter<*, *>>(), BaseQuickAdapter.RequestLoadMoreListener {
    private val repository = LiveCommentRepository()
    private var liveRoomData: String? = null

    lateinit var adapter: NoticeAdapter

    override fun onLoadMoreRequested() {
        loadData()
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_text_live_notice
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The value is null if the "liveroomdata" argument is missing, and it is passed to the
        // query unchanged.
        liveRoomData = arguments?.getString("liveroomdata")
        // This first load runs while the layout is not refreshing, so the cursor comes from the
        // still-empty adapter, which gives the current time.
        loadData()
    }

    fun initViews() {
        refresh_layout.apply {
            setRefreshHeader(HeaderRefreshView(this@NoticeFragment.context))
            // The refresh layout's own load-more is turned off because paging is done by the
            // adapter's load-more below.
            setEnableLoadMore(false)
            setOnRefreshListener { loadData() }
        }

        adapter = NoticeAdapter()
        adapter.setEnableLoadMore(true)
        recycler_view.layoutManager = LinearLayoutManager(activity!!)
        recycler_view.adapter = adapter
        adapter.setOnItemClickListener { _, _, _ -> }
        adapter.setEnableLoadMore(true)
        // When the list nears its end the adapter calls onLoadMoreRequested, which runs loadData
        // with the last item's createTime.
        adapter.setOnLoadMoreListener(this, recycler_view)
        adapter.setLoadMoreView(CustomLoadMoreView())
    }

    fun loadData() {
        // The same isRefreshing check runs again when the response arrives, so it relies on the
        // layout staying in Refreshing until finishRefresh is called.
        val time = if (isRefreshing()) {
            System.currentTimeMillis()
        } else {
            adapter.getLastCreateTime()
        }

        repository.queryBulletins(liveRoomData, time).subscribe(object : BaseSubscriber<List<Bulletin>>() {

            override fun onRequestError(e: ApiException) {
                super.onRequestError(e)
                if (isRefreshing()) {
                    refresh_layout.finishRefresh()
                } else {
                    adapter.loadMoreFail()
                }
            }

            override fun onNext(bulletins: List<Bulletin>?) {
                showBulletins(bulletins)
            }

            private fun showBulletins(bulletins: List<Bulletin>?) {
                if (bulletins != null && !bulletins.isEmpty()) {
                    if (isRefreshing()) {
                        refresh_layout.finishRefresh()
                        adapter.setNewData(bulletins)
                    } else {
                        adapter.addData(bulletins)
                    }
                    // For example, 7 results call loadMoreEnd and stop paging, while 10 results
                    // call loadMoreComplete so another page can be requested.
                    if (bulletins.size < 10) {
                        adapter.loadMoreEnd()
                    } else {
                        adapter.loadMoreComplete()
                    }
                } else {
                    // An empty or null result on refresh clears the list. In every empty case
                    // load-more is then marked as ended.
                    if (isRefreshing()) {
                        refresh_layout.finishRefresh()
                        adapter.setNewData(bulletins)
                    }
                    adapter.loadMoreEnd()
                    // With nothing in the adapter, the progress container still switches to its
                    // content view so the loading state does not stay on screen.
                    if (adapter.itemCount == 0) {
                        progress_content.showContent()
                    }
                }
            }
        })
    }

    private fun isRefreshing(): Boolean {
        return refresh_layout.state == RefreshState.Refreshing
    }

    companion object
}
