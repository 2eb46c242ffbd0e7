/*
 * Shows a title and content text with a close icon; touching outside does not cancel it. The close
 * icon dismisses the dialog and then records the click for analytics.
 */
package com.soltetec.newstar.module.quote.hottopic

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.soltetec.newstar.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * @description :相关股票dialog
 */
class RelativeStockDialog(context: Context) : AppCompatDialog(context, R.style.BaseDialog) {
    /**
     * Both texts are lateinit and are read in show(), so setTitleText and setContentText must be
     * called before showing. An unset field throws at that point.
     */
    private lateinit var title: String
    private lateinit var content: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_stock_relative)
        initViews()
        setCanceledOnTouchOutside(false)
    }

    private fun initViews() {
        //关闭按钮
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    fun setTitleText(title: String) {
        this.title = title
    }

    fun setContentText(content: String) {
        this.content = content
    }

    override fun show() {
        super.show()
        // The texts are set after super.show(), because onCreate, which inflates the layout, runs
        // inside the first show.
        findViewById<TextView>(R.id.tv_title)?.text = title
        findViewById<TextView>(R.id.tv_content)?.text = content
    }

}
