/*
 * A load-more list fragment for the 研报情感 tab. ResearchEmotionReportAdapter renders rows and
 * ResearchReportEmotionPresenter supplies pages. A tapped ResearchReportNuggetInfo sends two
 * analytics events and then opens the report through a web view intent.
 */
package com.soltetec.newstar.module.report

import com.nortevio.appframework.BasePresenter
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.detail.hkus.BaseLoadMoreFragment
import com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseListAdapter
import com.soltetec.newstar.module.quote.detail.hkus.presenter.BaseLoadMorePresenter
import com.soltetec.newstar.module.report.adapter.ResearchEmotionReportAdapter
import com.soltetec.newstar.module.report.list.ResearchReportEmotionPresenter
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.sina.ggt.httpprovider.data.report.ResearchReportNuggetInfo
import com.sina.ggt.sensorsdata.SensorsDataHelper

/**
 * 研报情感tab
 */
class ResearchReportEmotionFragment : BaseLoadMoreFragment() {
    /**
     * Returns whatever getPresenter builds, and getPresenter constructs a new presenter bound to
     * this fragment on each call.
     */
    override fun createPresenter(): BasePresenter<*, *> {
        return getPresenter()
    }


    override fun onItemClick(item: Any?) {
        // Items of any other type are ignored, with no tracking and no navigation.
        if (item is ResearchReportNuggetInfo) {
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("enter_yanbao_abstract_page")
                .withParam("enter_source", "研报情感_列表页")
                .track()
            // Only the stock's name is set, taken from the report's orgName, before the stock is
            // handed to the intent builder.
            val stock = Stock()
            stock.name = item.orgName
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("view_article")
                .withParam("view_article_source_new", "yanbaojuejin")
                .withParam("article_title", item.title)
                .track()
            // Because of the safe call, the intent is built only when activity is non-null;
            // context!! then throws if the context is null.
            activity?.startActivity(WebViewActivityUtil.buildNuggetReportIntent(context!!, item, item.id, stock))
        }
    }

    override fun createAdapter(): BaseListAdapter<*> = ResearchEmotionReportAdapter()

    override fun getPresenter(): BaseLoadMorePresenter = ResearchReportEmotionPresenter(this)
}
