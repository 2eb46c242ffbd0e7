/*
 * Shows a row of shortcut icons at the top of the quote page and sends each tap to the banner
 * handler and to a click tracker. As soon as the view is built, four empty placeholder items are
 * shown, so the grid has its four-column layout before any response arrives. resumeIfReady then
 * requests the real list, cancelling any request still running. On the main thread it either shows
 * at most the first four items or hides the whole container when the list is null or empty. One
 * adapter is reused throughout, and only its data and the grid's column count change.
 */
package com.soltetec.newstar.module.report.delegate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.newstar.R
import com.soltetec.newstar.module.favorite.MarketTracker
import com.soltetec.newstar.module.home.adapter.IconsBoxAdapter
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.utils.AppUtils
import com.soltetec.newstar.support.utils.BannerHandler
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.IconListInfo
import com.sina.ggt.httpprovider.data.Result
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Description: 行情页置顶栏目
 */
class IconsBoxDelegate(val activity: FragmentActivity) :ViewDelegate<StatefulPresenter<*, *>>() {

    //动态iconLine
    private lateinit var llContainer: LinearLayout
    private lateinit var rvList: RecyclerView
    private lateinit var adapter: IconsBoxAdapter
    /**
     * Holds the running icon request so that the next resumeIfReady call can cancel it before
     * starting another.
     */
    private var subscription: Subscription? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.delegate_quote_sub_report, null, false)

    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(contentView, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        llContainer = contentView.findViewById(R.id.ll_container)

        adapter = IconsBoxAdapter(R.layout.item_hq_box_list)
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                // The adapter only ever gets IconListInfo lists through showIcons, which is what
                // this cast relies on.
                val data = adapter.data[position] as IconListInfo
                BannerHandler.handleIconClick(data, activity, "hang_qing", "other")

                trackIconClick(position, data)
            }
        }
        rvList = contentView.findViewById(R.id.rv_list)
        rvList.adapter = adapter

        loadPlaceholderIcons()
    }

    private fun loadPlaceholderIcons() {
        showIcons(listOf(IconListInfo(), IconListInfo(), IconListInfo(), IconListInfo()))
    }

    private fun showIcons(icons: List<IconListInfo>) {
        // The column count equals the item count, so all icons share one row, and four items give
        // four columns. Callers pass a non-empty list because the grid needs at least one column,
        // and handleIcons hides the container instead of calling this with empty data.
        rvList.layoutManager = GridLayoutManager(context, icons.size)
        adapter.setNewData(icons)
    }

    private fun trackIconClick(position: Int, data: IconListInfo) {
        // The position is reported one-based as text, so the first icon is sent as "1".
        MarketTracker.clickIcon(data.name, (position + 1).toString())
    }


    fun resumeIfReady() {
        // Cancelling the earlier request first keeps two responses from both updating the grid.
        subscription?.unsubscribe()
        // Results are observed on the main thread because handleIcons changes view visibility and
        // adapter data.
        subscription = HttpApiFactory.getNewStockApi().getIcons("com.soltetec.mars", AppUtils.getHqIconName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<Result<List<IconListInfo>>>() {
                    override fun onNext(result: Result<List<IconListInfo>>) {
                        handleIcons(result)
                    }

                    fun handleIcons(result: Result<List<IconListInfo>>) {
                        if (result.data != null && result.data!!.isNotEmpty()) {
                            llContainer.visibility = View.VISIBLE
                            // Only the first four items are shown. For example, seven icons show
                            // indices 0 to 3, and a list of four or fewer is shown unchanged.
                            if (result.data!!.size > 4) {
                                showIcons(result.data!!.subList(0, 4))
                            } else {
                                showIcons(result.data!!)
                            }
                        } else {
                            llContainer.visibility = View.GONE
                        }
                    }

                    override fun onRequestError(e: ApiException) {
                        super.onRequestError(e)
                    }
                })
    }

}
