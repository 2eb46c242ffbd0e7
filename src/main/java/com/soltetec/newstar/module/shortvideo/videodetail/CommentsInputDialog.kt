/*
 * A bottom-sheet dialog for writing a short-video comment, which hosts an emotion text-input
 * fragment inside its cl_key_board container. Setup begins in onViewCreated: the fragment is
 * created and attached, and 200 ms later the draft text and reply hint are restored and the panel
 * is shown. The fragment reports back through the callback methods. A send goes to the listener,
 * and then the input and the adapter's shared draft are cleared. When editing is hidden, the
 * current text goes to onClosed and the dialog closes. Text and visibility changes rerun onStart.
 */
package com.soltetec.newstar.module.shortvideo.videodetail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.nortevio.ytxemotionkeyboard.EmotionCallback
import com.soltetec.mars.R
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.shortvideo.support.BaseBottomSheetDialog
import com.soltetec.newstar.support.utils.FragmentUtils
import kotlin.math.max

/**
 * 评论输入弹窗，内嵌表情键盘。
 */
class CommentsInputDialog(
    private val newsId: String,
    var messageTip: CharSequence = "",
    private val listener: CommentInputListener? = null,
    var inputHistory: CharSequence = "",
    var replyName: CharSequence = ""
) : BaseBottomSheetDialog(), EmotionCallback, EmotionTextInputShortVideoFragment.EmotionInputListener {
    /**
     * Null until onViewCreated runs, so every use is a safe call and getPeekHeight falls back to 0
     * for the missing heights.
     */
    private var emotionFragment: EmotionTextInputShortVideoFragment? = null

    /**
     * Uses requireView, so it works only after onCreateView has returned a view.
     */
    private fun initEmotionFragment() {
        emotionFragment = EmotionTextInputShortVideoFragment.newInstance(
            EmotionTextInputShortVideoFragment::class.java,
            null
        ) as EmotionTextInputShortVideoFragment
        FragmentUtils.replaceFragment(
            childFragmentManager,
            R.id.cl_key_board,
            emotionFragment
        )
        emotionFragment?.setKeyboardPlaceholder(requireView().findViewById(com.soltetec.newstar.R.id.cl_key_board))
        emotionFragment?.setInputListener(this)
        emotionFragment?.setCommentListener(this)
    }

    /**
     * Example: a panel of 600 plus an input area of 120 gives 720. A placeholder measured at 800
     * wins, so the result is 800.
     */
    override fun getPeekHeight(): Int {
        val keyboardH = emotionFragment?.emotionKeyboard?.getPanelHeight() ?: 0
        val inputH = emotionFragment?.getInputAreaHeight() ?: 0
        val h = keyboardH + inputH
        val placeHolder = requireView().findViewById<FrameLayout>(com.soltetec.newstar.R.id.cl_key_board)
        return max(placeHolder.measuredHeight, h)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both the activity and the dialog windows are set so the system keyboard neither resizes
        // nor pans them. Panel space comes from the emotion fragment and the placeholder instead.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        return inflater.inflate(com.soltetec.newstar.R.layout.dialog_comment_input, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEmotionKeyboard()
    }

    private fun setupEmotionKeyboard() {
        initEmotionFragment()

        // Runs on a 200 ms delay after the fragment transaction, in this order: draft text, then
        // reply hint, then panel.
        requireView().findViewById<FrameLayout>(com.soltetec.newstar.R.id.cl_key_board)?.postDelayed({
            emotionFragment?.setInputText(inputHistory.toString())
            emotionFragment?.setShortReply(messageTip, replyName)
            emotionFragment?.ensurePanelShown()
        }, 200)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports whatever text remains, or an empty string when there is no fragment.
        listener?.onClosed(emotionFragment?.getInputText() ?: "")
    }

    override fun onSendComment(content: String?) {
        // Null or empty content is not forwarded, but the input and the shared draft are still
        // cleared.
        if (!content.isNullOrEmpty()) {
            listener?.onSend(content)
        }
        emotionFragment?.setInputText("")
        VideoDetailAdapter.clearDraftText()
    }

    override fun onEditingStateChanged(visible: Boolean) {
        if (!visible) {
            listener?.onClosed(emotionFragment?.getInputText() ?: "")
            dismiss()
        } else {
            // 键盘显示时重新执行 onStart
            onStart()
        }
    }

    fun setInputText(text: CharSequence) {
        emotionFragment?.insertText(false, text)
    }

    override fun onTextChanged(text: String?) {
        // 输入框获焦时，弹窗仍存在则重新执行 onStart
        if (dialog != null) {
            onStart()
        }
    }

    override fun canShowKeyboard(): Boolean {
        // A logged-out user triggers a one-key login with source "other", and the keyboard is
        // refused.
        if (!UserHelper.getInstance().isLogin()) {
            OneKeyLoginManager.getInstance().login(activity, "other")
            return false
        }
        return true
    }

    override fun onCommentClick() {
        listener?.onCancel()
    }

    override fun getStyleRes(): Int {
        return com.soltetec.newstar.R.style.BaseBottomSheetDialogWithBackgroundColorStytle
    }

    override fun isHideable(): Boolean {
        return false
    }

    override fun setDeleteEnabled(enabled: Boolean) {}

    /**
     * True only when the fragment exists and its text is non-empty.
     */
    override fun hasText() = !emotionFragment?.getInputText().isNullOrEmpty()

    override fun replaceText(text: String) {
        emotionFragment?.setInputText(text)
    }

    override fun insertText(text: String) {
        emotionFragment?.insertText(true, text)
    }

    interface CommentInputListener {
        fun onSend(text: String)

        fun onClosed(content: CharSequence)


        fun onCancel()
    }

}
