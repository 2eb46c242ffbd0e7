package com.soltetec.newstar.module.report

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.report.ResearchReportNuggetInfo
import com.soltetec.newstar.R
import com.soltetec.newstar.module.report.home.adapter.NuggetHomeEmotionAdapter
import com.soltetec.newstar.module.report.home.adapter.NuggetHomeMorningAdapter
import com.soltetec.newstar.module.report.home.adapter.NuggetHomeNewestAdapter
import com.soltetec.newstar.module.report.home.adapter.NuggetHomeSpaceAdapter
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.provider.framework.NBBaseActivity

/**
 * The research reports home (研报掘金): the first reports of the daily meeting, the latest
 * reports, the arbitrage space and the report emotion, as ResearchNuggetHomePresenter loads them;
 * a report opens its page.
 */
class ResearchNuggetHomeActivity : NBBaseActivity<ResearchNuggetHomePresenter>(), ResearchReportNuggetView {

    private val morningAdapter = NuggetHomeMorningAdapter()
    private val newestAdapter = NuggetHomeNewestAdapter()
    private val spaceAdapter = NuggetHomeSpaceAdapter()
    private val emotionAdapter = NuggetHomeEmotionAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_research_nugget_home)
        setupList(R.id.rv_morning, morningAdapter)
        setupList(R.id.rv_newest, newestAdapter)
        // The arbitrage space reports are opened by their report id, the others by their id.
        setupList(R.id.rv_space, spaceAdapter) { it.reportId }
        setupList(R.id.rv_emotion, emotionAdapter)
        presenter.loadAll()
    }

    override fun createPresenter(): ResearchNuggetHomePresenter = ResearchNuggetHomePresenter(this)

    private fun setupList(
        listId: Int,
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        reportId: (ResearchReportNuggetInfo) -> String? = { it.id }
    ) {
        val list = findViewById<RecyclerView>(listId)
        list.layoutManager = LinearLayoutManager(this)
        list.isNestedScrollingEnabled = false
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) as ResearchReportNuggetInfo
            val stock = Stock()
            stock.name = item.orgName
            startActivity(WebViewActivityUtil.buildNuggetReportIntent(this, item, reportId(item), stock))
        }
    }

    override fun showDailyMeetingList(list: List<ResearchReportNuggetInfo>?) {
        morningAdapter.setNewData(list?.toMutableList<Any>())
    }

    override fun showLatestReportList(list: List<ResearchReportNuggetInfo>?) {
        newestAdapter.setNewData(list?.toMutableList<Any>())
    }

    override fun showArbitrageSpaceList(list: List<ResearchReportNuggetInfo>?) {
        spaceAdapter.setNewData(list?.toMutableList<Any>())
    }

    override fun showEmotionList(list: List<ResearchReportNuggetInfo>?) {
        emotionAdapter.setNewData(list?.toMutableList<Any>())
    }
}
