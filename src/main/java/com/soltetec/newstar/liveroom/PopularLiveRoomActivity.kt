package com.soltetec.newstar.liveroom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.httpprovider.data.home.ConfigRecorded

/**
 * The live room screen: opens the room and period it is given (the navigation router passes the
 * same "room_id", "period_no" and "source" extras) and shows the room's title, or its id while
 * no room details came along.
 */
class PopularLiveRoomActivity : AppCompatActivity() {

    companion object {
        const val KEY_ROOM_ID = "room_id"
        const val KEY_PERIOD_NO = "period_no"
        const val KEY_SOURCE = "source"
        const val KEY_LIVE_ROOM = "live_room"
        const val KEY_CONFIG_RECORD = "config_record"

        @JvmStatic
        fun createIntent(context: Context, source: String, roomId: String, periodNo: String?,
                         liveRoom: NewLiveRoom? = null, configRecord: ConfigRecorded? = null): Intent {
            return Intent(context, PopularLiveRoomActivity::class.java)
                .putExtra(KEY_SOURCE, source)
                .putExtra(KEY_ROOM_ID, roomId)
                .putExtra(KEY_PERIOD_NO, periodNo)
                .putExtra(KEY_LIVE_ROOM, liveRoom)
                .putExtra(KEY_CONFIG_RECORD, configRecord)
        }
    }

    var roomId: String = ""
        private set
    var periodNo: String? = null
        private set
    var liveRoom: NewLiveRoom? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomId = intent.getStringExtra(KEY_ROOM_ID) ?: ""
        periodNo = intent.getStringExtra(KEY_PERIOD_NO)
        liveRoom = intent.getParcelableExtra(KEY_LIVE_ROOM)
        val title = TextView(this)
        title.text = liveRoom?.title?.takeIf { it.isNotEmpty() } ?: roomId
        setContentView(title)
    }
}
