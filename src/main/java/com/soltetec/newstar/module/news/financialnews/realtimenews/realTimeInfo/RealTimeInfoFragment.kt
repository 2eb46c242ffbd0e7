/*
 * Shows one real-time news item, fetched by the newsId argument: its text, time, read count,
 * images, related stocks and an optional banner. Loading starts in onViewCreated and on retry, and
 * the presenter answers through showRecommend, showError, showBanner or hideBanner. The stocks
 * list is shared by the quote subscription, which opens while the page is visible and closes when
 * it is hidden, and by onStockEvent, which refreshes the stock list when an EventBus quote for one
 * of them arrives. newInstance supplies the newsId argument; without arguments nothing loads.
 */
package com.soltetec.newstar.module.news.financialnews.realtimenews.realTimeInfo

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lorneza.data.Stock
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.soltetec.android.kotlin.ext.dp2px
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.show
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.module.headline.realtime.RealTimeStockAdapter
import com.soltetec.newstar.module.headline.viewpoint.ImageGalleryAdapter
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.DensityUtil
import com.soltetec.newstar.support.utils.StockConverter
import com.soltetec.newstar.support.utils.image.imagepreview.ImagePreviewActivity
import com.soltetec.newstar.support.widget.imageview.ImagePoolSingleLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.BannerData
import com.sina.ggt.httpprovider.data.RecommendInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 实时资讯
 */
class RealTimeInfoFragment : NBLazyFragment<RealTimeInfoPresenter>(), RealTimeInfoContract.View2 {

    /**
     * Current quote batch; replaced by subscribeStocks and closed by unsubscribeStocks.
     */
    private var quoteSubscription: SubscriptionGroup? = null
    /**
     * Stocks of the loaded item, cleared on each load and filled by showStocks, used both for
     * quote subscription and for matching stock events.
     */
    private val stocks = ArrayList<Stock>()

