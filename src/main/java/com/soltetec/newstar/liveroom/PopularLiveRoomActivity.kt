/*
 * Hosts a live room. It starts from the intent's room and period, asks a presenter for the room
 * and then for its teacher, and only once both are known puts in the reserve, complete or live
 * page. The first live showing also builds the chat, a second presenter for the chat, and the
 * emoji comment input; later callbacks feed that chat if it exists. An EventBus subscription
 * reloads the room, which replays the same sequence.
 */
package com.soltetec.newstar.liveroom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.soltetec.newstar.R
import com.nortevio.ytxemotionkeyboard.EmotionCallback
import com.soltetec.newstar.base.provider.eventbus.EventBusUtil
import com.soltetec.newstar.base.router.AppRouterFacade
import com.soltetec.newstar.liveroom.livemain.LiveChatDelegate
import com.soltetec.newstar.liveroom.livemain.LiveRoomCommentView
import com.soltetec.newstar.liveroom.livemain.NiceLiveFragment
import com.sina.ggt.httpprovider.data.NewLiveComment
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.home.ConfigRecorded
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The live room screen: opens the room and period it is given (the navigation router passes the
 * same "room_id", "period_no" and "source" extras). LiveRoomPresenter loads the room and its
 * teacher and follows the room's state on its message topic: a room not live yet shows its
 * reserve page, an ended one its complete page; a live room its chat (LiveChatDelegate), which
 * livemain's LiveRoomPresenter fills with the history and the room's live messages, and its
 * comment input (EmotionInputController), whose comments that presenter sends.
 */
class PopularLiveRoomActivity : AppCompatActivity(), LiveRoomView2, LiveRoomCommentView {

    companion object {
        /**
         * Extra keys; createIntent writes them, and onCreate and showLive read them back.
         */
        const val KEY_ROOM_ID = "room_id"
        const val KEY_PERIOD_NO = "period_no"
        const val KEY_SOURCE = "source"
        const val KEY_LIVE_ROOM = "live_room"
        const val KEY_CONFIG_RECORD = "config_record"

        @JvmStatic
        fun createIntent(context: Context, source: String, roomId: String, periodNo: String?,
                         liveRoom: NewLiveRoom? = null, configRecord: ConfigRecorded? = null): Intent {
            // A null periodNo, liveRoom or configRecord is stored as a null extra and read back as
            // null.
            return Intent(context, PopularLiveRoomActivity::class.java)
                .putExtra(KEY_SOURCE, source)
                .putExtra(KEY_ROOM_ID, roomId)
                .putExtra(KEY_PERIOD_NO, periodNo)
                .putExtra(KEY_LIVE_ROOM, liveRoom)
                .putExtra(KEY_CONFIG_RECORD, configRecord)
        }
    }

    /**
     * Readable from outside but set only here: from the intent in onCreate, and liveRoom again on
     * each showLiveRoom.
     */
    var roomId: String = ""
        private set
    var periodNo: String? = null
        private set
    var liveRoom: NewLiveRoom? = null
        private set

