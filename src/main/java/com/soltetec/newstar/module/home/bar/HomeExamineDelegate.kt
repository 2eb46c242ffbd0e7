/*
 * Drives a home card with AI stock-examination counts, one featured stock and a rotating strip of
 * user avatars. After inflation, bindViews finds the views and wires the two click actions.
 * resumeIfReady starts the scan animation and then, through pauseAndStop, issues two independent
 * requests observed on the main thread: one fills the counts and the featured stock, the other
 * fills the avatar switcher. hasExamineData records that the first request has succeeded at least
 * once, so later failures keep the old content instead of calling showError. starStock holds the
 * stock that the card's click opens. The lateinit views must be bound before resumeIfReady or
 * bindExamineInfo runs.
 */
package com.soltetec.newstar.module.home.bar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.module.quote.select.examine.AiExamineActivity
import com.soltetec.newstar.provider.framework.error.ErrorHandlingObserver
import com.soltetec.newstar.provider.framework.error.ErrorResultException
import com.soltetec.newstar.support.utils.NetworkUtils
import com.soltetec.newstar.support.widget.ExamNumTextView
import com.soltetec.newstar.support.widget.ExamStockAminView
import com.soltetec.newstar.support.widget.VerticalSwitcherView
import com.sina.ggt.httpprovider.data.quote.select.AIExamineInfo
import com.sina.ggt.httpprovider.data.quote.select.StarStock
import com.sina.ggt.httpprovider.data.quote.select.StarStockDiagnosisResult
import com.sina.ggt.httpprovider.data.quote.select.StarStockResult
import com.sina.ggt.httpprovider.data.quote.select.StarStockUser
import com.sina.ggt.httpprovider.data.quote.select.StarStockUserHeadImage
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Description：精选股
 */
class HomeExamineDelegate(val activity: FragmentActivity, val showError: () -> Unit, val showContent: () -> Unit) :
    ViewDelegate<StatefulPresenter<*, *>>() {

    //扫描动画
    private lateinit var animateView: ExamStockAminView
    private lateinit var todayExamine: ExamNumTextView
    private lateinit var historyExamine: TextView

    private lateinit var examineActionView: View
    private lateinit var starExamineActionView: View

    //精选股组件
    private lateinit var stockNameView: TextView
    private lateinit var profitView: TextView
    private lateinit var scoreView: TextView
    private lateinit var descriptionView: TextView
    /**
     * Stays null until the first successful stock result, so a click on the stock card before then
     * does nothing.
     */
    private var starStock: StarStock? = null

    private var switcherView: VerticalSwitcherView? = null
    /**
     * Becomes true on the first success and is never reset here, so after that point error results
     * no longer call showError.
     */
    private var hasExamineData = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        return inflater.inflate(R.layout.delegate_home_examine, container, false)
    }

    override fun onViewCreated(rootView: View, bundle: Bundle?) {
        super.onViewCreated(rootView, bundle)
        bindViews()
    }

    private fun bindViews() {
        animateView = contentView.findViewById(R.id.view_examine_animate)
        todayExamine = contentView.findViewById(R.id.tv_today_examine_count)
        historyExamine = contentView.findViewById(R.id.tv_history_examine_count)
        examineActionView = contentView.findViewById(R.id.sl_examine_action)
        starExamineActionView = contentView.findViewById(R.id.rl_star_examine_action)
        stockNameView = contentView.findViewById(com.soltetec.mars.R.id.tv_stock_name)
        profitView = contentView.findViewById(R.id.tv_profit)
        scoreView = contentView.findViewById(R.id.tv_score)
        descriptionView = contentView.findViewById(com.soltetec.mars.R.id.tv_description)
        switcherView = contentView.findViewById(R.id.switch_view)

        // Opens AiExamineActivity with source "main_card"; if context is null the click is
        // ignored.
        examineActionView.setOnClickListener {
            context?.let { context ->
                context.startActivity(android.content.Intent(context, AiExamineActivity::class.java).putExtra("source", "main_card"))
            }

        }

        starExamineActionView.setOnClickListener {
            starStock?.let {
                // Only market and symbol are copied into the Stock passed to the detail page, with
                // source "stockcard".
                NetworkUtils.openStockDetail(activity, Stock().apply {
                    market = it.market
                    symbol = it.symbol
                }, "stockcard")
            }
        }

    }

    /**
     * Every call restarts the animation and sends both requests again; nothing here removes
     * earlier subscriptions.
     */
    fun resumeIfReady() {
        //启动动画
        animateView.start()
        pauseAndStop()

    }

    fun pauseAndStop() {
        loadAiStarStock()
        loadStarStockUser()
    }

    //查询AI精选股
    private fun loadAiStarStock() {
        ApiFactory.getMarsApi().getAIStarStock("A")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandlingObserver<StarStockResult>() {
                override fun onNext(result: StarStockResult) {
                    hasExamineData = true
                    showContent()
                    // showContent runs before the views are filled, and only after hasExamineData
                    // is set.
                    bindExamineInfo(result.data)
                }

                override fun onErrorResult(exception: ErrorResultException) {
                    super.onErrorResult(exception)
                    // An error shows the error state only while no result has been shown; once
                    // content exists it stays on screen.
                    if (!hasExamineData) {
                        showError()
                    }
                }
            })
    }

    //查询头像
    private fun loadStarStockUser() {
        ApiFactory.getMarsApi().getAIStarStockUser()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandlingObserver<StarStockDiagnosisResult>() {
                override fun onNext(result: StarStockDiagnosisResult) {
                    // takeIf drops a result whose headImgList is null or empty, so the switcher
                    // keeps whatever it showed before.
                    val userResult = result.data?.takeIf { it.headImgList.isNullOrEmpty().not() }
                    userResult?.let { bindUserHeadImages(it) }
                }
            })
    }

    private fun bindExamineInfo(examineInfo: AIExamineInfo) {
        todayExamine.setNumber(examineInfo.today)
        historyExamine.text = context!!.resources.getString(R.string.history_examine, examineInfo.total)

        // Only the first star entry is shown and kept for the click handler.
        val star: StarStock = examineInfo.star[0]
        starStock = star
        stockNameView.text = "${star.stock} (${star.symbol})"
        // toInt truncates toward zero: a score of 87.9 is shown as 87 followed by the suffix.
        scoreView.text = "${star.score.toInt()}分"
        // The profit is scaled by 100 before formatting, so 0.0523 is formatted as 5.23. The color
        // is chosen from the unscaled value.
        profitView.text = StockFormatter.formatSigned(star.profit * 100)
        profitView.setTextColor(StockFormatter.getPriceColor(context, star.profit))
        descriptionView.text = star.description
    }

    private fun bindUserHeadImages(user: StarStockUser) {
        val imageList: MutableList<StarStockUserHeadImage> = ArrayList()
        user.headImgList?.forEach {
            // Each head image is given the user's total count, so every item in the switcher
            // carries that number.
            it.count = user.count
            imageList.add(it)
        }

        switcherView?.run {
            visibility = View.VISIBLE
            // When the switcher invokes this callback the avatars are requested again and rebound.
            // This repeats for as long as the switcher keeps calling it.
            setData(imageList) {
                //回调时重新加载头像
                loadStarStockUser()
            }
        }
    }


}
