/*
 * Shows one row of up to five icon entries and reports which one was tapped. onViewCreated only
 * finds the views and sets up the adapter with its click handler; icons are fetched each time
 * resumeIfReady is called, so the grid stays empty until then. A response with icons makes the
 * container visible and passes the trimmed list to showIcons, while an error or an empty response
 * hides it.
 */
package com.soltetec.newstar.module.select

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
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.home.adapter.IconsBoxAdapter
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.utils.AppUtils
import com.soltetec.newstar.support.utils.BannerHandler
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.IconListInfo
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.sensorsdata.SensorsDataHelper
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

//选股图标入口
class SelectIconsDelegate(val activity: FragmentActivity) : ViewDelegate<StatefulPresenter<*, *>>() {

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View {
        // Inflated with no parent, so the root's layout_ attributes from the XML are not applied
        // against a container here.
        return inflater.inflate(R.layout.delegate_select_fase_icon, null, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    private lateinit var llContainer: LinearLayout

    private lateinit var adapter: IconsBoxAdapter

    private lateinit var rvList: RecyclerView

    private fun initRecyclerView() {
        llContainer = contentView.findViewById(R.id.ll_container)
        adapter = IconsBoxAdapter(R.layout.item_xg_box_list)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
                // The adapter's data holds the IconListInfo items given to showIcons, so the cast
                // matches the tapped entry; navigation runs before the click is tracked.
                val xgInfo = adapter.data[position] as IconListInfo
                BannerHandler.handleIconClick(xgInfo, activity, "other", "xuangu")
                trackClick(xgInfo, position)
            }
        })
        rvList = contentView.findViewById(R.id.rv_list)
        rvList.adapter = adapter
    }

    private fun trackClick(xgInfo: IconListInfo, position: Int) {
        // rank is 1-based: the first icon is reported as "1".
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_icon")
                .withParam("position", "xuangu")
                .withParam("title", xgInfo.name)
                .withParam("rank", (position + 1).toString())
                .track()
    }

    fun pauseAndStop(){
    }

    fun onVisible() {
    }

    fun onInvisible() {

    }

    private var subscription: Subscription? = null

    fun resumeIfReady() {
        // Each call cancels the previous request before starting a new one, so repeated resumes
        // keep only the latest subscription.
        subscription?.unsubscribe()
        val newStockApi = HttpApiFactory.getNewStockApi()
        subscription = newStockApi.getIcons(AppUtils.getPackageName(), AppUtils.getXgIconName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<Result<List<IconListInfo>>>() {
                    override fun onRequestError(e: ApiException?) {
                        super.onRequestError(e)
                        llContainer.visibility = View.GONE
                    }

                    override fun onNext(result: Result<List<IconListInfo>>) {
                        handleResult(result)
                    }

                    private fun handleResult(result: Result<List<IconListInfo>>) {
                        val data = result.data
                        if (data != null && data.isNotEmpty()) {
                            llContainer.visibility = View.VISIBLE
                            // Only the first five icons are kept; a response with 8 icons shows
                            // indices 0 to 4.
                            if (data.size > 5) {
                                val newData = data.subList(0, 5)
                                showIcons(newData)
                            } else {
                                showIcons(data)
                            }
                        } else {
                            llContainer.visibility = View.GONE
                        }
                    }
                })
    }

    private fun showIcons(list: List<IconListInfo>) {
        // The span count equals the number of icons, so they all sit in one row; three icons give
        // three columns. Callers pass only non-empty lists, so the count is at least 1.
        rvList.layoutManager = GridLayoutManager(context, list.size)
        adapter.setNewData(list)
    }
}
