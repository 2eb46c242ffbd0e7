/*
 * Shows a bottom sheet of paged comments for one newsId, with a bottom bar that opens one reusable
 * CommentsInputDialog for comments and replies. ViewPointDetailPresenter loads and posts, calling
 * back into showComments, showResult and the other view methods. pageIndex is the shared page
 * cursor: it is reset to 1 on reload, advanced on load-more and rolled back in onLoadStart. A
 * reply records replyId and replying before the input opens, so onSend posts against that comment,
 * and a successful post reloads page 1 and scrolls to the top. Unsent text survives as a draft in
 * VideoDetailAdapter.draftText.
 */
package com.soltetec.newstar.module.shortvideo.videodetail

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzx.starrysky.model.SongInfo
import com.soltetec.android.kotlin.ext.click
import com.soltetec.android.kotlin.ext.color
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.favorite.NewsTracker
import com.soltetec.newstar.module.headline.viewpoint.detail.ViewPointDetailPresenter
import com.soltetec.newstar.module.headline.viewpoint.detail.ViewPointDetailView
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.shortvideo.support.BaseBottomSheetDialog
import com.soltetec.newstar.support.utils.TextSpanUtils
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.stockbar.CommentPointComment
import com.sina.ggt.httpprovider.data.stockbar.KeyRandomComment
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo
import kotlinx.android.synthetic.main.dialog_comment.*
import java.util.concurrent.atomic.AtomicReference

/**
 * 短视频详情中的完整评论 dialog
 */
