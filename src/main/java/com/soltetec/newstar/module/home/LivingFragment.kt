/*
 * Shows live broadcasts in a two-column grid with pull-to-refresh, inside a progress container
 * that switches between loading, empty, error and content states. A LivingPresenter is built with
 * this fragment as its view, and results come back through showHotPlayList. Every reload (becoming
 * user-visible, pull-to-refresh, retry) goes through loadData. The first time the fragment becomes
 * visible it only shows the loading state.
 */
package com.soltetec.newstar.module.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.soltetec.android.kotlin.ext.dpToPx
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.liveroom.PopularLiveRoomActivity
import com.soltetec.newstar.module.home.adapter.LivingHomeAdapter
import com.soltetec.newstar.module.home.contract.HotLiveContract
import com.soltetec.newstar.module.home.decoration.LivingItemDecoration
import com.soltetec.newstar.module.home.livingOrder.LivingOrderActivity
import com.soltetec.newstar.module.home.presenter.LivingModel
import com.soltetec.newstar.module.home.presenter.LivingPresenter
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.StatusBarUtils
import com.sina.ggt.httpprovider.data.home.HomeHotLiveMultipleItem
import kotlinx.android.synthetic.main.fragment_living.*

class LivingFragment : NBLazyFragment<LivingPresenter>(), HotLiveContract.HotLiveView {

    // The model does the fetching; passing this fragment as the view is what routes results into
    // showHotPlayList.
    override fun createPresenter(): LivingPresenter {
        return LivingPresenter(LivingModel(), this)
    }

    // One adapter instance is shared by the span lookup, the item click listener and
    // showHotPlayList, so they all read the same data list.
    private val adapter: LivingHomeAdapter by lazy {
        LivingHomeAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    // Refresh, retry and visibility all call this same request with false as its only argument.
    private fun loadData() {
        presenter.loadLivingList(false)
    }

    private fun initViews() {

        // This text appears when a successful first-page load returns no items.
        progress_living.setEmptyText("内容还在努力生产中～")

        // The spacer view is sized to the system status bar height so the content starts below it;
        // the cast requires the spacer's parent to be a LinearLayout.
        val lp = home_living_status_bar.layoutParams as LinearLayout.LayoutParams
        lp.height = StatusBarUtils.getStatusBarHeight(context!!)
        home_living_status_bar.layoutParams = lp

        setStatusBarColor(Color.WHITE)
        setStatusBarTextColor(true)

        srl_layout.setOnRefreshListener {
            loadData()
        }

        rv_play_home.run {
            val manager = GridLayoutManager(activity, 2)
            // the first item spans the whole row when it is of type 0
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Position 0 is only asked for when the adapter holds data, so data[0] exists
                // here; e.g. item types [0,1,1] give spans 2,1,1, so item 0 fills the first row
                // and items 1 and 2 share the next.
                override fun getSpanSize(position: Int): Int = if (position == 0) {
                    when (this@LivingFragment.adapter.data[0].itemType) {
                        0 -> manager.spanCount
                        else -> 1
                    }
                } else {
                    1
                }

            }
            layoutManager = manager
            // A null roomNo becomes an empty string before the live-room intent is built;
            // "broadcast" is passed as the entry source.
            this@LivingFragment.adapter.setOnItemClickListener { _, _, position ->
                val hotLive = this@LivingFragment.adapter.data[position].hotLive
                startActivity(
                    PopularLiveRoomActivity.createIntent(
                        activity!!, "broadcast", hotLive.roomNo ?: "", hotLive.periodNo,
                        hotLive.liveRoomDetail, hotLive.configRecord
                    )
                )
            }
            adapter = this@LivingFragment.adapter
            // The decoration gets the same span count of 2 and a 13dp gap.
            val spacing = 13.dpToPx()
            addItemDecoration(LivingItemDecoration((layoutManager as GridLayoutManager).spanCount, spacing))
        }

        //加载重试无网络可以重试
        progress_living.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onEmptyClick() {
            }

            // Retry from the error or no-network state runs the same request as a refresh.
            override fun onRetry() {
                loadData()
            }
        })

        tv_order.setOnClickListener {
            LivingOrderActivity.start(requireActivity())

        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_living

    // Only the loading state is shown here; the request itself is sent from onUserVisible.
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        progress_living.showLoading()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        loadData()
    }

    override fun showHotPlayList(isLoadMore: Boolean, isSuccess: Boolean, list: ArrayList<HomeHotLiveMultipleItem>) {
        // For a first-page result, a failure shows the error view, and a success shows either the
        // empty view or the replaced data.
        if (!isLoadMore) {
            if (isSuccess) {
                if (list.isEmpty()) {
                    progress_living.showEmpty()
                } else {
                    adapter.replaceData(list)
                    progress_living.showContent()
                }
            } else {
                progress_living.showError()
            }
            // This runs for every first-page outcome, so the pull-to-refresh spinner also stops on
            // error or an empty result.
            srl_layout.finishRefresh()
        } else if (isLoadMore && isSuccess) {
            progress_living.showContent()
        } else if (isLoadMore && !isSuccess) {
            adapter.addData(list)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