    override fun createPresenter(): RealTimeInfoPresenter {
        return buildPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadNews()
        (requireView().findViewById<View>(R.id.pc_content) as ProgressContent).setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onEmptyClick() {

            }

            // Retry from the error state repeats the full load, recommendation and banner alike.
            override fun onRetry() {
                loadNews()
            }
        })
    }

    fun loadNews() {
        // Cleared first so a retry does not append the same stocks a second time.
        stocks.clear()
        val arg = arguments
        // With no arguments bundle nothing loads and no progress is shown; a bundle lacking the
        // key loads with the empty default id.
        arg?.getString("newsId", "")?.let { newsId ->
            requireView().findViewById<ProgressContent>(R.id.pc_content).showProgress()
            (presenter as RealTimeInfoPresenter).loadRecommend(newsId)
            (presenter as RealTimeInfoPresenter).loadBanner()
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // The check is needed because onUserVisible runs on every return to the page, and EventBus
        // throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Reopens quotes for stocks kept from the last load; an empty list does nothing.
        subscribeStocks(stocks)
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        // Only the quote batch closes here; the EventBus registration stays until onDestroy.
        unsubscribeStocks()
    }

    fun buildPresenter(): RealTimeInfoPresenter {
        return RealTimeInfoPresenter(RealTimeNewsRepository(), this)
    }

    override fun showRecommend(recommendInfo: RecommendInfo) {
        requireView().findViewById<ProgressContent>(R.id.pc_content).showContent()

        requireView().findViewById<TextView>(R.id.tv_time).text = DateFormatUtils.formatTimeOrDate(recommendInfo.showTime)

        // Read count followed by the suffix 阅.
        requireView().findViewById<TextView>(R.id.tv_read).text = NumberFormatter.formatNumberOrEmpty(recommendInfo.hitCount) + "阅"

        requireView().findViewById<TextView>(R.id.tv_content).text = recommendInfo.content

        // The pool layout is shown for any non-empty list, and showImages hides it again when
        // there is only one image.
        if (!recommendInfo.appImageUrlList.isNullOrEmpty()) {
            requireView().findViewById<ImagePoolSingleLayout>(R.id.imagePoolLayout).show()
            val imgList = recommendInfo.appImageUrlList
            showImages(imgList)
        } else {
            requireView().findViewById<ImagePoolSingleLayout>(R.id.imagePoolLayout).hide()
        }

        // A null attribute passes null, which hides the stock list.
        showStocks(recommendInfo.attribute?.stockList)
    }

    private fun showImages(images: List<String>) {
        // One image uses the single large view; two or more use the gallery layout and hide the
        // single view.
        if (images.size == 1) {
            requireView().findViewById<AppCompatImageView>(R.id.iv_one).show()
            requireView().findViewById<AppCompatImageView>(R.id.iv_one).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    ImagePreviewActivity.start(requireContext(), images, 0)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
            GlideHelper.with(requireView().findViewById<AppCompatImageView>(R.id.iv_one))
                    .load(images[0])
                    .into(requireView().findViewById<AppCompatImageView>(R.id.iv_one))

            requireView().findViewById<ImagePoolSingleLayout>(R.id.imagePoolLayout).hide()
        } else {
            requireView().findViewById<ImagePoolSingleLayout>(R.id.imagePoolLayout).show()
            requireView().findViewById<AppCompatImageView>(R.id.iv_one).hide()
            // Cell width is the screen's short side minus 80dp and height 7/9 of it; a 1080px
            // short side at 3x density gives 840 wide and 840*7/9 = 653 high after integer
            // division.
            val width = DensityUtil.get().getShortSide() - DensityUtil.get().dpToPx(80)
            val height = width * 7 / 9
            val adapter = ImageGalleryAdapter(context, images, width, height)
            requireView().findViewById<ImagePoolSingleLayout>(R.id.imagePoolLayout).setAdapter(adapter)
            requireView().findViewById<ImagePoolSingleLayout>(R.id.imagePoolLayout).setOnImageClickListener(object : ImagePoolSingleLayout.OnImageClickListener {
                override fun onImageClick(position: Int, view: View) {
                    ImagePreviewActivity.start(requireContext(), images, position)
                }
            })
        }
    }

    private fun showStocks(stockList: List<Stock>?) {
        if (!stockList.isNullOrEmpty()) {
            // Appends to stocks and resubscribes the whole list, while the adapter is given only
            // this item's stocks.
            stocks.addAll(stockList)
            subscribeStocks(stocks)

            requireView().findViewById<RecyclerView>(R.id.rv_stock).show()
            requireView().findViewById<RecyclerView>(R.id.rv_stock)
                    .adapter = RealTimeStockAdapter().apply {
                        updateStocks(stockList)
                        setOnStockClickListener(object : RealTimeStockAdapter.StockClickListener {
                            override fun onStockClick(stock: Stock) {
                                // Opens the quote detail page for the normalized symbol with the
                                // source tag "other".
                                activity!!.startActivity(QuotationDetailActivity.buildIntent(activity, StockConverter.normalizeSymbol(stock), "other"))
                            }
                        })
                    }
        } else {
            requireView().findViewById<RecyclerView>(R.id.rv_stock).hide()
        }
    }

    private fun unsubscribeStocks() {
        quoteSubscription?.close()
    }

    /**
     * 订阅ws
     */
    private fun subscribeStocks(stocks: List<Stock>?) {
        // Null or empty input keeps any existing subscription open.
        if (stocks == null || stocks.isEmpty()) {
            return
        }
        // The old batch is closed before building a new one, so at most one stays open.
        unsubscribeStocks()
        quoteSubscription = QuoteRequestFactory.buildQuoteBatch(stocks)
    }

    override fun showError() {
        requireView().findViewById<ProgressContent>(R.id.pc_content).showError()
    }

    /**
     * 实时 更新 行情
     *
     * @param stockEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockPosition) {
        val stock = stockEvent.stock
        val marketCode = stock.marketCode.toLowerCase()
        // Each stock whose market code equals the event's lower-cased code redraws every row;
        // duplicates in stocks notify once per copy, and a missing view is skipped.
        for (stockNews in stocks) {
            if (marketCode == stockNews.getMarketCode()) {
                view?.findViewById<RecyclerView>(R.id.rv_stock)?.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun showBanner(bannerData: BannerData) {
        requireView().findViewById<AppCompatImageView>(R.id.iv_ad).show()
        // Without a context the image is not loaded, although iv_ad has already been made visible.
        context?.let {
            GlideHelper.with(it)
                    .load(bannerData.image)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(2.dp2px())))
                    .into(requireView().findViewById<AppCompatImageView>(R.id.iv_ad))
        }
    }

    override fun hideBanner() {
        requireView().findViewById<AppCompatImageView>(R.id.iv_ad).hide()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_real_time_info
    }

    companion object {
        /**
         * Stores newsId under the same key that loadNews reads.
         */
        fun newInstance(newsId: String): RealTimeInfoFragment {
            val fragment = RealTimeInfoFragment()
            val arg = Bundle()
            arg.putString("newsId", newsId)
            fragment.arguments = arg
            return fragment
        }
    }
}
