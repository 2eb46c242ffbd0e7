/*
 * Shows a live room's introduction text and its teachers. onViewCreated reads the NewLiveRoom
 * argument, initViews fills the introduction or its empty view, and loadTeachers queries the
 * room's teachers on the io scheduler and handles the answer on the main thread. When there is
 * exactly one teacher, a second request fetches that teacher's publisher detail and showPublisher
 * fills the header. Otherwise, the avatars go into a horizontal list through IntroductionAdapter.
 * Refresh and load-more are both disabled, so teachers load once per view creation.
 */
package com.soltetec.newstar.module.newlive.video

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.LazyFragment
import com.nortevio.appframework.Presenter
import com.soltetec.newstar.R
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.module.newlive.model.TagModel
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.widget.HeaderRefreshView
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.LiveRoomTeacher
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.live.PublisherData
import com.sina.ggt.httpprovider.live.LiveApiFactory
import kotlinx.android.synthetic.main.fragment_live_introduction.*
import org.greenrobot.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class IntroductionFragment : LazyFragment<Presenter<*, *>>() {

    companion object

    /**
     * Null when the argument is missing; loadTeachers then queries with an empty room id.
     */
    private var liveRoom: NewLiveRoom? = null

    /**
     * Set in initViews; the `!!` in loadTeachers relies on initViews running first.
     */
    private var adapter: IntroductionAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        liveRoom = arguments?.getParcelable("liveroomdata")
        initViews()
        loadTeachers()
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
    }

    fun initViews() {
        refresh_layout.setRefreshHeader(HeaderRefreshView(context))
        refresh_layout.setEnableLoadMore(false)
        // The refresh layout only carries the header; neither gesture is enabled.
        refresh_layout.setEnableRefresh(false)

        adapter = IntroductionAdapter()
        rv_teachers.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv_teachers.adapter = adapter
        tv_live_intro?.text = liveRoom?.introduction
        // TextUtils.isEmpty is true for both null and "", so either case hides the text and shows
        // rl_empty_introduction instead. The two views are always in opposite states.
        tv_live_intro?.visibility = if (TextUtils.isEmpty(liveRoom?.introduction)) View.GONE else View.VISIBLE
        rl_empty_introduction?.visibility = if (TextUtils.isEmpty(liveRoom?.introduction)) View.VISIBLE else View.GONE
    }

    fun loadTeachers() {
        HttpApiFactory.getNewLiveApi().queryRoomTeachers(liveRoom?.roomId ?: "", 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<Result<List<LiveRoomTeacher>>>() {
                    override fun onNext(t: Result<List<LiveRoomTeacher>>?) {
                        // The first teacher's number is posted to EventBus subscribers before the
                        // layout is chosen. The response must be non-null, or `!!` throws; with
                        // no teachers nothing is posted.
                        if (t!!.data.isNotEmpty()) EventBus.getDefault().post(TagModel(t.data[0].teacherNo))
                        // Exactly one teacher selects the header layout. Zero teachers take the
                        // else branch: the header is hidden and an empty list is shown.
                        if (t.data.size == 1) {
                            //展示老师介绍信息
                            rl_intro_header.visibility = View.VISIBLE
                            rv_teachers.visibility = View.GONE

                            // The second request uses the same teacherNo posted to EventBus above.
                            // Its callback parameter `t` shadows the outer response.
                            LiveApiFactory.getNewStockApi().getPublisherDetail(t.data[0].teacherNo).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<Result<PublisherData>>() {
                                        override fun onNext(t: Result<PublisherData>?) {
                                            // The `!!` throws on a null response. showPublisher
                                            // runs on the main thread because of observeOn.
                                            showPublisher(t!!.data)
                                        }
                                    })
                        } else {
                            //展示多个老师头像
                            rl_intro_header.visibility = View.GONE
                            rv_teachers.visibility = View.VISIBLE
                            // addData appends, so each call adds rows. That happens once per view
                            // here.
                            adapter!!.addData(t.data)
                        }
                    }
                })
    }

    fun showPublisher(teacher: PublisherData) {
        // If the fragment is detached, the avatar load is skipped, but the text fields are still
        // set.
        context?.let {
            GlideHelper.with(it).load(teacher.logo).
                    placeholder(R.mipmap.ic_default_avatar_no_stroke).
                    error(R.mipmap.ic_default_avatar_no_stroke).into(civ_avatar)
        }
        tv_name!!.text = teacher.realName
        tv_teacher_intro!!.text = teacher.introduction
        tv_authentication.text = teacher.attribute?.certification
        tv_intro_title!!.text = teacher.attribute?.shortIntroduction
        tv_intro_no!!.text = teacher.attribute?.qualification

        // When attribute is null, the three labels get null text, and isEmpty(null) hides them.
        tv_authentication.visibility = if (TextUtils.isEmpty(teacher.attribute?.certification)) View.GONE else View.VISIBLE
        tv_intro_title.visibility = if (TextUtils.isEmpty(teacher.attribute?.shortIntroduction)) View.GONE else View.VISIBLE
        tv_intro_no.visibility = if (TextUtils.isEmpty(teacher.attribute?.qualification)) View.GONE else View.VISIBLE
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_live_introduction
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
