/*
 * Runs the chat pane of a live room. It reads the room from its arguments, loads history pages
 * through PlayLivingChatPresenter, subscribes to live messages and, for a living room, sends an
 * entry notice. History pages are prepended by showComments and live messages appended by
 * showComment. Pull-to-refresh requests history before the oldest loaded sequence number. Sending
 * checks the message, posts it through the presenter and appends a local copy at once. A
 * new-message tip appears on the presenter's request, and scrolling back near the end hides it and
 * resets the presenter's pending count.
 */
package com.soltetec.newstar.module.newlive

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.android.kotlin.ext.choose
import com.soltetec.android.kotlin.ext.color
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.screenHeight
import com.soltetec.android.kotlin.ext.show
import com.soltetec.android.kotlin.ext.string
import com.soltetec.newstar.R
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.util.DateUtils2
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.newlive.model2.PlayLivingChatPresenter
import com.soltetec.newstar.module.newlive.model2.PlayLivingChatView
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.helpers.startFreeLogin
import com.soltetec.newstar.support.utils.KeyboardUtil
import com.soltetec.newstar.support.utils.TextSpanUtils
import com.soltetec.newstar.support.widget.DefKeyBoard
import com.sina.ggt.httpprovider.data.NewLiveComment
import com.sina.ggt.httpprovider.data.NewLiveRoom
import kotlinx.android.synthetic.main.fragment_living_chat.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sj.keyboard.utils.EmoticonsKeyboardUtils

