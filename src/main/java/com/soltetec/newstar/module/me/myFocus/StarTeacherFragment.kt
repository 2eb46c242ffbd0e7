/*
 * Shows a horizontal strip of popular teachers and lets the user follow, unfollow or open one.
 * Once the view exists, it sets up the list and asks StarTeacherPresenter to load. The presenter
 * answers through showTeachers, hideTeachers, showError and onConcernResult. A follow tap sends
 * the row position to the presenter. The result returns to onConcernResult, which redraws that row
 * and may prompt the user to enable notifications.
 */
package com.soltetec.newstar.module.me.myFocus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.android.kotlin.ext.dp2px
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.NotificationUtils
import com.soltetec.newstar.liveroom.PopularLiveRoomActivity
import com.soltetec.newstar.liveroom.SetRemindDialogFragment
import com.soltetec.newstar.module.headline.publisher.PublisherHomeActivity
import com.soltetec.newstar.module.home.teacher.TeacherRecommendActivity
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.sina.ggt.httpprovider.data.teacher.StarTeacher
import com.belromex.view.decoration.DecorationStyle
import com.belromex.view.decoration.DividerItemDecoration
import kotlinx.android.synthetic.main.fragment_star_teacher.*

class StarTeacherFragment : NBLazyFragment<StarTeacherPresenter>(), StarTeacherContract.StarTeacherView {

    companion object {
        fun newInstance(): StarTeacherFragment {
            return StarTeacherFragment()
        }
    }

    // Holds the spacing decoration that initView adds to the list.
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    // Created on first use, so initView and showTeachers work on the same instance.
    private val adapter: StarTeacherAdapter by lazy {
        StarTeacherAdapter()
    }

    override fun createPresenter(): StarTeacherPresenter {
        return StarTeacherPresenter(StarTeacherRemoteModel(), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_star_teacher, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Loading starts only after initView, so the adapter and click listener are in place
        // before the presenter calls showTeachers.
        presenter.loadStarTeachers()
    }

    override fun showTeachers(list: MutableList<StarTeacher>) {
        ll_star_teacher_container.visibility = View.VISIBLE
        // Only the first five teachers are added, so a list of 8 shows 5. Each successful load
        // replaces the rows already shown.
        adapter.data.clear()
        adapter.data.addAll(list.take(5))
        adapter.notifyDataSetChanged()
    }

    override fun hideTeachers() {
        ll_star_teacher_container.visibility = View.GONE
    }

    /** 关注、取关回调 **/
    override fun onConcernResult(success: Boolean, position: Int) {
        // A failed request leaves the row as it was; the presenter has already shown a toast.
        if (!success) return
        // The position is checked against the current rows, because a reload through showTeachers
        // may have replaced them after the request was sent.
        if (!adapter.data.isNullOrEmpty() && adapter.data.size > position) {
            val teacher = adapter.data[position]
            // Updates that row's follow state through setConcern, then redraws only that item.
            teacher?.setConcern()
            adapter.notifyItemChanged(position)
        }

        // Runs after every successful follow or unfollow, even when the row is no longer present.
        // The dialog is only considered when system notifications are off and a fragment manager
        // is still available.
        if (!NotificationUtils.isNotificationEnabled(requireContext())) {
            val manager = fragmentManager
            if (manager != null) {
                SetRemindDialogFragment.showIfNeeded(manager, true)
            }
        }
    }

    override fun showError() {
    }

    private fun initView() {
        rl_teacher_more.setOnClickListener {
            // 跳转 推荐博主列表
            requireActivity().run {
                // Opens the recommended teacher list with type 1, then finishes the host activity.
                TeacherRecommendActivity.launch(this, type = 1, entrance = "my_follow_poplist")
                activity?.finish()
            }

        }
        rv_star_teacher.run {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@StarTeacherFragment.adapter

            // Every position gets the same spacing from SpacingDecoration.
            itemDecoration = DividerItemDecoration(SpacingDecoration()).apply {
                rv_star_teacher.addItemDecoration(this)
            }
        }
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val item = adapter.data[position] as StarTeacher
            when (view.id) {
                com.soltetec.mars.R.id.tv_focus -> {
                    val star = baseQuickAdapter.data[position] as StarTeacher
                    // A teacher already followed gets the unfollow request through
                    // presenter.concern; otherwise presenter.unconcern follows. Both pass refType
                    // "0" and sourceType 1, and sourceType ends up in the posted ConcernEvent.
                    if (star.isConcern()) {
                        presenter.concern(star.teacherId, "0", position, 1)
                    } else {
                        presenter.unconcern(star.teacherId, "0", position, 1)
                    }
                }
                com.soltetec.mars.R.id.ll_live_container -> {
                    if (item.isLive()) {
                        // A null room number is sent as an empty string.
                        startActivity(PopularLiveRoomActivity.createIntent(requireContext(), "my_follow", roomId = if (item.roomNo == null) "" else item.roomNo!!, periodNo = item.periodNo))
                    } else {
                        // When the teacher is not live, the tap opens their publisher page
                        // instead.
                        PublisherHomeActivity.start(requireContext(), item.teacherId, "main_follow")
                    }
                }
            }
        }
    }

    /**
     * 间隔线
     */
    private class SpacingDecoration : DecorationStyle() {
        /**
         * Divider type 1 for all positions, with a 10 dp size, spaces every item equally.
         */
        override fun getDividerType(position: Int): Int {
            return 1
        }

        fun getHeaderCount(): Int {
            return 0
        }

        override fun getDividerSize(position: Int): Int {
            return 10.dp2px()
        }
    }

}
