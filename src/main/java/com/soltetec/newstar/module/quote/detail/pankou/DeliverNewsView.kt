/*
 * Shows a rotating strip of short news items for one stock above a divider, and opens a dialog
 * listing them when tapped. When the view is created, it binds the widgets and then fetches the
 * list, unless the strip was closed earlier the same day. The close time and the keys of read
 * items are both kept in MMKV under the stock code. The loaded list and the unread flag are shared
 * by the strip, the dialog callback and the read-list bookkeeping, so markNewsRead only acts after
 * a successful load has set them. The divider shows whenever the strip is hidden and hides while
 * the strip shows.
 */
package com.soltetec.newstar.module.quote.detail.pankou

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.soltetec.android.kotlin.ext.gone
import com.soltetec.android.kotlin.ext.visible
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.soltetec.newstar.base.support.util.DateUtils2
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils
import com.soltetec.newstar.support.widget.UPMarqueeView
import com.soltetec.newstar.module.quote.detail.widget.NewsDeliverDialog
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.quote.NewsDeliver
import com.sina.ggt.httpprovider.data.quote.select.StarStock
import com.sina.ggt.sensorsdata.SensorsDataHelper
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class DeliverNewsView constructor(
    private val childFragmentManager: FragmentManager,
    private val stockCode: String,
    private val stockName: String?,
    private val marketCode: String?

) : ViewDelegate<StatefulPresenter<*, *>>() {

    /**
     * Set on each successful load: true when at least one fetched item's key is missing from the
     * stored read list. It drives the dot on every item and gates markNewsRead.
     */
    private var haveNoReadMsg : Boolean = false
    /**
     * Last non-empty list from the server. It stays null until a load succeeds, so the dialog
     * cannot open before then.
     */
    private var newsList: List<NewsDeliver>? = null
    /**
     * Pending request, cancelled before a new load and in onDestroy so that a late response does
     * not touch the views.
     */
    private var subscription: Subscription? = null
    private lateinit var containerLayout: LinearLayout
    private lateinit var ivDeliverClose: ImageView
    private lateinit var marqueeView: UPMarqueeView



    fun resumeIfReady(): String? {
        return stockCode
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.quote_deliver_news_layout, container, false)
    }


    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Widgets must be bound before loading, because both the response handlers and the
        // closed-today branch touch containerLayout and the divider.
        pauseAndStop()
        loadNewsDeliver()
    }


    /**
     * Looks up the container, close button and marquee, gives the container a rounded grey
     * background, and wires the close and whole-view clicks.
     */
    private fun pauseAndStop() {
        containerLayout = contentView.findViewById(com.soltetec.mars.R.id.ll_container)
        containerLayout.background = ShapeDrawables.createBuilder(context).setFillColorRes(R.color.color_F5F5F5)
            .setRadius(2f)
            .build()

        ivDeliverClose = contentView.findViewById(R.id.iv_deliver_close)
        // Closing hides the strip for the rest of the day. The timestamp written here is what
        // loadNewsDeliver compares with the current day the next time the view is created.
        ivDeliverClose.setOnClickListener {
            containerLayout.gone()
            setDividerVisible(true)
            if (!TextUtils.isEmpty(resumeIfReady())) {
                MmkvPreferenceUtils.putLong("ad_news_deliver_close_stock", resumeIfReady(), System.currentTimeMillis())
                trackEvent("close_express_column")
            }
        }


        marqueeView = contentView.findViewById(R.id.marquee_view)
        marqueeView.setInterval(10 * 1000)
        // Tapping anywhere on the view opens the dialog; showExpressDialog returns early while no
        // list has loaded.
        contentView.setOnClickListener {
            showExpressDialog()
        }

    }

    /**
     * Builds a StarStock from the constructor values and hands the dialog a mutable copy of the
     * list. The dialog's callback marks the news as read.
     */
    private fun showExpressDialog() {
        val list = newsList ?: return
        val stock = StarStock()
        stock.market = marketCode
        stock.stock = stockName
        stock.symbol = stockCode

        NewsDeliverDialog(context, stock, list.toMutableList()) { markNewsRead() }.show()
        trackEvent("click_express_column")
    }

    /**
     * Does nothing when nothing was unread at load time. Otherwise it hides the dots and adds
     * every loaded key to the stored read list.
     */
    private fun markNewsRead() {
        if (!haveNoReadMsg) {
            return
        }
        //重置列表中的已读未读角标
        resetDotViews()
        //重置未读新闻列表
        saveReadList()
    }


    private fun loadNewsDeliver() {
        val time: Long = MmkvPreferenceUtils.getLong("ad_news_deliver_close_stock", stockCode!!, 0)
        // Fetches when the strip was never closed (stored 0) or was closed on an earlier day, and
        // removes the stale close record first. For example, a close yesterday is removed and the
        // list fetched, while a close this morning takes the else branch.
        if (time == 0L || !DateUtils2.isSameDay(time, System.currentTimeMillis())) {
            MmkvPreferenceUtils.remove("ad_news_deliver_close_stock", stockCode!!)
            if (subscription != null) {
                subscription!!.unsubscribe()
            }
            subscription = HttpApiFactory.getNewStockApi().getNewsDeliver(stockCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<Result<List<NewsDeliver>>>() {
                    // On failure only the divider is changed; the strip keeps whatever visibility
                    // it had.
                    override fun onRequestError(e: ApiException?) {
                        super.onRequestError(e)
                        setDividerVisible(true)
                    }

                    override fun onNext(t: Result<List<NewsDeliver>>) {
                        val data = t.data
                        // An unsuccessful result, null data or an empty list all hide the strip.
                        if (t.isSuccess && data != null && data.isNotEmpty()) {
                            containerLayout.visible()
                            setDividerVisible(false)

                            newsList = data
                            // Must come after newsList is assigned, because hasUnreadNews reads
                            // that field, and before setMarqueeItems, which copies the flag into
                            // each item.
                            haveNoReadMsg = hasUnreadNews()
                            //设置marqueeView的item显示view
                            setMarqueeItems(data)

                        } else {
                            containerLayout.gone()
                            setDividerVisible(true)
                        }
                    }
                })
        } else {
            // Closed earlier today: keep the strip hidden and rewrite the close time to now.
            containerLayout.gone()
            setDividerVisible(true)
            if (!TextUtils.isEmpty(stockCode)) {
                MmkvPreferenceUtils.putLong("ad_news_deliver_close_stock", stockCode, System.currentTimeMillis())
            }
        }
    }

    /**
     * 查询是否存在未读消息
     */
    private fun hasUnreadNews(): Boolean {
        // The stored value is a comma-separated list of uniquekey values, and an item counts as
        // unread when its key is not one of the split parts. For example, stored "a,b," with keys
        // a and c gives true because c is missing.
        val allReadNewsStr = MmkvPreferenceUtils.getString("ad_news_deliver_news_deliver_read_list", stockCode)

        val ids = allReadNewsStr.split(",")
        var hasUnread = false
        if (newsList != null && newsList!!.isNotEmpty()) {
            for (deliver in newsList!!) {
                val isExist = ids.contains(deliver.uniquekey)
                if (!isExist) {
                    hasUnread = true
                    break
                }
            }
        }
        return hasUnread
    }

    private fun setMarqueeItems(list: List<NewsDeliver>) {
        val views: MutableList<View> = ArrayList()

        val circleDrawable = ShapeDrawables.createBuilder(context).setFillColorRes(R.color.deliver_dot_color)
                .setRadius(4f)
                .build()
        //设置滚动的单个布局
        for (i in list.indices) {
            // The same flag is copied to every item, so either all items show the dot or none do.
            list[i].haveNoReadMsg = haveNoReadMsg
            //初始化布局的控件
            val inflate: View = LayoutInflater.from(context).inflate(R.layout.new_deliver_item, null)
            views.add(inflate)

            val ivDot = inflate.findViewById<ImageView>(R.id.iv_dot)
            if (haveNoReadMsg) {
                ivDot.background = circleDrawable
                ivDot.visible()
            } else {
                ivDot.gone()
            }

            val tvDeliverReason = inflate.findViewById<TextView>(R.id.tv_deliver_reason)
            // Falls back to the content when the title is null or empty.
            tvDeliverReason.text = if (!TextUtils.isEmpty(list[i].title)) list[i].title else list[i].content
        }

        //添加view
        marqueeView.setViews(views)
        // Item clicks open the same dialog as tapping the whole view.
        marqueeView.setOnItemClickListener(UPMarqueeView.OnItemClickListener { position, view -> showExpressDialog() })
    }

    /**
     * 重置已读未读标志
     */
    private fun resetDotViews() {
        // Walks the marquee's current child views and hides the dot in each one.
        val itemCount = marqueeView.childCount
        for (i in 0 until itemCount) {
            val inflate = marqueeView.getChildAt(i)
            val dotIv = inflate.findViewById<View>(R.id.iv_dot)
            dotIv.gone()
        }
    }

    /**
     * 将本地保存的已读消息列表和将要查看的未读列表进行合并
     */
    private fun saveReadList() {
        // Puts new keys in front of the stored string: with stored "a,b" and loaded keys a and c,
        // the result is "c,a,b". The per-item unread flag is also cleared, and nothing is written
        // when no list has loaded.
        val allReadNewsStr = MmkvPreferenceUtils.getString("ad_news_deliver_news_deliver_read_list", stockCode)
        val ids = allReadNewsStr.split(",")
        val builder = StringBuilder()
        if (newsList != null && newsList!!.isNotEmpty()) {
            for (deliver in newsList!!) {
                val isExist = ids.contains(deliver.uniquekey)
                if (!isExist) {
                    builder.append(deliver.uniquekey).append(",")
                }
                deliver.haveNoReadMsg = false
            }
            builder.append(allReadNewsStr)
            MmkvPreferenceUtils.putString("ad_news_deliver_news_deliver_read_list", stockCode, builder.toString())
        }
    }

    /**
     * 设置是否需要显示分割线
     * @param visible  是否显示
     */
    private fun setDividerVisible(visible: Boolean) {
        val dividerView = contentView.findViewById<View>(com.soltetec.mars.R.id.divider)
        dividerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any request still in flight so that its callbacks cannot reach destroyed views.
        if (subscription != null) subscription!!.unsubscribe()
    }


    /**
     * Sends a NativeAppClick event carrying the given element content and the stock name.
     */
    private fun trackEvent(buttonNme: String) {
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
        .withElementContent(buttonNme)
        .withParam("stock_name", stockName)
        .track()
    }

}
