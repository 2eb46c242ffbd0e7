/*
 * Shows the paged list of latest research reports through the shared load-more fragment base, with
 * LatestReportPresenter as the loader and LatestResearchReportAdapter as the row renderer. Tapping
 * a ResearchReportNuggetInfo row sends a page-entry event with this list's source label. It then
 * sends a view-article event with the title, and opens the report in a web view keyed by item.id.
 */
package com.soltetec.newstar.module.report

import com.nortevio.appframework.BasePresenter
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.detail.hkus.BaseLoadMoreFragment
import com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseListAdapter
import com.soltetec.newstar.module.quote.detail.hkus.presenter.BaseLoadMorePresenter
import com.soltetec.newstar.module.report.adapter.LatestResearchReportAdapter
import com.soltetec.newstar.module.report.list.LatestReportPresenter
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.sina.ggt.httpprovider.data.report.ResearchReportNuggetInfo
import com.sina.ggt.sensorsdata.SensorsDataHelper

class LatestReportFragment : BaseLoadMoreFragment() {
    override fun createPresenter(): BasePresenter<*, *> {
        // Because getPresenter constructs a new LatestReportPresenter each time, this always
        // returns a fresh presenter.
        return getPresenter()
    }

    override fun onItemClick(item: Any?) {
        // Other item types fall through with no effect. Both tracking calls run even if the
        // activity is null and the intent is never started.
        if (item is ResearchReportNuggetInfo) {
            //神策埋点
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("enter_yanbao_abstract_page")
                .withParam("enter_source", "最新研报_列表页")
                .track()
            // A bare Stock whose only field set is name, taken from the report's orgName.
            val stock = Stock()
            stock.name = item.orgName
            //神策埋点
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("view_article")
                .withParam("view_article_source_new", "yanbaojuejin")
                .withParam("article_title", item.title)
                .track()
            activity?.let {
                it.startActivity(
                    WebViewActivityUtil.buildNuggetReportIntent(
                        context!!,
                        item,
                        item.id,
                        stock
                    )
                )
            }
        }

    }

    override fun createAdapter(): BaseListAdapter<*> {
        return LatestResearchReportAdapter()
    }

    override fun getPresenter(): BaseLoadMorePresenter {
        return LatestReportPresenter(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
