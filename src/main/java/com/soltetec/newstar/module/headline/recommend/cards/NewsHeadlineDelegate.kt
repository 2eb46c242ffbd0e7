/*
 * Builds the recommend-page headline card: a collapsible list of up to three news items, plus a
 * one-line marquee that shows while the list is collapsed. onCreateView inflates the layout, and
 * onViewCreated then calls resumeIfReady, which binds the lateinit views, fills the adapter with
 * placeholder rows and wires the clicks; this must happen before pauseAndStop runs. pauseAndStop
 * fetches the headlines and, on the main thread, either hides the whole container or passes the
 * same trimmed list to both the adapter and the marquee, so marquee positions match list entries.
 * Clicking the header toggles expanded, animates the list height and swaps the arrow icon and the
 * marquee's visibility.
 */
package com.soltetec.newstar.module.headline.recommend.cards

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.soltetec.android.kotlin.ext.gone
import com.soltetec.android.kotlin.ext.setVisible
import com.soltetec.android.kotlin.ext.toDp
import com.soltetec.newstar.R
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.headline.recommend.NewsHeadLineAdapter
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.provider.framework.error.ErrorHandlingObserver
import com.nortevio.stock.chart.widget.FixedRecycleView
import com.soltetec.newstar.support.widget.UPMarqueeView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.NewsHeadLineInfo
import com.sina.ggt.httpprovider.data.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 推荐页新闻头条卡片
 */
class NewsHeadlineDelegate(private val activity: FragmentActivity) : ViewDelegate<StatefulPresenter<*, *>>() {

    private lateinit var newsHeadLineAdapter: NewsHeadLineAdapter
    private lateinit var llNewsHeadlineContainer: LinearLayout
    private lateinit var rvNews: FixedRecycleView
    private lateinit var rlTop: RelativeLayout
    private lateinit var arrowTop: ImageView
    /**
     * Starts true, so the first header click collapses the list; it is flipped before each
     * animation and decides both the animation direction and the marquee's visibility.
     */
    private var expanded = true
    /**
     * Height of the list as measured after its first layout; it stays 0 until the posted read
     * runs, and while it is 0 defaultHeight is used instead.
     */
    private var currentHeight = 0

