/*
 * Shows a dialog with a room name, a heat figure, introduction text and a grid of teachers.
 * newInstance packs these values into the fragment arguments. onViewCreated first copies them into
 * fields with readArguments, and setupViews then reads those fields to fill or hide views, so
 * these two calls must run in that order. The teacher grid uses six spans, and each cell's width
 * depends on the teacher count. Lifecycle and visibility changes are forwarded to the Sensors
 * auto-tracking helper.
 */
package com.soltetec.newstar.module.headline.publisher

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.module.newlive.video.IntroductionAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.LiveRoomTeacher

/**
 * 获取 热度 讲师  简介 等 数据
 */
class TeacherIntroduceDialogFragment : DialogFragment() {

    companion object Factory {
        /**
         * These are the argument keys; the heat number is stored under maxOnLineKey.
         */
        private val teacherListKey = "TEACHER_LIST"
        private val roomNameKey = "ROOM_NAME"
        private val maxOnLineKey = "MAX_ON_LINE"
        private val introductionKey = "introduction"

        /**
         * The values go through the arguments Bundle, which the framework keeps when it re-creates
         * the fragment.
         */
        fun newInstance(introduction: String, roomName: String, heatNum: Int, teacherList: ArrayList<LiveRoomTeacher>): TeacherIntroduceDialogFragment {
            val fragment = TeacherIntroduceDialogFragment()
            val bundle = Bundle().apply {
                putString(roomNameKey, roomName)
                putInt(maxOnLineKey, heatNum)
                putString(introductionKey, introduction)
                putParcelableArrayList(teacherListKey, teacherList)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * These defaults apply when arguments are absent: an empty teacher list, empty strings and
     * zero heat.
     */
    private var teachers: List<LiveRoomTeacher> = ArrayList()
    private var roomName = ""
    private var heatNum: Int = 0
    private var introduction = ""
    private var introductionAdapter: IntroductionAdapter? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_teacher_introduce, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        setupViews()
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun readArguments() {
        val args = arguments
        if (args != null) {
            // A missing key gives an empty list or string, and getInt gives 0, which later hides
            // the heat label.
            teachers = args.getParcelableArrayList<LiveRoomTeacher>(teacherListKey) ?: emptyList()
            roomName = args.getString(roomNameKey) ?: ""
            heatNum = args.getInt(maxOnLineKey)
            introduction = args.getString(introductionKey) ?: ""
        }
    }

    private fun setupViews() {
        requireView().findViewById<ImageView>(R.id.iv_live_icon_close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

        })
        requireView().findViewById<TextView>(R.id.tv_room_name).text = roomName
        // A heat of zero hides the label; otherwise the label reads 热度 followed by the formatted
        // number.
        if (heatNum == 0) {
            requireView().findViewById<TextView>(R.id.tv_heat_num).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tv_heat_num).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_heat_num).text = "热度 " + NumberFormatter.formatNumberOrEmpty(heatNum.toLong())
        }
        // An empty introduction hides its whole scroll container.
        if (TextUtils.isEmpty(introduction)) {
            requireView().findViewById<ScrollView>(R.id.intro_layout).visibility = View.GONE
        } else {
            requireView().findViewById<ScrollView>(R.id.intro_layout).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_introduction).text = introduction
        }
        introductionAdapter = IntroductionAdapter()
        // With no teachers, setNewData is skipped and the adapter keeps whatever data it starts
        // with.
        if (teachers.isNotEmpty()) {
            introductionAdapter?.setNewData(teachers)
        }
        // Six spans let the lookup divide a row evenly among two or three teachers.
        val manager = GridLayoutManager(context, 6)
        requireView().findViewById<RecyclerView>(R.id.rv_teachers).adapter = introductionAdapter
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Three teachers take 2 spans each and share one row, and two teachers take 3 spans
            // each. Any other count, including one or four, gives each teacher a full row of 6
            // spans.
            override fun getSpanSize(position: Int): Int {
                // 根据讲师数，判断每个元素占的宽度
                return if (teachers.size == 3) {
                    2
                } else if (teachers.size == 2) {
                    3
                } else {
                    6
                }
            }

        }
        // The span lookup is set on the manager before the manager is attached to the
        // RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.rv_teachers).layoutManager = manager
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
