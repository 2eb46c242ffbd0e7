/*
 * Opens a live room in two steps. onCreate first titles the screen from the room detail carried in
 * the intent, then asks LiveRoomRepository for fresh detail and shows the room once it answers, by
 * placing PlayLivingMainFragment in the container. Fresh detail wins when the call succeeds with
 * data; otherwise the carried detail, if any, is used. A failed call with no carried detail
 * therefore leaves only the title. The request is bound to the activity's lifecycle through
 * AutoDispose, so an answer after the screen is destroyed is not delivered.
 */
package com.soltetec.newstar.module.newlive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.R
import com.soltetec.newstar.module.newlive.model2.LiveRoomRepository
import com.soltetec.newstar.provider.framework.error.ErrorHandlingObserver
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.httpprovider.data.home.ConfigRecorded
import com.sina.ggt.httpprovider.entity.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/**
 * The live room screen: the room number, the period (empty for the current one), whether the room
 * is live, where it was opened from, and the room's details and recording settings as the list
 * had them. The same keys come from NavigationRouter's live-hall route. It asks the live service
 * for the room's details (the ones passed along stand while it answers) and hosts the room.
 */
class PlayLivingActivity : AppCompatActivity() {

    companion object {
        const val KEY_ROOM_NO = "room_no"
        const val KEY_ROOM_PERIOD = "room_period"
        const val KEY_ROOM_LIVING = "room_living"
        const val KEY_FROM = "from"
        const val KEY_ROOM_DETAIL = "room_detail"
        const val KEY_CONFIG_RECORD = "config_record"

        /**
         * The optional detail lets the screen show a title at once, before the service answers.
         */
        fun start(context: Context, roomNo: String, periodNo: String, isLiving: Boolean, from: String,
                  liveRoomDetailInfo: NewLiveRoom? = null, configRecord: ConfigRecorded? = null) {
            context.startActivity(Intent(context, PlayLivingActivity::class.java).apply {
                putExtra(KEY_ROOM_NO, roomNo)
                putExtra(KEY_ROOM_PERIOD, periodNo)
                putExtra(KEY_ROOM_LIVING, isLiving)
                putExtra(KEY_FROM, from)
                putExtra(KEY_ROOM_DETAIL, liveRoomDetailInfo)
                putExtra(KEY_CONFIG_RECORD, configRecord)
            })
        }
    }

    /**
     * Read from the intent on each access. A missing number is an empty string, and that empty
     * string becomes the title when the room has none.
     */
    private val roomNo: String get() = intent.getStringExtra(KEY_ROOM_NO) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_living)
        val room = intent.getParcelableExtra<NewLiveRoom>(KEY_ROOM_DETAIL)
        showTitle(room, intent.getBooleanExtra(KEY_ROOM_LIVING, false))
        // After recreation the fragment manager already holds the room fragment, so both the
        // request and the transaction are skipped.
        if (savedInstanceState != null) return
        LiveRoomRepository.getRoomDetail(roomNo, intent.getStringExtra(KEY_ROOM_PERIOD) ?: "")
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : ErrorHandlingObserver<Result<NewLiveRoom>>() {
                override fun onNext(result: Result<NewLiveRoom>) {
                    val detail = result.data
                    // Success needs both isNewSuccess and non-null data. A success code with null
                    // data still falls back to the carried room, or shows nothing when there is
                    // none.
                    if (result.isNewSuccess() && detail != null) showRoom(detail) else room?.let { showRoom(it) }
                }

                override fun onErrorResult(exception: com.soltetec.newstar.provider.framework.error.ErrorResultException) {
                    super.onErrorResult(exception)
                    room?.let { showRoom(it) }
                }
            })
    }

    private fun showTitle(room: NewLiveRoom?, living: Boolean) {
        // A null or empty title shows the room number instead.
        findViewById<TextView>(R.id.tv_play_living_title).text = room?.title?.takeIf { it.isNotEmpty() } ?: roomNo
        findViewById<TextView>(R.id.tv_play_living_state).setText(if (living) R.string.play_living_on else R.string.play_living_review)
    }

    private fun showRoom(room: NewLiveRoom) {
        // The answer can arrive after the activity saved its state or began finishing. A commit
        // then would throw IllegalStateException, so the room is left unshown.
        if (isFinishing || supportFragmentManager.isStateSaved) return
        showTitle(room, room.isLiving())
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_play_living_container, PlayLivingMainFragment.newInstance(roomNo, room))
            .commit()
    }
}
