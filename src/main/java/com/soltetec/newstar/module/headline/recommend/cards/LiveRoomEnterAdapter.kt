/*
 * Shows the popular live rooms on the recommend page as a rotating marquee, and hides the whole
 * block when there is nothing to show. onViewCreated calls resumeIfReady, which finds the marquee
 * and its container and installs a click listener. pauseAndStop requests the home live list. On
 * success it stores the rooms in liveInfos and builds one marquee item per room. On empty data or
 * an error it hides the container. The click listener and the fetch callback share liveInfos, so
 * item positions match list indices.
 */
package com.soltetec.newstar.module.headline.recommend.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.liveroom.PopularLiveRoomActivity
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.newlive.PlayLivingActivity
import com.soltetec.newstar.provider.framework.error.ErrorHandlingObserver
import com.soltetec.newstar.support.widget.UPMarqueeView
import com.sina.ggt.httpprovider.data.HomeLiveInfo
import com.sina.ggt.httpprovider.data.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The activity sets the lifecycle scope that disposes the request. It also provides the inflater
 * for item views.
 */
class LiveRoomEnterAdapter(private val activity: FragmentActivity) :
    ViewDelegate<StatefulPresenter<*, *>>() {
    private lateinit var upMarqueeView: UPMarqueeView
    /**
     * Starts empty, so clicks before the first successful load are ignored. Each successful load
     * replaces the whole list.
     */
    private var liveInfos: List<HomeLiveInfo> = emptyList()
    private lateinit var llLiveEnter: LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        bundle: Bundle?
    ): View = inflater.inflate(R.layout.delegate_recommend_live, container, false)

    override fun onViewCreated(view: View?, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        resumeIfReady()
    }

    /**
     * Assigns the lateinit view fields. It has to run before pauseAndStop's callback touches
     * llLiveEnter or upMarqueeView. Calling it again finds the views again and replaces the click
     * listener.
     */
    fun resumeIfReady() {
        upMarqueeView = contentView.findViewById(com.soltetec.mars.R.id.up_marquee_view)
        upMarqueeView.setInterval(5000)
        llLiveEnter = contentView.findViewById(R.id.ll_live_enter)
        upMarqueeView.setOnItemClickListener(object : UPMarqueeView.OnItemClickListener {
            override fun onItemClick(position: Int, view: View?) {
                if (liveInfos.isEmpty()) return
                // The position indexes liveInfos directly. This relies on the marquee views having
                // been built from the same list, in the same order.
                val homeLiveInfo = liveInfos[position]
                // A status of 1 opens the popular live room screen for the room's id and period
                // number. Any status other than 0 or 1 makes the click do nothing. A null roomNo
                // is passed as an empty string.
                when (homeLiveInfo.officalStatus) {
                    //现场直播
                    0 -> PlayLivingActivity.start(
                        context,
                        homeLiveInfo.roomNo ?: "",
                        "",
                        true,
                        from = "main_recommend_remind",
                        liveRoomDetailInfo = homeLiveInfo.liveRoomDetail,
                        configRecord = homeLiveInfo.configRecord
                    )
                    1 -> {
                        context.startActivity(
                            PopularLiveRoomActivity.createIntent(
                                context,
                                "other",
                                homeLiveInfo.liveRoomDetail.roomId,
                                homeLiveInfo.liveRoomDetail?.getPeriodNo()
                            )
                        )
                    }
                }
            }
        })
    }

    fun pauseAndStop() {
        // The subscription is disposed automatically when the activity reaches ON_DESTROY. Because
        // of that, late responses do not update views after destruction.
        ApiFactory.getNewStockApi().getHomeLives()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this.activity, Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe(object : ErrorHandlingObserver<Result<MutableList<HomeLiveInfo>>>() {
                override fun onNext(result: Result<MutableList<HomeLiveInfo>>) {
                    super.onNext(result)
                    // Null and empty data are treated the same way. For example, three rooms make
                    // the container visible with three marquee items, while zero rooms hide it.
                    if (!result.data.isNullOrEmpty()) {
                        llLiveEnter.visibility = View.VISIBLE
                        // liveInfos is assigned before the views are bound, so index i in the
                        // marquee always maps to liveInfos[i].
                        liveInfos = result.data
                        bindLiveRooms(result.data)
                    } else {
                        llLiveEnter.visibility = View.GONE
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failed request hides the block instead of leaving stale or empty content
                    // visible.
                    llLiveEnter.visibility = View.GONE
                }
            })
    }

    /**
     * Builds one item view per room, in list order. It fills in the name, the period name, the
     * formatted hit count and the avatar, then replaces the marquee's items.
     */
    private fun bindLiveRooms(list: List<HomeLiveInfo>) {
        val views: MutableList<View> = ArrayList()
        for (homeLiveInfo in list) {
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.item_live_room_enter, null)
            val tvLiveName: TextView = view.findViewById(R.id.tv_live_name)
            val tvLiveTitle: TextView = view.findViewById(R.id.tv_live_title)
            val ivAvatar: CircleImageView = view.findViewById(com.soltetec.mars.R.id.iv_avater)
            val tvLineNum: TextView = view.findViewById(R.id.tv_live_line_num)
            var roomName = homeLiveInfo.roomName
            // 名称超过11个字符时截断
            roomName?.also {
                // For example, a 14-character name becomes its first 11 characters plus "...". A
                // name of 11 characters or fewer is unchanged. A null name stays null.
                if (it.length > 11) {
                    roomName = roomName?.take(11).plus("...")
                }
            }
            tvLiveName.text = roomName
            tvLiveTitle.text = homeLiveInfo.periodName
            // The hit count is converted to Long before NumberFormatter formats it for display.
            tvLineNum.text = NumberFormatter.formatNumber(homeLiveInfo.hit.toLong())
            // The default avatar is shown while the photo loads and also if loading fails.
            GlideHelper.with(context!!).load(homeLiveInfo.photoUrl).placeholder(R.mipmap.ic_login_avatar_default).error(R.mipmap.ic_login_avatar_default).into(ivAvatar)
            views.add(view)
        }
        upMarqueeView.setViews(views)
    }

    fun onShow() {}
    fun onHide() {}
}