    /**
     * The dp conversion runs on first access, which only happens when currentHeight is still 0 at
     * the moment of a header click.
     */
    private val defaultHeightLazy = lazy { 135.toDp() }
    private val defaultHeight: Int
        get() = defaultHeightLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.delegate_recommend_news_headline, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resumeIfReady()
    }

    /**
     * Reads its views from contentView, so it needs onCreateView to have run; each call creates a
     * fresh placeholder-filled adapter and registers the listeners again.
     */
    fun resumeIfReady() {
        llNewsHeadlineContainer = contentView.findViewById(R.id.ll_news_headline_container)
        rvNews = contentView.findViewById(R.id.rv_news_headline)
        rlTop = contentView.findViewById(R.id.rl_top)
        arrowTop = contentView.findViewById(R.id.iv_arrow_top)

        newsHeadLineAdapter = NewsHeadLineAdapter(R.layout.item_news_headline)
        // Gives the list rows before pauseAndStop delivers data; the three rows match the
        // three-item cap applied to real results.
        newsHeadLineAdapter.setNewData(getPlaceholderData())
        rvNews.adapter = newsHeadLineAdapter

        // Posted so the height is read after layout; before layout rvNews.height is 0.
        rvNews.post {
            currentHeight = rvNews.height
        }

        newsHeadLineAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.data[position] as NewsHeadLineInfo
            // Opens the article by its newsId and title; all the other arguments are passed as
            // empty strings or 0.
            context!!.startActivity(
                WebViewActivityUtil.buildNewsArticleIntent(
                    context,
                    item.newsId,
                    "",
                    item.title,
                    "main_recommend_xwtt",
                    "",
                    0
                )
            )
        }

        rlTop.setOnClickListener {
            // Example: if the list measured 400px, collapsing animates 400→0 and expanding
            // animates 0→400; if the list was never measured, 135dp is used.
            val targetHeight = if (currentHeight > 0) currentHeight else defaultHeight
            expanded = !expanded
            arrowTop.setImageResource(
                if (expanded) R.mipmap.ic_home_arrow_up else
                    R.mipmap.ic_home_arrow_down
            )
            animateHeight(if (expanded) 0 else targetHeight, if (expanded) targetHeight else 0)
            // When collapsing, the marquee appears only after 300 ms, the same length as the
            // animation, so it shows once the list has shrunk; when expanding it is hidden at
            // once.
            val delay = if (expanded) 0L else 300L
            contentView.findViewById<UPMarqueeView>(R.id.up_marquee_view).postDelayed({
                contentView.findViewById<UPMarqueeView>(R.id.up_marquee_view).setVisible(!expanded)
            }, delay)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Sets rvNews.layoutParams.height on every animation frame for 300 ms; requestLayout is needed
     * because changing layoutParams alone does not re-lay out the view.
     */
    private fun animateHeight(from: Int, to: Int){
        val valueAnimator = ValueAnimator.ofInt(from, to).setDuration(300)
        valueAnimator.addUpdateListener {
            rvNews.layoutParams.height = it.animatedValue as Int
            rvNews.requestLayout()
        }

        if (!valueAnimator.isRunning){
            valueAnimator.start()
        }
    }

    fun pauseAndStop() {
        // Results arrive on the main thread, and the subscription is disposed when the activity
        // reaches ON_DESTROY, so these callbacks stop touching the views after that.
        ApiFactory.getNewStockApi().getHeadlines("yaowen_ttrs")
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : ErrorHandlingObserver<Result<MutableList<NewsHeadLineInfo>>>() {
                    override fun onNext(result: Result<MutableList<NewsHeadLineInfo>>) {
                        super.onNext(result)
                        // Keeps at most the first three items; for example, five results become
                        // indices 0–2, while null data gives a null list.
                        val list: List<NewsHeadLineInfo>? = result.data?.let {
                            if (it.size > 3) {
                                it.subList(0, 3)
                            } else {
                                it
                            }
                        }
                        // The card hides itself when there is nothing to show, and also when
                        // isNewSuccess is false even if data is present.
                        if (list.isNullOrEmpty() || !result.isNewSuccess) {
                            llNewsHeadlineContainer.visibility = View.GONE
                        } else {
                            llNewsHeadlineContainer.visibility = View.VISIBLE
                            newsHeadLineAdapter.setNewData(list)
                            addMarqueeViews(list)
                            // The listener captures this trimmed list, so marquee position n opens
                            // list[n], the same item addMarqueeViews inflated at place n.
                            contentView.findViewById<UPMarqueeView>(R.id.up_marquee_view).setOnItemClickListener { position, _ ->
                                val item = list[position]
                                val userHelper = UserHelper.getInstance()
                                // Opens the article with the current user token from UserHelper;
                                // the remaining arguments are fixed values.
                                context!!.startActivity(
                                    WebViewActivityUtil.buildRecommendArticleIntent(
                                        context,
                                        "文章",
                                        item.newsId,
                                        userHelper.token,
                                        0,
                                        0,
                                        "",
                                        0,
                                        null,
                                        "",
                                        0
                                    )
                                )
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Any request error hides the card, the same as an empty result.
                        llNewsHeadlineContainer.gone()
                    }
                })
    }

    /**
     * Inflates one title view per headline in list order and passes them all to the marquee in a
     * single setViews call.
     */
    private fun addMarqueeViews(list: List<NewsHeadLineInfo>) {
        val views = mutableListOf<View>()
        for (item in list) {
            val itemView: View = LayoutInflater.from(activity).inflate(R.layout.item_head_news_top, null)
            itemView.findViewById<TextView>(R.id.tv_news_title).apply {
                this.text = item.title
            }
            views.add(itemView)
        }
        contentView.findViewById<UPMarqueeView>(R.id.up_marquee_view).setViews(views)
    }

    /**
     * Three rows, each built from "--" alone; setNewData replaces them once headlines load.
     */
    fun getPlaceholderData(): List<NewsHeadLineInfo> {
        return listOf(
            NewsHeadLineInfo("--"),
            NewsHeadLineInfo("--"),
            NewsHeadLineInfo("--")
        )
    }
}
