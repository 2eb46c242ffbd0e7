/*
 * A LinearLayout that inflates a loading layout into itself and ties its progress bar to its own
 * visibility. Setting VISIBLE shows the bar, setting GONE hides it, and INVISIBLE leaves the bar
 * as it was.
 */
package com.belromex.android.simulatetrade.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.belromex.android.simulatetrade.R

/**
 *des：自定义加载中样式的view
 */
class LoadingView @JvmOverloads constructor(context: Context?, attrs: AttributeSet?,
                                            defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var progressBar: ProgressBar? = null

    init {
        initView(context)
    }

    private fun initView(context: Context?) {
        LayoutInflater.from(context).inflate(R.layout.simulate_widget_loading_view, this, true)
        // The cast throws if the inflated layout has no ProgressBar with this id.
        progressBar = findViewById<View>(R.id.pb_refresh) as ProgressBar
    }

    private fun hide() {
        if (progressBar != null) progressBar!!.visibility = View.GONE
    }

    private fun show() {
        if (progressBar != null) progressBar!!.visibility = View.VISIBLE
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            show()
        }
        if (visibility == View.GONE) {
            hide()
        }
    }
}