class ShortVideoDetailCommentsDialog(
    private val newsId: String,
    private val fragment: Fragment,
    private val publishTime: Long,
    private var dismissListener: DismissListener,
) : BaseBottomSheetDialog(),
    BaseQuickAdapter.RequestLoadMoreListener,
    ViewPointDetailView,
    CommentsInputDialog.CommentInputListener {

    private val presenter by lazy { ViewPointDetailPresenter(this) }
    /**
     * CommentAdapterFactory serves as the lazy initializer and receives this dialog, which is how
     * CommentChildClickListener reaches replyToComment and likeComment through factory.dialog.
     */
    private val commentAdapter by lazy(CommentAdapterFactory(this))
    private var popupWindow: PopupWindow? = null
    private var commentsInputDialog: CommentsInputDialog? = null
    private var inputListener: InputListener? = null
    /**
     * Page numbers start at 1; showComments treats page 1 as a full replace and any other page as
     * an append.
     */
    private var pageIndex = 1

    /**
     * Set only after a successful post, so that only the refreshed first page jumps back to the
     * top; it is cleared once applied.
     */
    private var scrollToTopPending = false
    /**
     * Holds the last replied-to review id; it is sent only while replying is true.
     */
    private var replyId = ""
    internal var replying = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ADJUST_NOTHING is set on both the dialog window and the host activity window, so the
        // soft keyboard does not resize either layout.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        activity?.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#59000000")))
        }
        return inflater.inflate(R.layout.dialog_comment, container)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Shows the loading state and requests page 1; used for the first load and for retry from the
     * error view.
     */
    fun reloadComments() {
        pageIndex = 1
        pc_comments.showLoading()
        presenter.loadComments(newsId, true, pageIndex)
    }

    private fun setupViews() {
        // 空白视图
        val emptyView = LayoutInflater.from(context).inflate(
            R.layout.widget_empty_view_new_with_btn, pc_comments, false
        )

        // The empty state's action button opens the comment input directly, so a user can post the
        // first comment.
        emptyView?.let {
            it.findViewById<TextView>(com.soltetec.mars.R.id.tv_text).text = getString(R.string.conment_empty_str)
            it.findViewById<ImageView>(com.soltetec.mars.R.id.iv_empty).setImageResource(R.mipmap.common_no_data_view)
            val tvText = it.findViewById<TextView>(R.id.tv_attention)
            tvText.text = "点击发言"
            tvText.setOnClickListener {
                showCommentInput()
            }
        }
        pc_comments.setEmptyView(emptyView)
        // This is the initial title, formatted from publishTime; it is replaced by the real total
        // when page 1 arrives in showComments.
        tv_title_comment.text = "评论 ${NumberFormatter.formatNumberOrEmpty(publishTime)}"
        reloadComments()
        pc_comments.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onRetry() {
                reloadComments()
            }

            override fun onEmpty() {
            }
        })
        rv_comment.apply {
            adapter = commentAdapter
        }

        // Restores any draft left from a previous input session, shared through
        // VideoDetailAdapter.
        setDraftText(VideoDetailAdapter.draftText)
        tv_bottom_input.setOnClickListener {
            showCommentInput()
        }
        // For a logged-in user, tracking is sent and onInputConfirmed(false) is passed to the
        // input listener; otherwise the one-key login flow starts.
        iv_input_random.click {
            if (context != null) {
                if (UserHelper.getInstance().isLogin()) {
                    NewsTracker.clickCommentRandom("video")
                    inputListener?.onInputConfirmed(false)
                } else {
                    OneKeyLoginManager.getInstance().login(context as Activity, "")
                }
            }
        }
    }

    private fun setDraftText(text: CharSequence?) {
        // An empty draft clears the bar; otherwise the text is shown with the 【草稿】 prefix and
        // emoticon rendering, which getDraftText later strips.
        if (text.isNullOrEmpty()) {
            tv_bottom_input.text = ""
        } else {
            TextSpanUtils.setEmoticonText(context, tv_bottom_input, "【草稿】$text")
        }
    }

    /**
     * 回复评论
     */
    internal fun replyToComment(comment: CommentPointComment) {
        // If the comment has no reviewId, the previous replyId is kept rather than cleared.
        replyId = comment.reviewId ?: replyId
        openReplyInput(true, comment)
    }

    private fun openReplyInput(commentFlag: Boolean, comment: CommentPointComment?) {
        if (context != null) {
            if (UserHelper.getInstance().isLogin()) {
                replying = commentFlag
                // For example, a comment by author Tom yields "回复 Tom：(作者): ", and the comment's
                // own text becomes the message tip.
                val replyName = "回复 ${comment?.reviewCeator?.nickName}${if (comment?.getIsAuthor() == true) "：(作者)" else ""}: "
                val messageTip = comment?.reviewContext ?: ""
                showCommentInput(messageTip, replyName)
            } else {
                OneKeyLoginManager.getInstance().login(context as Activity, "")
            }
        }
    }

    private fun showCommentInput(messageTip: CharSequence = "", replyName: CharSequence = "", inputHistory: CharSequence = "") {
        if (context != null) {
            if (UserHelper.getInstance().isLogin()) {
                val fm: FragmentManager = childFragmentManager
                // An empty inputHistory falls back to the current draft, so reopening the input
                // keeps unsent text. The same reference is handed to DismissListener2.
                val history = AtomicReference<String?>(
                    if (inputHistory.isEmpty()) {
                        getDraftText().toString()
                    } else {
                        inputHistory.toString()
                    }
                )
                // The input dialog is created once and then reused; its history, tip and reply
                // name are overwritten on every call.
                if (commentsInputDialog == null) {
                    commentsInputDialog = CommentsInputDialog(newsId, messageTip, this, history.get().orEmpty(), replyName)
                }
                commentsInputDialog!!.apply {
                    this.inputHistory = history.get().orEmpty()
                    this.messageTip = messageTip
                    this.replyName = replyName
                    // show is skipped while the fragment is already added, because adding the same
                    // fragment twice throws.
                    if (!isAdded) {
                        show(fm, "CommentsInputDialog")
                    }
                    // The dismiss listener is replaced on each call so that it captures the
                    // current arguments.
                    dialog?.setOnDismissListener(
                        DismissListener2(history, fm, this@ShortVideoDetailCommentsDialog, inputHistory, messageTip, replyName)
                    )
                }
            } else {
                OneKeyLoginManager.getInstance().login(context as Activity, "")
            }
        }
    }

    /**
     * 结果回调
     */
    override fun showResult(result: Result<*>) {
        // On success, the reply mode ends, the input closes and page 1 is reloaded without the
        // loading view; the pending flag makes showComments scroll to the top.
        if (result.isNewSuccess()) {
            if (replying) {
                replying = false
            }
            scrollToTopPending = true
            commentsInputDialog?.dismiss()
            pageIndex = 1
            presenter.loadComments(newsId, true, pageIndex)
        }
    }

    /**
     * 点赞评论
     */
    internal fun likeComment(comment: CommentPointComment, position: Int) {
        presenter.supportComment(comment, position)
    }

    /**
     * 复制评论
     */
    internal fun copyCommentAt(position: Int): Boolean {
        // The item is read by position from the adapter's data and assumed to be a
        // CommentPointComment; the method always returns false after showing the popup.
        val item = commentAdapter.data[position] as CommentPointComment
        showCopyPopup(item.reviewContext)
        return false
    }

    /**
     * 复制弹框
     */
    private fun showCopyPopup(content: String?) {
        // The popup is built once and reused; -1, -1 is MATCH_PARENT for both width and height, so
        // its translucent background covers the screen.
        if (popupWindow == null) {
            val popLayout = LayoutInflater.from(activity).inflate(
                R.layout.popupwindow_viewpoint_detail_bottom, null
            )
            val cancelButton = popLayout.findViewById<TextView>(R.id.btn_cancel)
            popupWindow = PopupWindow(popLayout, -1, -1).apply {
                setBackgroundDrawable(ColorDrawable(popLayout.context.color(R.color.half_trans)))
                isOutsideTouchable = true
            }

            cancelButton.setOnClickListener {
                popupWindow?.dismiss()
            }
        }

        // 每次弹出都重新绑定，保证复制的是当前评论内容
        popupWindow?.contentView?.findViewById<TextView>(R.id.btn_copy)?.setOnClickListener {
            (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                ClipData.newPlainText("content", content)
            )
            popupWindow?.dismiss()
        }
        // The popup is anchored to the bottom of this dialog's root view.
        popupWindow?.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    /**
     * 显示评论列表
     *
     * @param commentListInfo 评论列表
     * @param total           评论总数
     */
    override fun showComments(commentListInfo: List<CommentPointComment>, total: Long) {
        pc_comments.showContent()
        // Only page 1 updates the title with the total and can show the empty state; an empty
        // later page simply appends nothing.
        if (pageIndex == 1) {
            tv_title_comment.text = "评论 ${NumberFormatter.formatNumberOrEmpty(total)}"
            if (commentListInfo.isEmpty()) {
                pc_comments.showEmpty()
            } else {
                commentAdapter.setNewData(commentListInfo)
                if (scrollToTopPending) {
                    rv_comment.scrollToPosition(0)
                    scrollToTopPending = false
                }
            }
        } else {
            commentAdapter.addData(commentListInfo)
        }
    }

    /**
     * 加载更多
     */
    override fun onLoadMoreRequested() {
        // The page is advanced before the request; if the load fails, onLoadStart steps it back.
        pageIndex ++
        presenter.loadComments(newsId, true, pageIndex)
    }

    /**
     * 评论列表 加载结束
     */
    override fun onLoadEnd() {
        commentAdapter.loadMoreEnd()
    }

    /**
     * On later pages this only ends load-more, whereas a failure on page 1 swaps the list for the
     * empty view.
     */
    override fun hideError() {
        if (pageIndex != 1) {
            commentAdapter.loadMoreEnd()
        } else {
            pc_comments.showEmpty()
        }
    }

    /**
     * Switches the content area to the error view, whose retry calls reloadComments.
     */
    override fun hideEmpty() {
        pc_comments.showError()
    }

    /**
     * 加载失败时回退页码
     */
    override fun onLoadStart() {
        // Steps back one page without going below 1: a failed page 3 returns to 2, and a failure
        // at page 1 stays at 1.
        pageIndex = if (pageIndex > 1) pageIndex - 1 else pageIndex
        commentAdapter.loadMoreFail()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the presenter along with the view, so later presenter callbacks do not touch
        // the destroyed synthetic views.
        presenter.onDestroy()
    }

    fun isLoginRequired(): Boolean {
        return false
    }
    private fun sendCommentText(text: String) {
        // Posts as a reply only while replying is set; otherwise the reply id is empty. replying
        // is cleared only by a successful result.
        presenter.postComment(if (replying) replyId else "", newsId, text)
    }

    /**
     * 发送
     *
     */
    override fun onSend(text: String) {
        sendCommentText(text)
    }

    /**
     * 获取草稿
     *
     */
    fun getDraftText(): CharSequence {
        // The draft string resource is used as a regex pattern, and every match is removed from
        // the bottom bar text; with no context the result is empty.
        val draft = context?.getString(R.string.home_recommend_draft)
        val input = tv_bottom_input?.text
        return draft?.toRegex()?.replace(input ?: "", "") ?: ""
    }

    /**
     * 输入框弹窗消失
     *
     */
    override fun onClosed(text: CharSequence) {
        // The closed input's text is kept both in the bottom bar and in the shared
        // VideoDetailAdapter draft for the next session.
        setDraftText(text)
        VideoDetailAdapter.draftText = text
    }

    fun setRandomText(inDialog: Boolean, randomStr: CharSequence) {
        // Empty text is ignored. If the input is open, the text is put into it; otherwise the
        // input is opened with the text as its history, which takes the place of the draft.
        if (randomStr.isNullOrEmpty()) {
            return
        }
        if (inDialog) {
            commentsInputDialog?.setInputText(randomStr)
        } else {
            showCommentInput(inputHistory = randomStr)
        }
    }

    override fun onCancel() {
        // Cancelling reports true to the input listener, in contrast to the random button, which
        // reports false.
        inputListener?.onInputConfirmed(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The owner is notified first, and then the input listener receives the current draft with
        // its prefix removed.
        dismissListener.onDismiss()
        inputListener?.onDraftChanged(getDraftText())
    }

    fun setInputListener(inputListener: InputListener) {
        this.inputListener = inputListener
    }


    /**
     * These view callbacks are left empty; the list state is driven through pc_comments from
     * showComments, hideError and hideEmpty.
     */
    override fun showLoading() {

    }

    override fun showEmpty() {

    }

    override fun showError() {

    }

    override fun showAuthor(recommendAuthor: RecommendAuthor) {

    }

    override fun showViewPointInfo(viewPointInfo: ViewPointInfo, index: Int) {

    }

    override fun showKeyComments(randomList: List<KeyRandomComment>) {

    }

    override fun playSong(info: SongInfo) {

    }

    /**
     * Called from onDismiss every time the sheet closes.
     */
    interface DismissListener {
        fun onDismiss()
    }

    /**
     * onInputConfirmed gets false from the random-comment button and true from onCancel;
     * onDraftChanged gets the draft when the sheet is dismissed.
     */
    interface InputListener {
        fun onInputConfirmed(commentInput: Boolean)
        fun onDraftChanged(text: CharSequence)
    }
}
