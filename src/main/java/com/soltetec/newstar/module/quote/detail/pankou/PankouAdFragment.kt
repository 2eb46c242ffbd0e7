/*
 * Shows a closable, flipping text ad strip on a stock quote page and remembers per market code
 * when it was closed. When the view is created, setupViews styles the container, finds the flipper
 * and the close icon, and inflates the ad text view. pauseAndStop then reads the stored close time
 * for marketCode. If there is none, or it falls on an earlier day, it subscribes to the banner
 * cache and shows the strip once a non-empty list arrives; otherwise it hides the strip. Tapping
 * the text opens the banner at the flipper's current index, and tapping close hides the strip and
 * stores the current time. The subscription is cancelled in onDestroy.
 */
package com.soltetec.newstar.module.quote.detail.pankou

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.soltetec.newstar.base.support.util.DateUtils2
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils
import com.soltetec.newstar.module.favorite.MarketTracker
import com.soltetec.newstar.module.quote.detail.widget.MyViewFlipper
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.repository.CacheManager
import com.soltetec.newstar.support.utils.BannerHandler
import com.sina.ggt.httpprovider.data.BannerData
import com.sina.ggt.httpprovider.data.GuideType
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class PankouAdFragment(
    val marketCode: String,
    private val stockName: String?,
    private val tag2: String?
) : ViewDelegate<StatefulPresenter<*, *>>() {

    /**
     * banner数据
     */
    private var banners: List<BannerData>? = null

    /**
     * 当前banner
     */
    private var currentBanner: BannerData? = null

    /**
     * banner请求订阅
     */
    private var subscription: Subscription? = null

    /**
     * The close icon; its listener hides the strip and records the close time.
     */
    private lateinit var tvAdClose: ImageView
    /**
     * A standalone view inflated from its own layout, not found in contentView, so it has to be
     * added to the flipper by code.
     */
    private lateinit var tvAdContent: TextView
    private lateinit var viewFlipper: MyViewFlipper
    /**
     * Kept from onCreateView because setupViews needs an inflater later and has no parameter for
     * one.
     */
    private var layoutInflater: LayoutInflater? = null

    /**
     * 选中广告类型
     */
    private var jumpType: Int = 0

    /**
     *  广告标题
     */
    private var adTitle: String = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layoutInflater = inflater
        return inflater.inflate(R.layout.quote_ad_layout, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order is required: onNext writes to the lateinit tvAdContent and viewFlipper, which
        // only setupViews assigns.
        setupViews()
        pauseAndStop()
    }

    private fun pauseAndStop() {
        val adLastShownTime =
            MmkvPreferenceUtils.getLong("ad_quote_close_stock", marketCode, 0)
        // A stored value of 0 means the strip was never closed for this code, so it fetches. A
        // close time from yesterday also fetches, while a close earlier today leads to the GONE
        // branch.
        if (adLastShownTime == 0L || !DateUtils2.isSameDay(adLastShownTime, System.currentTimeMillis())) {
            val repositoryHolder = CacheManager.getInstance()
            subscription = repositoryHolder.getBannerCache()
                .fetchAndCache().observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<List<BannerData>>() {
                    override fun onNext(t: List<BannerData>?) {
                        // On a null or empty list the strip keeps whatever visibility the layout
                        // gave it.
                        if (!t.isNullOrEmpty()) {
                            banners = t
                            contentView.visibility = View.VISIBLE
                            for (banner in t) {
                                tvAdContent.text = banner.title
                                // tvAdContent was inflated with a null parent, so it is detached
                                // until its first add; this check stops a second addView of the
                                // same view.
                                if (tvAdContent.parent == null) {
                                    viewFlipper.addView(tvAdContent)
                                }
                            }
                            // A single banner never flips. Two or more flip every 10 * 1000 =
                            // 10000 ms and start automatically.
                            if (t.size != 1) {
                                viewFlipper.setFlipInterval(10 * 1000)
                                viewFlipper.isAutoStart = true
                            }
                            viewFlipper.count = t.size
                        }
                    }
                })
        } else {
            contentView.visibility = View.GONE
        }
    }

    /**
     * Unsubscribing keeps a late onNext from touching views after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        subscription?.unsubscribe()
    }

    private fun setupViews() {
        contentView.background = ShapeDrawables.createBuilder(context)
            .setRadius(2F)
            .setFillColor(Color.WHITE)
            .setStrokeColorRes(R.color.color_F5F5F5)
            .setStrokeWidth(0.8F)
            .setRippleEnabled(false)
            .setPressedEnabled(false)
            .build()
        viewFlipper = contentView.findViewById(R.id.view_flipper)
        tvAdClose = contentView.findViewById(R.id.iv_quote_ad_close)
        // The !! depends on onCreateView having run first, which the fragment lifecycle ensures
        // before onViewCreated.
        tvAdContent = layoutInflater!!.inflate(R.layout.quote_ad_textview,null).findViewById(R.id.tv_quote_ad_content)
        tvAdClose.setOnClickListener {
            contentView.visibility = View.GONE
            currentBanner?.let {
                applyBannerData(it)
            }
            // With an empty marketCode the strip is hidden, but no close time is stored, so the
            // strip can appear again the next time it is created.
            if (TextUtils.isEmpty(marketCode)) {
                return@setOnClickListener
            }
            MmkvPreferenceUtils.putLong("ad_quote_close_stock", marketCode, System.currentTimeMillis())
            MarketTracker.clickTextLink("stockpage")
        }
        tvAdContent.setOnClickListener {
            val banners = banners
            if (!banners.isNullOrEmpty()) {
                // Banners are matched to the flipper by position; currentIndex must stay within 0
                // until banners.size.
                currentBanner = banners[viewFlipper.currentIndex]
                currentBanner?.let { bannerData ->
                    BannerHandler.helper.handleBanner(bannerData, context, "stockpage_ad")
                    applyBannerData(bannerData)
                    MarketTracker.clickTextLink("stockpage")
                }
            }
        }
    }

    /**
     * 根据banner数据更新跳转类型和标题
     */
    private fun applyBannerData(bannerData: BannerData) {
        // Official-account notify banners get 3 and all other banners get 1. A link that starts
        // with "ytx" overrides this: 2 if it contains "miniprogram", otherwise 0, whatever the
        // guideType.
        jumpType =
            if (bannerData.guideType == GuideType.OFFICIAL_ACCOUNT_NOTIFY.guideType) 3 else 1
        if (!TextUtils.isEmpty(bannerData.link) && bannerData.link.startsWith("ytx")) {
            jumpType = if (bannerData.link.contains("miniprogram")) {
                //跳小程序
                2
            } else {
                0
            }
        }
        adTitle = bannerData.title
    }
}
