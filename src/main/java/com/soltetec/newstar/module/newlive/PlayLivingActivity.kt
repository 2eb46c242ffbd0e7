package com.soltetec.newstar.module.newlive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.httpprovider.data.home.ConfigRecorded

/**
 * The live room screen: the room number, the period (empty for the current one), whether the room
 * is live, where it was opened from, and the room's details and recording settings as the list
 * had them. The same keys come from NavigationRouter's live-hall route.
 */
class PlayLivingActivity : AppCompatActivity() {

    companion object {
        const val KEY_ROOM_NO = "room_no"
        const val KEY_ROOM_PERIOD = "room_period"
        const val KEY_ROOM_LIVING = "room_living"
        const val KEY_FROM = "from"
        const val KEY_ROOM_DETAIL = "room_detail"
        const val KEY_CONFIG_RECORD = "config_record"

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_living)
        val room = intent.getParcelableExtra<NewLiveRoom>(KEY_ROOM_DETAIL)
        findViewById<TextView>(R.id.tv_play_living_title).text = room?.title?.takeIf { it.isNotEmpty() }
            ?: intent.getStringExtra(KEY_ROOM_NO) ?: ""
        findViewById<TextView>(R.id.tv_play_living_state).setText(
            if (intent.getBooleanExtra(KEY_ROOM_LIVING, false)) R.string.play_living_on else R.string.play_living_review)
    }
}