    private var author: RecommendAuthor? = null
    /**
     * The same-package presenter that loads the room and its teacher and subscribes to room
     * messages; the livemain presenter of the same name, below, runs the chat.
     */
    private lateinit var presenter: LiveRoomPresenter
    /**
     * These stay null until the room is first shown live, so chat callbacks that arrive before
     * then are dropped.
     */
    private var chat: LiveChatDelegate? = null
    private var chatPresenter: com.soltetec.newstar.liveroom.livemain.LiveRoomPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_popular_live_room)
        // A missing room id becomes an empty string, which the title then shows.
        roomId = intent.getStringExtra(KEY_ROOM_ID) ?: ""
        periodNo = intent.getStringExtra(KEY_PERIOD_NO)
        liveRoom = intent.getParcelableExtra(KEY_LIVE_ROOM)
        // The title shows at once from the intent's room, before the presenter answers.
        showTitle(liveRoom)
        EventBus.getDefault().register(this)
        presenter = LiveRoomPresenter(this)
        presenter.loadLiveRoom(roomId, periodNo)
    }

    private fun showTitle(room: NewLiveRoom?) {
        // Falls back to the room id when the title is null or empty.
        findViewById<TextView>(R.id.tv_live_room_title).text = room?.title?.takeIf { it.isNotEmpty() } ?: roomId
    }

    override fun showLiveRoom(room: NewLiveRoom) {
        liveRoom = room
        showTitle(room)
        // The teacher is requested only after the room is stored, because showRecommendAuthor
        // needs liveRoom to choose the page.
        presenter.loadRecommendAuthor(room.roomId)
        presenter.subscribeMessages(room.roomId, room.getPeriodNo())
    }

    /** The room's teacher came: the page for the room's state opens with it. */
    override fun showRecommendAuthor(author: RecommendAuthor) {
        this.author = author
        // A teacher that arrives while no room is stored is only kept for later pages.
        val room = liveRoom ?: return
        // The checks run in order and the first match wins; a room in none of the three states
        // opens no page.
        when {
            room.isPeriod() -> showPage(LiveRoomReserveFragment.newInstance(room, author))
            room.isLivingEnd() -> showPage(LiveRoomCompleteFragment.newInstance(room, author))
            room.isLiving() -> showLive(room)
        }
    }

    private fun showLive(room: NewLiveRoom) {
        // Runs once: later live callbacks leave the existing page, chat and input in place.
        if (chatPresenter != null) return
        showPage(NiceLiveFragment.newInstance(room, intent.getParcelableExtra(KEY_CONFIG_RECORD)))
        chat = LiveChatDelegate(this).also { it.attach(this, findViewById(R.id.fl_live_room_chat)) }
        chatPresenter = com.soltetec.newstar.liveroom.livemain.LiveRoomPresenter(this).also { it.loadRoom(room) }
        val input = EmotionInputController.Builder().create().build()
        input.bindKeyboardContainer(findViewById(R.id.v_live_room_keyboard))
        input.setCallback(CommentInput(room))
        // Committed even after state is saved, unlike showPage, which drops its change in that
        // case.
        supportFragmentManager.beginTransaction().replace(R.id.fl_live_room_input, input.fragment).commitAllowingStateLoss()
    }

    /** The room's comment input: a logged-in visitor writes, a comment goes to the room's period. */
    private inner class CommentInput(private val room: NewLiveRoom) : EmotionCallback {
        /**
         * The keyboard opens only for a logged-in user; this is checked on each request.
         */
        override fun canShowKeyboard() = AppRouterFacade.isLogin()

        override fun onSendComment(comment: String) {
            // Goes to the room's period through the chat presenter; if that presenter is missing,
            // nothing is sent.
            chatPresenter?.sendTextMessage(room.roomId, comment, room.getPeriodNo())
        }

        /**
         * The remaining callbacks are no-ops, and hasText always reports false.
         */
        override fun setDeleteEnabled(enabled: Boolean) {}
        override fun hasText() = false
        override fun replaceText(text: String) {}
        override fun insertText(text: String) {}
        override fun onTextChanged(text: String) {}
        override fun onEditingStateChanged(editing: Boolean) {}
    }

    override fun addComment(comment: NewLiveComment) {
        chat?.addMessageAndScroll(comment)
    }

    override fun addComments(it: List<NewLiveComment>) {
        chat?.addMessages(it)
    }

    override fun showOnlineCount(onlineNumber: Int) {
        findViewById<TextView>(R.id.tv_live_room_online).text = getString(R.string.liveroom_online_count, onlineNumber)
    }

    /** The comment just sent: addComment puts it in the chat right after. */
    override fun showPinnedComment(it: NewLiveComment) {
        chat?.pauseAndStop()
    }

    override fun setRecommendAuthor(recommendAuthor: RecommendAuthor) {
        author = recommendAuthor
    }

    override fun showEmptyState() {
        chat?.refresh()
    }

    override fun showNotice(notice: String) {
        chat?.addSystemAnnouncement(notice)
    }

    override fun showLiveEnd(room: NewLiveRoom?) {
        // Falls back to the stored room when the callback passes none; the author may still be
        // null if the teacher never loaded.
        showPage(LiveRoomCompleteFragment.newInstance(room ?: liveRoom, author))
    }

    override fun showLiveVideo(room: NewLiveRoom) {
        // Goes through showLiveRoom again, so the title, the teacher load and the message
        // subscription all repeat.
        showLiveRoom(room)
    }

    override fun showLoadError() {
        // A load error only redraws the title from the room already held.
        showTitle(liveRoom)
    }

    private fun showPage(page: Fragment) {
        // The page change is dropped, not deferred, when the activity is finishing or its state is
        // saved, since commit throws after onSaveInstanceState.
        if (isFinishing || supportFragmentManager.isStateSaved) return
        supportFragmentManager.beginTransaction().replace(R.id.fl_live_room_container, page).commit()
    }

    /** The reserve page's countdown ended: the room is asked for again. */
    @Subscribe
    fun onPeriodStarted(event: EventBusUtil) {
        // Any EventBusUtil event on the default bus triggers this, on the thread that posted it;
        // the reload goes back through showLiveRoom and showRecommendAuthor.
        presenter.loadLiveRoom(roomId, periodNo)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // The chat presenter is closed here; it is null if the room never went live.
        chatPresenter?.onDestroy()
        super.onDestroy()
    }
}
