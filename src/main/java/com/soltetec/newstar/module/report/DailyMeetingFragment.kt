/*
 * Shows the paged daily meeting list through the shared load-more fragment base, loading with
 * DailyMeetingPresenter and drawing rows with LatestReportAdapter. Tapping a
 * ResearchReportNuggetInfo row first sends an event for entering the report abstract page, tagged
 * with this list's source label. It then sends a view-article event carrying the title, and
 * finally opens the report page in a web view.
 */
package com.soltetec.newstar.module.report

import com.nortevio.appframework.BasePresenter
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.detail.hkus.BaseLoadMoreFragment
import com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseListAdapter
import com.soltetec.newstar.module.quote.detail.hkus.presenter.BaseLoadMorePresenter
import com.soltetec.newstar.module.report.adapter.LatestReportAdapter
import com.soltetec.newstar.module.report.list.DailyMeetingPresenter
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.sina.ggt.httpprovider.data.report.ResearchReportNuggetInfo
import com.sina.ggt.sensorsdata.SensorsDataHelper

class DailyMeetingFragment : BaseLoadMoreFragment() {
    /**
     * Returns a fresh DailyMeetingPresenter, because getPresenter builds a new one on every call.
     */
    override fun createPresenter(): BasePresenter<*, *> {
        return getPresenter()
    }

    /**
     * Taps on any other item type do nothing. Tracking happens before the activity check, so
     * events are recorded even when no screen can be opened.
     */
    override fun onItemClick(item: Any?) {
        if (item is ResearchReportNuggetInfo) {
            //神策埋点
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("enter_yanbao_abstract_page")
                .withParam("enter_source", "每日晨会_列表页")
                .track()
            // Only the organisation name is set on this Stock. It is passed to the web view intent
            // together with the item and item.id.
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
        return LatestReportAdapter()
    }

    override fun getPresenter(): BaseLoadMorePresenter {
        return DailyMeetingPresenter(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
