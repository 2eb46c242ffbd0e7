/*
 * Shows one hot topic, identified by the topic_id_key extra, through HotTopicDetailPresenter.
 * onCreate sets up the up/down list and the tab pager, whose adapter takes the topic id, then asks
 * the presenter to load everything. The presenter answers through the HotTopicInfoView callbacks,
 * which fill the header and the counts.
 */
package com.soltetec.newstar.module.quote.hottopic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.hottopic.adapter.HotTopicChartListAdapter
import com.soltetec.newstar.module.quote.hottopic.adapter.HotTopicDetailPagerAdapter
import com.soltetec.newstar.module.quote.hottopic.presenter.HotTopicDetailPresenter
import com.soltetec.newstar.module.quote.hottopic.view.HotTopicInfoView
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicChartListInfo
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicListInfo
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicUpDownInfo
import kotlinx.android.synthetic.main.activity_hot_topic_detail.*

/**
 * One hot topic ("topic_id_key"): its name, heat, change and driving event (the event opens in a
 * dialog), how many of its stocks rise, fall, stay flat or are suspended, and its news and stocks.
 */
class HotTopicDetailActivity : NBBaseActivity<HotTopicDetailPresenter>(), HotTopicInfoView {

    companion object {
        const val KEY_TOPIC_ID = "topic_id_key"

        @JvmStatic
        fun buildIntent(context: Context, topicId: String?): Intent =
            Intent(context, HotTopicDetailActivity::class.java).putExtra(KEY_TOPIC_ID, topicId)
    }

    // This is lazy because the intent can only be read once the activity exists, and both
    // createPresenter and the pager adapter read it; a missing extra becomes an empty id.
    private val topicId by lazy { intent.getStringExtra(KEY_TOPIC_ID) ?: "" }
    private val chartAdapter = HotTopicChartListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hot_topic_detail)
        rv_up_down.layoutManager = LinearLayoutManager(this)
        rv_up_down.adapter = chartAdapter
        view_pager.adapter = HotTopicDetailPagerAdapter(topicId, this, supportFragmentManager)
        // setupWithViewPager rebuilds the tabs from the pager, so the titles from the array are
        // written afterwards. Index i goes to tab i, and an index with no tab is skipped by the
        // null check.
        tab_layout.setupWithViewPager(view_pager)
        resources.getStringArray(R.array.hot_topic_detail_titles).forEachIndexed { i, title -> tab_layout.getTabAt(i)?.text = title }
        tab_layout.addOnTabSelectedListener(HotTopicTabListener())
        presenter.loadAll()
    }

    override fun createPresenter() = HotTopicDetailPresenter(topicId, this)

    override fun showTopicInfo(topicInfo: HotTopicListInfo) {
        tv_topic_name.text = topicInfo.name
        tv_topic_hit.text = topicInfo.score.toString()
        // The change gets two decimals and a percent sign, so an updown of 3.456 shows as 3.46%.
        tv_topic_range.text = String.format("%.2f%%", topicInfo.updown)
        tv_topic_event.text = topicInfo.event
        // Each call replaces the listener, so the dialog shows the name and event of the latest
        // info, with nulls shown as empty text.
        tv_topic_event.setOnClickListener {
            RelativeStockDialog(this).apply {
                setTitleText(topicInfo.name ?: "")
                setContentText(topicInfo.event ?: "")
            }.show()
        }
    }

    override fun showUpDownInfo(upDownInfo: HotTopicUpDownInfo) {
        // There are always four rows, in the fixed order up, down, flat, stop, each keyed by its
        // label with the matching count.
        chartAdapter.setNewData(listOf(
            HotTopicChartListInfo("up", upDownInfo.up),
            HotTopicChartListInfo("down", upDownInfo.down),
            HotTopicChartListInfo("flat", upDownInfo.flat),
            HotTopicChartListInfo("stop", upDownInfo.stop)))
    }

    /** No counts for the topic (or they failed): the topic itself is asked for again. */
    override fun refreshTopic() {
        presenter.loadTopic()
    }
}
