/*
 * Shows a horizontal strip of followed teachers on the home screen and sends taps to the matching
 * screen. onCreateView inflates the layout, then onViewCreated wires the list, adapter, footer and
 * click handlers through resumeIfReady, and updateList later feeds in the data. A live teacher
 * opens the live room, any other teacher opens the publisher home page, the header row opens the
 * follow list and the footer opens teacher recommendations. updateList must come after
 * onViewCreated, because the adapter is assigned there.
 */
package com.soltetec.newstar.module.home.bar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.soltetec.newstar.R
import com.soltetec.newstar.liveroom.PopularLiveRoomActivity
import com.soltetec.newstar.module.headline.publisher.PublisherHomeActivity
import com.soltetec.newstar.module.home.adapter.AttentionTeacherAdapter
import com.soltetec.newstar.module.home.teacher.TeacherRecommendActivity
import com.soltetec.newstar.module.me.myFocus.MyFocusListActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.AttentionTeacherInfo

class TopAttentionDelegate(private val activity: FragmentActivity) : ViewDelegate<StatefulPresenter<*, *>>() {
    private var recyclerView: RecyclerView? = null
    /**
     * Assigned in resumeIfReady; reading it earlier, for example from updateList, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var attentionTeacherAdapter: AttentionTeacherAdapter
    private lateinit var bottomView: View
    private lateinit var rvAttTeacher: RelativeLayout
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.delegate_top_attention, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resumeIfReady()
    }

    private fun resumeIfReady() {
        recyclerView = contentView.findViewById(com.soltetec.mars.R.id.recycler_view)
        rvAttTeacher = contentView.findViewById(R.id.rl_attention_teacher)
        attentionTeacherAdapter = AttentionTeacherAdapter(R.layout.item_attention_teacher_info)
        recyclerView?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // Inflated without a parent and handed to the adapter as its footer, so it shows after the
        // last teacher in the strip.
        bottomView = LayoutInflater.from(context).inflate(R.layout.main_attention_footview, null)
        attentionTeacherAdapter.setFooterView(bottomView, 0, 0)
        recyclerView?.adapter = attentionTeacherAdapter
        // The position indexes the adapter data directly, and each entry is cast to
        // AttentionTeacherInfo.
        attentionTeacherAdapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val attentionTeacherInfo = baseQuickAdapter.data[position] as AttentionTeacherInfo
            // Live teachers open the live room by room and period number with source
            // "main_follow"; other teachers open the publisher page by code.
            if (attentionTeacherInfo.isLive()) {
                context.startActivity(PopularLiveRoomActivity.createIntent(context, "main_follow", attentionTeacherInfo.roomNo, attentionTeacherInfo.periodNo))
            } else {
                PublisherHomeActivity.start(context, attentionTeacherInfo.code, "")
            }
        }
        rvAttTeacher.setOnClickListener {
            context.startActivity(MyFocusListActivity.buildIntent(context))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        bottomView.setOnClickListener {
            TeacherRecommendActivity.Launcher.start(context, 2, "main_follow_topmore")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Replaces the whole list rather than appending to it.
     */
    fun updateList(list: List<AttentionTeacherInfo>) {
        attentionTeacherAdapter.setNewData(list)
    }

}
