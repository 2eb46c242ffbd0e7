/*
 * Shows a live room's selected comments in a list with pull-to-refresh and adapter-driven
 * load-more. onViewCreated builds the views, reads the room string from the arguments and makes
 * the first loadComments call, and pull-to-refresh and the adapter's load-more callback call it
 * again later. Each response either replaces the list, when the refresh header is in the
 * Refreshing state, or is appended to it. initViews must run before any loadComments call, because
 * the subscriber uses refresh_layout and adapter.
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
import com.soltetec.newstar.support.widget.PictureDialog
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.sina.ggt.httpprovider.data.NewLiveComment
import kotlinx.android.synthetic.main.fragment_text_live_seleted.*

/**
 * 直播间精彩纷呈
 * */
class SelectedFragment : LazyFragment<Presenter<*, *>>(), BaseQuickAdapter.RequestLoadMoreListener {

    companion object

    // Room value passed to queryComments; it is null until onViewCreated reads the "liveroomdata"
    // argument.
    private var liveRoomData: String? = null
    private val repository = LiveCommentRepository()
    // Created in initViews; reading it before then throws UninitializedPropertyAccessException.
    lateinit var adapter: SelectedAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The `!!` throws if the fragment has no arguments. Setting this after initViews still
        // works, because the listeners read the field only when they fire.
        liveRoomData = arguments!!.getString("liveroomdata")
        loadComments(Int.MAX_VALUE.toLong())
    }

    fun initViews() {
        refresh_layout.setRefreshHeader(HeaderRefreshView(context))
        // Paging is done by the adapter's load-more footer, set up at the end of initViews, not by
        // the refresh layout.
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnRefreshListener { loadComments(Int.MAX_VALUE.toLong()) }
        adapter = SelectedAdapter()
        recycler_view.layoutManager = LinearLayoutManager(activity!!)
        recycler_view.adapter = adapter
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            //不做任何处理
        }
        adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            if (view.id == com.soltetec.mars.R.id.iv_comment) {
                val comment = adapter.getItem(position) as NewLiveComment
                val context = this.activity
                // For image comments, content is split on "###" and trailing empty parts are
                // dropped, so "a.jpg###b.jpg###" gives ["a.jpg", "b.jpg"] and "a.jpg" goes to the
                // dialog. Empty content leaves no parts, so arrays[0] throws.
                if (comment.messageType == NewLiveComment.TYPE_IMG) {
                    val list = comment.content.split("###".toRegex()).dropLastWhile { it.isEmpty() }
                    val arrays = list.toTypedArray()

                    val picDialog = PictureDialog(context)
                    picDialog.setData(arrays[0])
                }
            }
        }
        adapter.setEnableLoadMore(true)
        adapter.setOnLoadMoreListener(this, recycler_view)
        adapter.setLoadMoreView(CustomLoadMoreView())
    }

    /**
     * 加载评论内容
     *
     * @param lastTime
     */
    fun loadComments(lastTime: Long) {
        repository.queryComments(liveRoomData, "").subscribe(object : BaseSubscriber<List<NewLiveComment>>() {
            override fun onNext(result: List<NewLiveComment>?) {
                if (result != null && result.isNotEmpty()) {
                    // The first load from onViewCreated is not a refresh, so its page is appended
                    // to the empty adapter, which has the same effect as replacing it.
                    if (isRefreshing()) {
                        refresh_layout.finishRefresh()
                        adapter.setNewData(result)
                    } else {
                        adapter.addData(result)
                    }
                    // Load-more is marked ended after every response, whether it is empty or not.
                    adapter.loadMoreEnd()
                } else {
                    adapter.loadMoreEnd()
                    // The empty view appears only when the list holds nothing, so an empty later
                    // page keeps the rows already shown.
                    if (adapter.itemCount == 0) {
                        progress_content.showEmpty()
                    }
                }
            }

            override fun onRequestError(exception: ApiException) {
                super.onRequestError(exception)
                // Beyond the base handling, an error only closes a running refresh header; the
                // list and load-more state stay as they are.
                if (isRefreshing()) {
                    refresh_layout.finishRefresh()
                }
            }
        })
    }

    private fun isRefreshing(): Boolean {
        return refresh_layout.state == RefreshState.Refreshing
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_text_live_seleted
    }

    override fun onLoadMoreRequested() {
        // The adapter supplies the time of its last comment as the paging point.
        loadComments(adapter.getLastCommentTime())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