class PlayLivingChatFragment : NBLazyFragment<PlayLivingChatPresenter>(),
    View.OnClickListener,
    ProgressContent.ProgressItemClickListener, PlayLivingChatView, KeyboardUtil.OnSendBtnClick,
    DefKeyBoard.OnKeyBoardStatusChangeListener {

    /**
     * Only the first history page scrolls to the bottom; later, older pages keep the position.
     */
    private var firstLoad = true
    private val adapter by lazy { PlayLivingChatAdapter() }
    /**
     * Set by newInstance; onPositionChanged passes the position to it as a Long.
     */
    private var pageCallback: ((Long) -> Unit)? = null
    /**
     * Null when no room was passed, in which case the presenter receives null ids.
     */
    private var room: NewLiveRoom? = null

    fun newPresenter(): PlayLivingChatPresenter {
        return PlayLivingChatPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        room = arguments?.getParcelable("room_detail")
        // Registered for the whole fragment lifetime and unregistered in onDestroy, so events can
        // arrive while no view exists.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_living_chat, null, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the login screen updates the input row.
        bindLoginState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and layout manager are attached before the first load, so results have
        // somewhere to go.
        initRefresh()
        initKeyboard()
        progress_content.setProgressItemClickListener(this)
        // No updatedAt is given, so Long.MAX_VALUE requests the newest page.
        loadMessages(room?.getPeriodNo())
        presenter.subscribeMessages(room?.roomId, room?.getPeriodNo())
        if (room?.isLiving() == true) {
            presenter.sendEnter(room?.roomId, room?.getPeriodNo())
        }
    }

    private fun initKeyboard() {
        ek_bar.attachTo(ek_bar, edit_text, keyboard_layout)
        ek_bar.setOnKeyBoardStatusChangeListener(this)
        edit_text.setOnClickListener(this)
        login_layout.setOnClickListener(this)
        emoji_image.setOnClickListener(this)
        msg_tip_layout.setOnClickListener(this)
        msg_tip_layout.background = ShapeDrawables.createBuilder(requireActivity())
            .setRadius(15f)
            .setFillColor(Color.WHITE)
            .build()
        val paint = login_text.paint
        paint.flags = Paint.UNDERLINE_TEXT_FLAG
        KeyboardUtil.initEmoticonsEditText(context, ek_bar, this)
        edit_layout.background = ShapeDrawables.createRoundedDrawableRes(requireActivity(), colorRes = R.color.color_F5F5F5)
    }

    private fun bindLoginState() {
        // Switches between the login prompt and the emoji and input controls by login state.
        UserHelper.getInstance().isLogin().choose({
            login_layout.show()
            emoji_image.hide()
            edit_text.hide()
        }, {
            login_layout.hide()
            login_layout.background = ShapeDrawables.createRoundedDrawableRes(requireActivity(), colorRes = R.color.color_F5F5F5)
            emoji_image.show()
            edit_text.show()
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusChangedEvent(event: BooleanEvent) {
        // Only logout (enabled false) is handled here, and only while a view exists; login is
        // picked up by bindLoginState on the next resume.
        if (!event.enabled && view != null) {
            login_layout.show()
            emoji_image.hide()
            edit_text.hide()
        }
    }

    private fun saveComment(comment: NewLiveComment) {
    }

    override fun onSendBtnClick(message: String) {
        if (TextUtils.isEmpty(message)) {
            return
        }

        // Example: a 201-character message is rejected with a toast; 200 characters go through.
        if (message.length > 200) {
            CustomToastUtils.showCenterToast("超过200字，请精简后发送")
            return
        }

        // The server send and the local echo happen together; the echo does not wait for the
        // presenter.
        presenter.sendComment(room?.roomId, message, room?.getPeriodNo())
        val localComment = NewLiveComment().apply {
            val user = UserHelper.getInstance().user
            time = System.currentTimeMillis()
            timeString = DateUtils2.formatRecentTime(time)
            content = message
            messageType = NewLiveComment.TYPE_TEXT
            createUser = user.nickname
            userAvatar = user.headImage
            userName = user.nickname
            // This replaces the nickname assigned above, so createUser ends up as the room token,
            // which the adapter compares to label the row "我" with the blue bubble.
            createUser = user.roomToken
        }
        saveComment(localComment)
        appendComment(localComment)
    }

    override fun showComments(list: List<NewLiveComment>) {
        // Older history goes in at index 0, above what is already loaded.
        adapter.addData(0, list)
        if (firstLoad) {
            firstLoad = false
            scrollToBottom()
        }
    }

    override fun showComment(comment: NewLiveComment) {
        adapter.addData(comment)
        // The content view replaces an empty or error state once any comment exists.
        if (adapter.itemCount > 0) progress_content.showContent()
        // Scrolls only when the user is already near the end or the comment's creator equals the
        // username, so reading older messages is not interrupted.
        if (isLatestVisible() || UserHelper.getInstance().username == comment.createUser) {
            scrollToBottom()
        }
    }

    private fun appendComment(comment: NewLiveComment) {
        adapter.addData(comment)
        scrollToBottom()
    }

    override fun isScrolledToBottom(): Boolean = isLatestVisible()

    override fun showNewMessageTip() {
        msg_tip_layout.show()
    }

    /** The room's online count, which the room shows over its pages. */
    override fun updateOnlineCount(count: Int) {
        // The count goes to the activity-scoped view model, so other pages of the room can read
        // it.
        activity?.let { LivingRoomViewModel.create(it).setOnlineUserCount(count) }
    }

    private fun scrollToBottom() {
        val data = adapter.data
        if (data.isNotEmpty()) {
            recycler_view.smoothScrollToPosition(data.lastIndex)
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it) {
                edit_text -> ek_bar.showAttachedKeyboard()
                // Opens the emoticon panel by clicking the keyboard bar's face button.
                emoji_image -> ek_bar.btnFace.performClick()
                login_layout -> {
                    activity?.let { activity -> startFreeLogin(activity, "projection_interaction") }
                }
                msg_tip_layout -> {
                    msg_tip_layout.hide()
                    scrollToBottom()
                }
                else -> {}
            }
        }
    }

    override fun onKeyBoardHidden() {
        keyboard_layout.hide()
    }

    override fun onKeyBoardShown() {
        keyboard_layout.show()
    }

    private fun initRefresh() {
        refresh_layout.setOnRefreshListener {
            // Example: with the oldest loaded sequence 1200, refresh loads the page before 1200;
            // with nothing loaded it loads the newest page.
            if (adapter.data.isEmpty()) loadMessages(room?.getPeriodNo()) else loadMessages(room?.getPeriodNo(), adapter.getFirstSequenceNo())
        }
        recycler_view.layoutManager = LinearLayoutManager(activity)
        recycler_view.adapter = adapter
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val data = adapter.data
                // Acts only once scrolling has settled and there is data to check.
                if (data.isEmpty() || newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }
                if (isLatestVisible()) {
                    msg_tip_layout.hide()
                    presenter.resetPendingCount()
                }
            }
        })
    }

    private fun isLatestVisible(): Boolean {
        val layoutManager = recycler_view.layoutManager as LinearLayoutManager
        // -1 means no item is fully visible, such as before layout, and counts as being at the
        // end. Example: with 20 items, last visible index 18 gives 2, which is true; index 17
        // gives 3, which is false.
        return layoutManager.findLastCompletelyVisibleItemPosition() == -1 ||
            adapter.itemCount - layoutManager.findLastCompletelyVisibleItemPosition() <= 2
    }

    override fun showContent() {
        keyboard_layout.hide()
        progress_content.showContent()
    }

    override fun stopRefresh() {
        refresh_layout.finishRefresh()
    }

    override fun showEmpty() {
        // An empty state is shown only when nothing is loaded, so a failed or empty older page
        // leaves existing messages in place.
        if (adapter.data.isEmpty()) {
            keyboard_layout.hide()
            progress_content.showEmpty()
        }
    }

    override fun showError() {
        if (adapter.data.isEmpty()) {
            keyboard_layout.show()
            progress_content.showError()
        }
    }

    /**
     * Both the empty-state and retry taps reload the newest page.
     */
    override fun onEmpty() {
        progress_content.showLoading()
        loadMessages(room?.getPeriodNo())
    }

    override fun onRetry() {
        progress_content.showLoading()
        loadMessages(room?.getPeriodNo())
    }

    /**
     * The period number is the cursor, and updatedAt defaults to Long.MAX_VALUE for the newest
     * page.
     */
    fun loadMessages(cursor: String?, updatedAt: Long = Long.MAX_VALUE) {
        presenter.loadComments(room?.roomId, cursor, updatedAt)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun onPositionChanged(position: Int) {
        pageCallback?.invoke(position.toLong())
    }

    fun onKeyboardHeightChanged(keyboardY: Float) {
        if (activity != null && ek_bar != null) {
            // Example: on a 2000 px screen with a 600 px bar root, a keyboardY below 1400
            // collapses the input. The keyboard and panel close, and the input shows the draft
            // text or the default hint.
            if (keyboardY < requireActivity().screenHeight() - ek_bar.rootHeight) {
                if (ek_bar.isKeyboardShown) {
                    EmoticonsKeyboardUtils.closeSoftKeyboard(ek_bar)
                }
                ek_bar.hideFuncLayout()
                ek_bar.setKeyVisible(View.GONE)
                keyboard_layout.hide()
                edit_text.hide()
                val content: String = ek_bar.etChat.text.toString()
                val color = if (content.isEmpty()) R.color.color_ffc0c0c0 else R.color.color_333333
                edit_text.setTextColor(requireActivity().color(color))
                val tempStr = if (content.isEmpty()) requireActivity().string(R.string.play_living_chat_default) else content
                TextSpanUtils.setEmoticonText(requireActivity(), edit_text, tempStr)
            }
        }
    }

    override fun createPresenter(): PlayLivingChatPresenter {
        return newPresenter()
    }

    companion object {
        /**
         * The room goes into the arguments so onCreate can read it back; the callback is held on
         * the instance.
         */
        fun newInstance(newLiveRoom: NewLiveRoom, position: ((Long) -> Unit)?): PlayLivingChatFragment {
            return PlayLivingChatFragment().also {
                it.pageCallback = position
                it.arguments = Bundle().apply {
                    putParcelable("room_detail", newLiveRoom)
                }
            }
        }
    }
}

/**
 * Builds a new chat adapter on each call.
 */
object AdapterFactory : () -> PlayLivingChatAdapter {
    override fun invoke(): PlayLivingChatAdapter {
        return PlayLivingChatAdapter()
    }

}
