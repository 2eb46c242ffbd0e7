/*
 * Shows a lazily loaded, paged list of a teacher's previous videos, read from the fragment
 * arguments. Once the view exists it registers for network events, wires the list and state views,
 * then loads page 1. Each request goes through PreviousVideoModel and ends in renderVideos, which
 * replaces or appends items depending on the shared page field. Load-more, pull-to-refresh, error
 * retry and reconnect all reuse requestVideos. Only one request is kept in flight through
 * subscription, and it is cancelled when the view is torn down.
 */
package com.soltetec.newstar.module.newlive.previous

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.Presenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.liveroom.PopularLiveRoomActivity
import com.soltetec.newstar.module.newlive.model2.PreviousVideoItem
import com.soltetec.newstar.provider.event.NetworkConnectEvent
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.sina.ggt.httpprovider.data.NewPreviousVideo
import com.sina.ggt.httpprovider.data.RecommendAuthor
import kotlinx.android.synthetic.main.fragment_headline_view_point.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Subscription

class PreviousVideosFragment : NBLazyFragment<Presenter<*, *>>(), BaseQuickAdapter.RequestLoadMoreListener {

    private var teacher: RecommendAuthor? = null
    /**
     * The most recently requested page, where 1 means a fresh load. Load-more advances it before
     * requesting, and a failed request rolls it back.
     */
    private var page: Int = 1
    /**
     * Built on first use. setOnLoadMoreListener binds recycler_view, so the first access (in
     * initViews) must come after the view exists.
     */
    private val adapter: PreviousVideoMultiAdapter by lazy {
        PreviousVideoMultiAdapter().apply {
            setLoadMoreView(CustomLoadMoreView())
            setEnableLoadMore(true)
            setOnLoadMoreListener(this@PreviousVideosFragment, recycler_view)
        }
    }
    private val model: PreviousVideoModel by lazy {
        PreviousVideoModel()
    }

    /**
     * The in-flight request. Starting a new one cancels it, so a slower older response cannot
     * overwrite newer data.
     */
    private var subscription: Subscription? = null

    companion object {
        fun newInstance(author: RecommendAuthor) = PreviousVideosFragment().also {
            // requestVideos reads the author back under this same key on every call.
            it.arguments = Bundle().apply { putParcelable("teacher", author) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onDestroyView unregisters but the fragment instance can get a new view, so the check
        // avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initViews()
        requestVideos()
    }

    override fun getLayoutResource() = R.layout.fragment_headline_view_point

    private fun initViews() {
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The cast holds because renderVideos wraps every video in a PreviousVideoItem.
                val previousVideo = adapter.data[position] as PreviousVideoItem
                val video = previousVideo.video
                when (view.id) {
                    R.id.tv_video_title, R.id.rl_video_area -> {
                        requireContext().startActivity(PopularLiveRoomActivity.createIntent(
                                requireContext(),
                                "publisherpage",
                                video.roomNo,
                                video.periodNo,
                                video.liveRoomDetail,
                                video.configRecord
                        ))
                    }
                }
            }
        })
        recycler_view.layoutManager = LinearLayoutManager(activity)
        recycler_view.adapter = adapter
        refresh_layout.setOnRefreshListener {
            // Called with no argument, so the refresh reloads from page 1.
            requestVideos()
        }
        progress_content.setEmptyText("这里空空如也")
        progress_content.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onErrorClick() {
                // Shows the spinner again and retries from page 1.
                progress_content.showProgress()
                requestVideos()
            }

            override fun onEmptyClick() {

            }
        })
        // The spinner stays until the first response switches to content, the empty state or the
        // error state.
        progress_content.showProgress()
    }

    private fun requestVideos(page: Int = 1) {
        teacher = arguments?.getParcelable("teacher")
        // A teacher with an empty room list gets the empty state and no request. A null teacher or
        // null list fails this test and goes on to the fetch.
        if (teacher?.teacherBindRoomNo?.isEmpty() == true) {
            refresh_layout.finishRefresh()
            progress_content.showEmpty()
            return
        }
        // Stored before the request so renderVideos and the error handler know which page the
        // response belongs to.
        this.page = page
        subscription?.unsubscribe()
        // Only the first bound room number is queried.
        subscription = model.fetchPreviousVideos(teacher!!.teacherBindRoomNo.get(0), page, teacher!!)
                .subscribe(object : BaseSubscriber<List<NewPreviousVideo>>() {
                    override fun onNext(result: List<NewPreviousVideo>) {
                        refresh_layout.finishRefresh()
                        progress_content.showContent()
                        renderVideos(result)
                    }

                    override fun onRequestError(e: ApiException) {
                        super.onRequestError(e)
                        // roll back the page that failed to load
                        this@PreviousVideosFragment.page--
                        refresh_layout.finishRefresh()
                        // If page 1 fails, page drops to 0 and the error screen shows. If page 3
                        // fails, page drops to 2 and the list shows a load-more failure, so the
                        // next ++page asks for page 3 again.
                        if (this@PreviousVideosFragment.page >= 1) {
                            adapter.loadMoreFail()
                        } else {
                            progress_content.showError()
                        }
                    }
                })
        addSubscription(subscription)
    }

    private fun renderVideos(data: List<NewPreviousVideo>) {
        // Page 1 replaces the list and scrolls to the top. For example, 12 items call loadMoreEnd,
        // while a full 20 call loadMoreComplete so another page can be requested.
        if (page == 1) {
            recycler_view.scrollToPosition(0)
            adapter.setNewData(data.map { PreviousVideoItem(it, 2) })
            if (data.isEmpty()) {
                progress_content.showEmpty()
            } else if (data.size < 20) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
            }
        } else {
            // Later pages append. Fewer than 20 items, including zero, end paging.
            if (data.isNotEmpty()) {
                adapter.addData(data.map { PreviousVideoItem(it, 2) })
            }
            if (data.size < 20) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onLoadMoreRequested() {
        // The pre-increment makes page 2 request page 3, and page stays at 3 unless that request
        // fails.
        requestVideos(++page)
    }

    @Subscribe
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // A reconnect reloads from page 1 and replaces the current list.
        requestVideos()
    }

    override fun onDestroyView() {
        // Cancels the in-flight request so its callbacks do not touch views that are being
        // destroyed.
        subscription?.unsubscribe()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

}
