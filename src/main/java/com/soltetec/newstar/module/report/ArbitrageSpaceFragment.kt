/*
 * Shows a paged list of research report items through the shared load-more fragment base, with
 * ArbitrageSpacePresenter loading the data and ArbitrageSpaceReportAdapter drawing the rows.
 * Tapping a row records two analytics events and then opens the report in a web view.
 */
package com.soltetec.newstar.module.report

import com.nortevio.appframework.BasePresenter
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.detail.hkus.BaseLoadMoreFragment
import com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseListAdapter
import com.soltetec.newstar.module.quote.detail.hkus.presenter.BaseLoadMorePresenter
import com.soltetec.newstar.module.report.adapter.ArbitrageSpaceReportAdapter
import com.soltetec.newstar.module.report.list.ArbitrageSpacePresenter
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.sina.ggt.httpprovider.data.report.ResearchReportNuggetInfo
import com.sina.ggt.sensorsdata.SensorsDataHelper

class ArbitrageSpaceFragment : BaseLoadMoreFragment() {
    /**
     * getPresenter builds a new ArbitrageSpacePresenter on every call, so each call here returns a
     * separate instance.
     */
    override fun createPresenter(): BasePresenter<*, *> {
        return getPresenter()
    }

    /**
     * Rows that are not ResearchReportNuggetInfo are ignored. Both events are tracked before the
     * activity check, so they are sent even when no activity is attached and nothing opens.
     */
    override fun onItemClick(item: Any?) {
        if (item is ResearchReportNuggetInfo) {
            //神策埋点
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("enter_yanbao_abstract_page")
                .withParam("enter_source", "套利空间_列表页")
                .track()
            // The Stock carries only the organisation name. The intent below takes item.reportId
            // as its id, while the daily meeting and latest report lists pass item.id.
            val stock = Stock()
            stock.name = item.orgName
            //神策埋点
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("view_article")
                .withParam("view_article_source_new", "yanbaojuejin")
                .withParam("article_title", item.title)
                .track()
            activity?.let {
                it.startActivity(WebViewActivityUtil.buildNuggetReportIntent(context!!, item, item.reportId, stock))
            }
        }
    }

    override fun createAdapter(): BaseListAdapter<*> {
        return ArbitrageSpaceReportAdapter()
    }

    override fun getPresenter(): BaseLoadMorePresenter {
        return ArbitrageSpacePresenter(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
