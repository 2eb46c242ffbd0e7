/*
 * Shows one row of up to five tool icons. onViewCreated first calls pauseAndStop, which finds the
 * views, builds the adapter and its click handler, and binds five blank placeholders so the row
 * has its shape before data arrives. It then calls resumeIfReady, which fetches the real icons.
 * The fetched list replaces the placeholders through bindIcons and is capped at five items; the
 * container is hidden when the list is empty or the request fails. A click opens the icon's target
 * through BannerHandler and records an analytics event.
 */
package com.soltetec.newstar.module.home.bar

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
import com.soltetec.newstar.R
import com.soltetec.newstar.module.home.adapter.IconsBoxAdapter
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.utils.AppUtils
import com.soltetec.newstar.support.utils.BannerHandler
import com.soltetec.newstar.module.quote.quote.quotelist.widget.GridSpacingItemDecoration
import com.soltetec.android.kotlin.ext.dp
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.IconListInfo
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.sensorsdata.SensorsDataHelper
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class ToolsBoxDelegate(private val activity: FragmentActivity) :
    ViewDelegate<StatefulPresenter<*, *>>() {
    /**
     * This holds the icon request, so a repeated call to resumeIfReady cancels the earlier one
     * first.
     */
    private var disposable: Subscription? = null
    private var recyclerView: RecyclerView? = null
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    private var toolBoxContainer: LinearLayout? = null
    private var iconsAdapter: IconsBoxAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.delegate_home_tools_box_new, container, false)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        // The order matters: the adapter and recycler view must exist before the fetch callbacks
        // bind data into them.
        pauseAndStop()
        resumeIfReady()
    }

    private fun pauseAndStop() {
        toolBoxContainer = contentView.findViewById(R.id.ll_tool_box_container)
        iconsAdapter = IconsBoxAdapter(R.layout.item_home_box_list)
        // Each click opens the icon and then tracks it. The cast assumes the adapter holds only
        // IconListInfo.
        iconsAdapter?.setOnItemClickListener{adapter, _, position ->
            val iconListInfo = adapter.data[position] as IconListInfo
            openIcon(iconListInfo)
            //神策埋点
            trackIconClick(iconListInfo,position)
        }
        recyclerView = contentView.findViewById(R.id.rv_tools_box_list)
        recyclerView?.adapter = iconsAdapter


        // 设置占位数据
        val list = createPlaceholderList()
        bindIcons(list)
    }

    /**
     * 神策埋点
     */
    private fun trackIconClick(iconListInfo: IconListInfo, position: Int) {
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("click_icon")
            .withParam("position","main_recommend")
            .withParam("title", iconListInfo.name)
            .withParam("rank",(position+1).toString())
            .track()
    }

    private fun openIcon(iconListInfo: IconListInfo) {
        BannerHandler.handleIconClick(iconListInfo, activity, "shou_ye", "main_icon")
    }

    private fun createPlaceholderList(): MutableList<IconListInfo> {
        val list = mutableListOf<IconListInfo>()
        // The range 0..4 is inclusive, so it gives five empty entries, one for each grid column.
        for (i in 0..4) {
            list.add(i, IconListInfo())
        }
        return list
    }

    fun resumeIfReady() {
        disposable?.unsubscribe()
        // The request sends a fixed package string and an icon name from AppUtils. Results arrive
        // on the main thread.
        disposable = HttpApiFactory.getNewStockApi()
            .getIcons("com.soltetec.mars", AppUtils.getSyIconName())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<Result<List<IconListInfo>>>() {
                override fun onNext(result: Result<List<IconListInfo>>) {
                    val data = result.data
                    if (!data.isNullOrEmpty()) {
                        toolBoxContainer?.setVisibility(View.VISIBLE);
                        // A longer list shows only its first five icons; for example, eight icons
                        // show indices 0 to 4. subList is a view of data, not a copy.
                        if (data.size > 5) {
                            bindIcons(data.subList(0, 5))
                        } else {
                            bindIcons(data)
                        }
                    } else {
                        toolBoxContainer?.setVisibility(View.GONE);
                    }
                }

                override fun onRequestError(e: ApiException?) {
                    super.onRequestError(e)
                    toolBoxContainer?.visibility = View.GONE
                }
            })
    }

    private fun bindIcons(list: List<IconListInfo>?) {
        // Each bind installs a new 5-column layout manager and replaces the earlier spacing
        // decoration. bindIcons runs once for the placeholders and again for the response, so
        // without the removal the spacing would stack.
        recyclerView?.layoutManager = GridLayoutManager(context, 5)
        itemDecoration?.let {
            recyclerView?.removeItemDecoration(it)
        }
        itemDecoration = GridSpacingItemDecoration(8.dp, 5)
        recyclerView?.addItemDecoration(itemDecoration!!)
        iconsAdapter?.setNewData(list)
    }
}
