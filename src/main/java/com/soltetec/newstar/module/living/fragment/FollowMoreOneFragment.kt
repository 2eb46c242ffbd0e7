/*
 * Shows a paged two-column grid of followed live items, fetched with a cursor made of the last
 * item's create time and a page type rather than a page number. Each loaded batch moves the cursor
 * forward, and a pull-to-refresh clears the list and resets the cursor. An attached page switcher
 * is told which page to show: index 0 for this list when data arrives, or index 1 with the
 * empty-page fragment when a batch is empty. When an empty state is reported, showEmpty first
 * requests the user's followed teachers and keeps index 0 if any come back.
 */
package com.soltetec.newstar.module.living.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.string
import com.soltetec.android.kotlin.ext.toPx
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.liveroom.PopularLiveRoomActivity
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.living.adapter.AnchorAdapter
import com.soltetec.newstar.module.support.AutoLoadListFragment
import com.soltetec.newstar.module.support.AutoLoadListFragmentPresent
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.utils.AppUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.live.HomeHotLive
import com.sina.ggt.httpprovider.data.teacher.FocusTeacherInfo
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * 关注页面按条加载
 */
class FollowMoreOneFragment : AutoLoadListFragment<HomeHotLive>(), DoneCallback {
  /**
   * Switches between this list page and the empty page; null until setCallBack is called, and
   * every ?. call on it is skipped meanwhile.
   */
  private var callBack: RecommendPageView? = null

  override fun createAdapter(): BaseQuickAdapter<HomeHotLive, BaseViewHolder> {
    return AnchorAdapter()
  }

  override fun createRequest(): Observable<Result<List<HomeHotLive>>> {
    // 下拉刷新页面时，必须要cursor设置成null
    if (isFirstPage()) {
      updateLoadCursor(null, true)
    }
    // Sends the cursor left by updateLoadCursor: null time and type 1 on the first page, otherwise
    // the last loaded item's create time and type.
    return ApiFactory.getLiveApi().getFollowList(createTime = lastCreateTime, liveStatus = pageType) as Observable<Result<List<HomeHotLive>>>
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    requireView().findViewById<ProgressContent>(R.id.progress_content).setBackgroundColor(Color.TRANSPARENT)
    initRecyclerView()
    initRefreshLayout()
    initProgressContent()

    getRecyclerView()?.apply {
      setPadding(11.5f.toPx, 11.5f.toPx, 11.5f.toPx, 7.5f.toPx)
      setBackgroundResource(R.drawable.shape_ff_f5)
      // Turning off clipToPadding lets items scroll into the padded area instead of being cut off
      // at its edge.
      clipToPadding = false
    }

    val gridLayoutManager = GridLayoutManager(activity, 2)
    // Every position but the last takes one of the two spans, and the last takes both; with 5
    // positions, 0 to 3 form two rows of pairs and 4 fills a row alone.
    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
      override fun getSpanSize(position: Int): Int {
        return if (position < adapter.itemCount - 1)
          1
        else
          2//最后一个单独占满
      }

    }
    setLayoutManager(gridLayoutManager)

    adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
      override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions past the end of the data list are ignored, so the lookup below never goes out
        // of range.
        if (adapter.data.size <= position) return
        val anchor = adapter.data[position] as HomeHotLive
        // Opens the live room with a fixed source tag, passing an empty string when the room
        // number is missing.
        this@FollowMoreOneFragment.startActivity(
          PopularLiveRoomActivity.createIntent(
            requireActivity(),
            "broadcast_follow", anchor.roomNo ?: "", anchor.periodNo, anchor.liveRoomDetail, anchor.configRecord
          )
        )
      }
    }
    view.findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(object : OnRefreshListener {
      override fun onRefresh(refreshLayout: RefreshLayout) {
        // Old items are cleared and the view updated at once, then the page counter goes back to 1
        // before the presenter refreshes.
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        currentPage = 1
        (presenter as AutoLoadListFragmentPresent).refresh()
      }
    })
  }

  /**
   * Loads only the first time the page becomes visible to the user, with a loading indicator shown
   * meanwhile.
   */
  override fun onFirstUserVisible() {
    super.onFirstUserVisible()
    showProgressLoading()
    (presenter as AutoLoadListFragmentPresent).requestData()
  }

  /**
   * A retry switches to the empty page at index 1, handing it the empty-page fragment as its done
   * callback.
   */
  override fun onRetryLoad() {
    super.onRetryLoad()
    callBack?.showPageWithCallback(LivePageIndex.INDEX_1, nullFragment as DoneCallback?)
  }

  override fun showEmpty() {
    // Runs the followed-teacher check only when the adapter has no items or the valid page equals
    // the first page; otherwise the empty state does nothing here.
    if (adapter.itemCount <= 0 || validPage == firstPage) {
      loadFocusTeachers()
    }
  }

  /**
   * After the base stores the batch, empty data switches to index 1, while non-empty data advances
   * the cursor and shows index 0 with this fragment as the callback.
   */
  override fun setData(data: List<HomeHotLive>, hasMore: Boolean) {
    super.setData(data, hasMore)
    // 没有数据时切换到空白页
    if (data.isEmpty()) {
      callBack?.showPageWithCallback(LivePageIndex.INDEX_1, nullFragment as DoneCallback?)
    } else {
      // 加载数据后，更新ctime,和pagetype
      updateLoadCursor(data[data.size - 1])
      callBack?.showPageWithCallback(LivePageIndex.INDEX_0, this)
    }
  }


  /**
   * Handed to the page switcher whenever index 1 is shown; null until setNullFragment is called.
   */
  private var nullFragment: FollowNullFragment? = null

  /**
   * Later pages only advance the cursor; page switching is left to setData.
   */
  override fun appendData(data: List<HomeHotLive>, hasMore: Boolean) {
    super.appendData(data, hasMore)
    if (!data.isEmpty()) {
      // 加载数据后，更新ctime,和pagetype
      updateLoadCursor(data[data.size - 1])
    }
  }

  fun setNullFragment(nullFragment: FollowNullFragment) {
    this.nullFragment = nullFragment
  }

  /**
   * Shows the loading state on the progress container, then reloads through the base refreshData.
   */
  fun refreshContent() {
    requireView().findViewById<ProgressContent>(R.id.progress_content).showLoading()
    refreshData()
  }

  // 用户是否关注教师，这里是为了解决用户，关注主播是 是否要出现空白页
  private fun loadFocusTeachers() {
    // A successful result with at least one entry keeps index 0 and shows the content instead of
    // the empty view; an unsuccessful result, empty or null data, or a request error all switch to
    // index 1.
    HttpApiFactory.getNewStockApi().getUserFocusList(AppUtils.getTimeoutSeconds().toString(), 1, 10)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(object : BaseSubscriber<com.sina.ggt.httpprovider.data.Result<MutableList<FocusTeacherInfo>>>() {
        override fun onNext(result: com.sina.ggt.httpprovider.data.Result<MutableList<FocusTeacherInfo>>) {
          if (result.isNewSuccess && !result.data.isNullOrEmpty()) {
            callBack?.showPage(LivePageIndex.INDEX_0)
            view?.findViewById<ProgressContent>(R.id.progress_content)?.showContent()
          } else {
            callBack?.showPageWithCallback(LivePageIndex.INDEX_1, nullFragment as DoneCallback?)
          }
        }

        override fun onRequestError(exception: ApiException) {
          super.onRequestError(exception)
          callBack?.showPageWithCallback(LivePageIndex.INDEX_1, nullFragment as DoneCallback?)
        }
      })
  }

  // 关注列表的分页参数
  private var lastCreateTime: Long? = null
  /**
   * Either 1 or 2, taken from whether the last loaded item is video living; set back to 1 whenever
   * the time is reset.
   */
  private var pageType: Int = 1

  override fun getEmptyText(): String {
    return requireActivity().string(R.string.progress_empty_str)
  }

  fun setCallBack(callBack: RecommendPageView) {
    this.callBack = callBack
  }

  // 按最后一条数据更新分页参数，clear 时重置
  private fun updateLoadCursor(homeHotLive: HomeHotLive?, clear: Boolean = false) {
    // For a last item with createTime 1000 and isVideoLiving false, lastCreateTime becomes 1000
    // and pageType 2; a clear or a null item gives null and 1.
    if (clear || homeHotLive == null) {
      lastCreateTime = null
      pageType = 1
    } else {
      lastCreateTime = homeHotLive.createTime
      pageType = if (homeHotLive.isVideoLiving) 1 else 2
    }
  }


  override fun onDone() {
  }
}
