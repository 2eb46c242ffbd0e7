/*
 * Drives the anchor header strip of a live room: avatar, name, follow button, and either an online
 * count while live or a view count for a replay. Views are looked up in onViewCreated, and every
 * later update is null-safe, so calls made before then change nothing. bindData fills the strip
 * from a RecommendAuthor and NewLiveRoom and wires the click handlers. In portrait, for an
 * unfollowed author, it starts a 60-second timer whose finish asks showAutherInfo to show a follow
 * prompt, throttled per room and day through MMKV. pauseAndStop cancels that timer.
 */
package com.soltetec.newstar.liveroom.livemain

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.bumptech.glide.Glide
import com.soltetec.newstar.base.support.util.DateUtils2
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.liveroom.LiveRoomSkinManager
import com.soltetec.newstar.liveroom.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import de.hdodenhof.circleimageview.CircleImageView

class TeacherInfoDelegate(
    private val activity: FragmentActivity,
    private val concernListener: RecommendAuthorView,
    val showAutherInfo: AuthorInfoListener
) : ViewDelegate<TeacherInfoPresenter>(), TeacherInfoView {

    /**
     * Under this key the code stores the time of the last follow prompt; roomNoKey holds the room
     * id it was shown for.
     */
    private val fileNameKey = "live_room_video_file_name_key"
    private val roomNoKey = "live_room_video_file_name_room_no_key"

    /**
     * bindData's click handlers call follow with true when the name or avatar is tapped; the
     * countdown calls it with false.
     */
    interface AuthorInfoListener {
        fun follow(author: RecommendAuthor, isFollow: Boolean)
    }

    /**
     * content status view R.id.tv_review 回放
     *                    R.id.tv_review_count 回放次数
     *                    R.id.tv_online_count 在线人数
     *                    R.id.tv_concern 关注
     *                    R.id.tv_teacher 主播名称
     * */
    private var tvReview: TextView? = null
    private var tvReviewCount: TextView? = null
    private var tvTeacher: TextView? = null
    private var tvConcern: TextView? = null
    private var tvOnlineCount: TextView? = null
    private var civAvatar: CircleImageView? = null

    /**直播中的UI*/
    private var llLivingLayout: RelativeLayout? = null

    /**回放中的UI*/
    private var llReviewLayout: LinearLayout? = null

    private var teacherBg: ConstraintLayout? = null

    /**
     * Kept so pauseAndStop can cancel the pending prompt; it stays null until startFollowCountdown
     * runs.
     */
    private var timer: CountDownTimer? = null

    /**
     * Builds a new TeacherInfoPresenter bound to this delegate through resumeIfReady.
     */
    override fun createPresenter() = resumeIfReady()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.live_room_delegate_teacher_info, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The background is found and skinned first; refreshBackground skips a null teacherBg, so
        // it can be called again later.
        teacherBg = findViewById(R.id.teacher_bg) as ConstraintLayout
        refreshBackground()
        tvReview = findViewById(R.id.tv_review) as TextView
        tvReviewCount = findViewById(R.id.tv_review_count) as TextView
        tvTeacher = findViewById(R.id.tv_teacher) as TextView
        tvConcern = findViewById(R.id.tv_concern) as TextView
        tvOnlineCount = findViewById(R.id.tv_online_count) as TextView
        civAvatar = findViewById(R.id.civ_avatar) as CircleImageView
        llLivingLayout = findViewById(R.id.ll_living_layout) as RelativeLayout
        llReviewLayout = findViewById(R.id.ll_review_layout) as LinearLayout
    }

    fun resumeIfReady() = TeacherInfoPresenter(this)


    /**
     * 根据直播间状态更新UI
     */
    fun updateRoomStatus(onlineCount: Int, roomType: Int?) {
        showRoomStatus(onlineCount, roomType)
    }

    /**
     * roomType 1 shows the live container with the count plus "人在线"; 2 shows the replay container
     * with the same number plus "次观看"; null or any other value leaves the views untouched.
     */
    private fun showRoomStatus(onlineCount: Int, roomType: Int?) {
        if (roomType != null) {
            when (roomType) {
                1 -> {
                    llLivingLayout?.visibility = View.VISIBLE
                    llReviewLayout?.visibility = View.GONE
                    tvOnlineCount?.text =
                        NumberFormatter.formatNumber(onlineCount.toLong()) + "人在线"
                }
                2 -> {
                    llLivingLayout?.visibility = View.GONE
                    llReviewLayout?.visibility = View.VISIBLE
                    tvReviewCount?.text =
                        NumberFormatter.formatNumber(onlineCount.toLong()) + "次观看"
                }
            }
        }
    }

    /**
     * 初始化老师信息布局以及状态
     * @param author 老师信息
     * @param newLiveRoom 直播间信息，用来判断直播中还是回放中
     */
    fun bindData(author: RecommendAuthor, newLiveRoom: NewLiveRoom) {
        // Only roomType 0 is handled here; the live and replay states come from updateRoomStatus.
        val roomType = newLiveRoom.roomType

        //主播未开播的时候
        if (roomType == 0) {
            llLivingLayout?.visibility = View.GONE
            llReviewLayout?.visibility = View.VISIBLE
            tvReviewCount?.visibility = View.GONE
            tvReview?.visibility = View.VISIBLE
            // Before the stream starts, the replay row is reused to show the fan count, and the
            // view-count text is hidden.
            tvReview?.text = author.concernCount.toString() + "粉丝"
        }

        tvTeacher?.text = author.name
        tvConcern?.visibility = if (author.concern()) View.GONE else View.VISIBLE
        civAvatar?.let {
            Glide.with(activity)
                .load(author.logo)
                .placeholder(R.mipmap.ic_default_avatar_no_stroke)
                .error(R.mipmap.ic_default_avatar_no_stroke)
                .into(it)
        }
        // Listeners are set again on each bindData, so they capture the latest author and room.
        tvConcern?.setOnClickListener {
            followAuthor(author)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tvTeacher?.setOnClickListener {
            reportAvatarClick(author, newLiveRoom)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        civAvatar?.setOnClickListener {
            reportAvatarClick(author, newLiveRoom)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // The prompt countdown only starts in portrait and when isConcern is anything but 1.
        if (author.isConcern != 1 && isPortrait(context)) {
            startFollowCountdown(author, newLiveRoom)
        }

    }

    private fun startFollowCountdown(author: RecommendAuthor, room: NewLiveRoom) {
        var countDownInterval = 1000L

        // 60 × 1000 ms gives a single 60,000 ms wait; onTick is empty, so only onFinish matters.
        timer = object : CountDownTimer(60 * countDownInterval, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // If nothing is stored, the default is the current room id, so the ids match, but
                // the stored time of 0 still lets the prompt through.
                val temRoomNo =
                    MmkvPreferenceUtils.getString("mmkv_live_file", roomNoKey, room.roomId)
                val temTime = MmkvPreferenceUtils.getLong("mmkv_live_file", fileNameKey, 0L)
                // Example: a prompt for the same room earlier today returns here; a different
                // room, or the same room on a later day, falls through.
                if (temRoomNo == room.roomId) {//相同房间号一天之内只提示一次
                    if (temTime != 0L && DateUtils2.isSameDay(
                            temTime,
                            System.currentTimeMillis()
                        ) && (temRoomNo == room.roomId)
                    ) {
                        return
                    }
                }
                // Only isConcern equal to 0 shows the prompt and records the time and room, so
                // other values that are not 1 start the timer but end silently.
                if (author.isConcern == 0) {
                    showAutherInfo.follow(author, false)
                    MmkvPreferenceUtils.putLong(
                        "mmkv_live_file",
                        fileNameKey,
                        System.currentTimeMillis()
                    )
                    MmkvPreferenceUtils.putString("mmkv_live_file", roomNoKey, room.roomId)
                }
            }
        }
        timer?.start()
    }

    private fun isPortrait(context: Context): Boolean {
        val orientation = context.resources.configuration.orientation
        return orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * Cancelling stops onFinish from calling the listener and writing MMKV after the strip is
     * gone.
     */
    fun pauseAndStop() {
        timer?.cancel()
    }

    /**
     * Tapping the avatar or name asks for the author info with isFollow true and logs the room and
     * publisher ids.
     */
    private fun reportAvatarClick(author: RecommendAuthor, room: NewLiveRoom) {
        showAutherInfo.follow(author, true)
        SensorsBaseEvent.onEvent(
            "click_broadcast_video_touxiang",
            "publisher_id",
            author.id,
            "room_id",
            room.roomId
        )
    }

    /**
     * The follow button goes to concernListener rather than showAutherInfo, then logs an
     * add_follow event.
     */
    private fun followAuthor(author: RecommendAuthor) {
        concernListener.followAuthor(author)
        SensorsBaseEvent.onEvent(
            "add_follow",
            "source",
            "broadcast_video",
            "type",
            "publisher"
        )
    }

    /**
     * A null author leaves the button as it is; otherwise this applies the same rule as bindData.
     */
    fun updateConcernState(author: RecommendAuthor?) {
        if (author != null) {
            tvConcern?.visibility = if (author.concern()) View.GONE else View.VISIBLE
        }
    }

    //刷新皮肤背景
    fun refreshBackground() {
        // The drawable comes from the current skin, so calling this after a skin change restyles
        // the strip.
        teacherBg?.background =
            ContextCompat.getDrawable(context, LiveRoomSkinManager.getInstance().getTeacherBgRes())
    }

}
