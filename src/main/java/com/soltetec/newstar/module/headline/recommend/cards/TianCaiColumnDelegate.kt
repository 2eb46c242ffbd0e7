/*
 * Shows a horizontally scrolling row of column cards and tracks which cards the user has opened.
 * resumeIfReady sets up the RecyclerView and click handling after onViewCreated. pauseAndStop then
 * loads the columns with RxJava 1 and, on the main thread, either hides the title and list or sets
 * each column's read flag from MMKV before handing the list to the adapter. Clicking a card
 * records it as read in the same MMKV store and opens ColumnDetailsActivity. columnAdapter is
 * lateinit, so resumeIfReady must run before any response is handled.
 */
package com.soltetec.newstar.module.headline.recommend.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import com.soltetec.newstar.module.headline.columndetail.ColumnDetailsActivity
import com.soltetec.newstar.module.headline.recommend.ColumnCardAdapter
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.utils.AppUtils
import com.nortevio.stock.chart.widget.FixedRecycleView
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.TianCaiColumnInfo
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * 推荐页田彩专栏卡片
 */
class TianCaiColumnDelegate(private val activity: FragmentActivity) : ViewDelegate<StatefulPresenter<*, *>>() {
    private lateinit var columnAdapter: ColumnCardAdapter
    /**
     * Holds the current column request so that a later pauseAndStop can cancel it before starting
     * another.
     */
    private var subscription: Subscription? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.delegate_recommend_tiancai_column, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resumeIfReady()
    }

    /**
     * The ?. calls leave the list unconfigured if rv_column is not in the layout; the adapter is
     * still created either way.
     */
    fun resumeIfReady() {
        columnAdapter = ColumnCardAdapter(R.layout.item_tiancai_column)
        contentView.findViewById<FixedRecycleView>(R.id.rv_column)?.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        contentView.findViewById<FixedRecycleView>(R.id.rv_column)?.adapter = columnAdapter

        // Marks the item read before navigating, so the card is re-rendered with isRead set before
        // the detail screen opens.
        columnAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.data[position] as TianCaiColumnInfo
            markAsRead(item)
            ColumnDetailsActivity.start(context, item, "sy_recommend", item.name)
        }
    }

    fun pauseAndStop() {
        // Cancels any earlier request, so only the newest response reaches handleColumns.
        subscription?.unsubscribe()

        // The request is built from the user's userType and AppUtils.getColumnSpecialKey(); only
        // onNext is overridden here.
        subscription = HttpApiFactory.getNewStockApi().getTianCaiColumnInfo(UserHelper.getInstance().userType, AppUtils.getColumnSpecialKey())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<Result<List<TianCaiColumnInfo>>>() {
                    override fun onNext(result: Result<List<TianCaiColumnInfo>>) {
                        handleColumns(result)
                    }

                    private fun handleColumns(result: Result<List<TianCaiColumnInfo>>) {
                        // Null or empty data hides both the title and the list.
                        if (result.data == null || result.data.isEmpty()) {
                            updateVisibility(false)
                            return
                        }
                        updateVisibility(true)
                        // isRead comes from local storage, looked up by each item's code, not from
                        // the server response.
                        result.data?.forEach {
                            it.isRead = isRead(it.code)
                        }
                        columnAdapter.setNewData(result.data)
                    }
                })
    }

    /**
     * The title and the list are always toggled together; the ?. calls skip any view that is not
     * found.
     */
    private fun updateVisibility(visible: Boolean) {
        contentView.findViewById<MediumBoldTextView>(R.id.tv_column_title)?.visibility =
                if (visible) View.VISIBLE else View.GONE
        contentView.findViewById<FixedRecycleView>(R.id.rv_column)?.visibility =
                if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Reads the flag stored under the item's code in the mmkv_column_info_file_name store.
     */
    fun isRead(code: String): Boolean {
        return MmkvPreferenceUtils.getBoolean("mmkv_column_info_file_name", code)
    }

    /**
     * 已读态
     */
    private fun markAsRead(info: TianCaiColumnInfo) {
        // Updates the in-memory item first and refreshes the whole adapter, since no position is
        // passed; it then writes the read flag and fistNewsShowTime to storage under the item's
        // code.
        info.isRead = true
        columnAdapter.notifyDataSetChanged()
        MmkvPreferenceUtils.putBoolean("mmkv_column_info_file_name", info.code, true)
        MmkvPreferenceUtils.putLong("mmkv_column_info_file_name", info.code, info.fistNewsShowTime)
    }
}
