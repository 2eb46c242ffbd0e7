/*
 * Lists recommended teachers with follow buttons and a header that opens the full recommendation
 * screen. Views are wired first in onViewCreated, then a StarTeacherPresenter request fills the
 * adapter through showTeachers. A follow tap first checks login, then asks the presenter to change
 * the follow state. onConcernResult then updates that row and may offer the notification reminder
 * dialog.
 */
package com.soltetec.newstar.module.home

import android.os.Bundle
import android.view.View
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.NotificationUtils
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.liveroom.PopularLiveRoomActivity
import com.soltetec.newstar.liveroom.SetRemindDialogFragment
import com.soltetec.newstar.module.headline.publisher.PublisherHomeActivity
import com.soltetec.newstar.module.headline.publisher.feed.PublisherEvents
import com.soltetec.newstar.module.home.adapter.UnFocusAdapter
import com.soltetec.newstar.module.home.teacher.TeacherRecommendActivity
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.me.myFocus.StarTeacherContract
import com.soltetec.newstar.module.me.myFocus.StarTeacherPresenter
import com.soltetec.newstar.module.me.myFocus.StarTeacherRemoteModel
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.sina.ggt.httpprovider.data.teacher.StarTeacher
import kotlinx.android.synthetic.main.fragment_un_focus_list.*

class UnFocusListFragment : NBLazyFragment<StarTeacherPresenter>(), StarTeacherContract.StarTeacherView {
    override fun createPresenter(): StarTeacherPresenter {
        return StarTeacherPresenter(StarTeacherRemoteModel(), this)
    }
    // Lazily created so that setupViews and the presenter callbacks share one adapter.
    private val unFocusAdapter: UnFocusAdapter by lazy {
        UnFocusAdapter()
    }
    override fun getLayoutResource(): Int = R.layout.fragment_un_focus_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        loadData()
    }

    // Must run before loadData so the adapter is attached before showTeachers adds rows.
    fun setupViews() {
        rv_star_teacher.adapter = unFocusAdapter
        // Opens the recommendation screen with 1 and the source tag "main_follow_poplist".
        rl_header_view.setOnClickListener {
            TeacherRecommendActivity.start(requireActivity(), 1, "main_follow_poplist")
        }
        unFocusAdapter.setOnItemChildClickListener { adapter, view, position ->
            val teacher = adapter.data[position] as StarTeacher
            when (view.id) {
                // This id comes from com.soltetec.mars.R rather than this module's R.
                com.soltetec.mars.R.id.tv_follow -> {
                    // A logged-out user is sent to one-key login and no follow request is made.
                    if (!UserHelper.getInstance().isLogin) {
                        OneKeyLoginManager.getInstance().login(activity, "rqdk_follow")
                        return@setOnItemChildClickListener
                    }
                    // Tracked before the request, so it is recorded whether or not the request
                    // succeeds.
                    PublisherEvents.trackFollow("follow_recommend")
                    if (teacher.isConcern()) {
                        presenter.concern(teacher.teacherId, "0", position, 3)
                    } else {
                        presenter.unconcern(teacher.teacherId, "0", position, 3)
                    }
                }
                // A live teacher opens the live room, with a null roomNo turned into an empty
                // string; otherwise the publisher home page opens.
                R.id.rl_information -> {
                    if (teacher.isLive()) {
                        startActivity(
                            PopularLiveRoomActivity.createIntent(requireContext(), "main_follow", teacher.roomNo ?: "", teacher.periodNo)
                        )
                    } else {
                        PublisherHomeActivity.start(requireContext(), teacher.teacherId,"main_follow")
                    }
                }
            }
        }
    }

    fun loadData() {
        presenter.loadStarTeachers()
    }

    // Only the first five teachers are added, e.g. a list of 8 adds 5; addData appends, so each
    // further call adds to the existing rows.
    override fun showTeachers(list: MutableList<StarTeacher>) {
        tv_big_star.visibility = View.VISIBLE
        unFocusAdapter.addData(list.take(5))
    }

    override fun onConcernResult(isSuccess: Boolean, position: Int) {
        // Failed follow requests change nothing on screen.
        if (!isSuccess) {
            return
        }
        // The bounds check drops stale positions, e.g. position 5 with only 3 rows; payload 1 asks
        // for a partial rebind of that row.
        if (!unFocusAdapter.data.isNullOrEmpty() && unFocusAdapter.data.size > position) {
            val item = unFocusAdapter.data[position]
            item?.setConcern()
            unFocusAdapter.notifyItemChanged(position, 1)
        }
        // After a successful follow with notifications off, the reminder dialog is offered;
        // nothing is shown if the fragment manager is null.
        if (!NotificationUtils.isNotificationEnabled(requireContext())) {
            fragmentManager?.run {
                SetRemindDialogFragment.showIfNeeded(this, true)
            }
        }
    }

    override fun showError() {

    }

    override fun hideTeachers() {
    }




    override fun onDestroyView() {
        super.onDestroyView()
    }
}
