/*
 * Shows the market's rise, fall and flat counts as a three-part horizontal bar, with the rise and
 * fall counts as text. After inflation it draws an even placeholder split. getData fetches the
 * distribution from the quote API, handles it on the main thread, and ties the subscription to the
 * view through AutoDispose so it is disposed with the view. A failed request redraws the
 * placeholder.
 */
package com.soltetec.newstar.module.quote.view.chart

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.hyphenate.util.NetUtils
import com.soltetec.newstar.R
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.quote.quote.quotelist.widget.HorizontalPercentView
import com.soltetec.newstar.provider.framework.error.ErrorHandlingObserver
import com.sina.ggt.httpprovider.data.OverviewDistribution
import com.sina.ggt.httpprovider.data.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.widget_quoto_horizontal_percent_layout.view.*

class HorizontalPercentWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle) {
  init {
    orientation = HORIZONTAL
    gravity = Gravity.CENTER_VERTICAL
    // The layout is inflated here so that percent_view and the text views exist before
    // onFinishInflate calls updateDistribution.
    inflate(context, R.layout.widget_quoto_horizontal_percent_layout, this)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    updateDistribution()
  }

  fun getData() {
    ApiFactory.getQuoteApi().getWaveDistribution()
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(this)))
        .subscribe(object : ErrorHandlingObserver<Result<OverviewDistribution>>() {
          override fun onNext(result: Result<OverviewDistribution>) {
            super.onNext(result)
            updateDistribution(result.data)
          }

          override fun onError(e: Throwable) {
            super.onError(e)
            updateDistribution(null)
          }
        })
  }

  // Ratios are each count over the total: 300 rise, 100 fall and 100 flat give 0.6, 0.2 and 0.2.
  // With null input, 1, 1, 1 gives thirds. coerceAtLeast(1) keeps all-zero counts from dividing by
  // zero, so every ratio becomes 0 rather than NaN.
  fun updateDistribution(distribution: OverviewDistribution? = null) {
    val countList = if (distribution != null) {
      arrayListOf(distribution.getRiseCount(), distribution.getFallCount(), distribution.getFlatCount())
    } else {
      arrayListOf(1, 1, 1)
    }
    val totalCount = countList.sum().coerceAtLeast(1)
    val ratioList = countList.map { it * 1.0f / totalCount }

    percent_view.setLevelPercent(HorizontalPercentView.LevelPercent().apply {
      // Order matters: index 0 is rise on the left, index 1 is fall on the right, and index 2 is
      // flat in the middle.
      leftRatio = ratioList[0]
      rightRatio = ratioList[1]
      middleRatio = ratioList[2]
    })
    // Without a network the bar is still drawn, but the counts show "- -" instead of the
    // placeholder 1s.
    if (NetUtils.hasNetwork(context)) {
      tv_rise_text.text = countList[0].toString()
      tv_fall_text.text = countList[1].toString()
    } else {
      tv_rise_text.text = "- -"
      tv_fall_text.text = "- -"
    }
  }
}
