/*
 * Coordinates ViewPointDetailPresenter and ViewPointDetailAdapter around state this activity
 * holds: the viewpoint, the accumulated comments, the sort order, the page number and hasMore.
 * onCreate wires the adapter's callbacks, the scroll listener and the retry view, and registers
 * with EventBus. It then shows any viewpoint passed in and starts the detail, first-page comment
 * and key-comment loads. Each presenter callback updates that state and ends in refreshList, which
 * gives the adapter everything in one call. Like counts arrive as ToggleEvent and follow changes
 * as ConcernEvent.
 */
package com.soltetec.newstar.module.headline.viewpoint.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lzx.starrysky.manager.MusicManager
import com.lzx.starrysky.model.SongInfo
import com.soltetec.newstar.R
import com.soltetec.newstar.base.provider.eventbus.ConcernEvent
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.provider.event.ToggleEvent
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.soltetec.newstar.support.widget.LikeStatusTextView
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.stockbar.CommentPointComment
import com.sina.ggt.httpprovider.data.stockbar.KeyRandomComment
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 观点详情: the viewpoint (ViewPointDetailPresenter.loadViewPointDetail) above its comments
 * (ViewPointDetailAdapter: the declaration, the count and sort row, then the comments page by
 * page), following its author, liking it and its comments, and writing a comment or a reply.
 * The caller's ViewPointInfo shows at once; with showComment the list opens at the comments.
 */
class ViewPointDetailActivity : NBBaseActivity<ViewPointDetailPresenter>(), ViewPointDetailView {

    /**
     * Empty when the extra is missing; every load and post sends this value.
     */
    private lateinit var newsId: String
    private var source = "other"
    private var showComment = false
    private var infoShown = false
    private var viewPointInfo: ViewPointInfo? = null
    /**
     * Pages are appended in order; the list is cleared only when a page-1 answer arrives.
     */
    private val comments = ArrayList<CommentPointComment>()
    private var keyComments: List<KeyRandomComment>? = null
    /**
     * The sort listener's flag: true requests the newest comments first.
     */
    private var sortByTime = true
    /**
     * The page last requested. It is set before each request and read when the answer arrives to
     * decide between replacing and appending.
     */
    private var page = 1
    /**
     * Also acts as a latch. The scroll listener clears it before asking for a page, so repeated
     * onScrolled calls at the bottom send one request; showComments sets it again.
     */
    private var hasMore = true
    /**
     * An empty value posts a top-level comment. The reply listener sets it, and showResult resets
     * it after a post.
     */
    private var replyParentId = ""
    private lateinit var adapter: ViewPointDetailAdapter
    private lateinit var progressContent: ProgressContent
    private lateinit var recyclerView: RecyclerView
    private lateinit var commentInput: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newsId = intent.getStringExtra(EXTRA_NEWS_ID) ?: ""
        viewPointInfo = intent.getParcelableExtra(EXTRA_VIEW_POINT)
        showComment = intent.getBooleanExtra(EXTRA_SHOW_COMMENT, false)
        source = intent.getStringExtra(EXTRA_SOURCE) ?: "other"
        setContentView(R.layout.activity_view_point_detail)
        progressContent = findViewById(R.id.progress_content)
        recyclerView = findViewById(R.id.recycler_view)
        commentInput = findViewById(R.id.et_comment)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_send).setOnClickListener { sendComment() }
        findViewById<View>(R.id.tv_like).setOnClickListener { toggleLike() }

        adapter = ViewPointDetailAdapter(this, viewPointInfo)
        // getOrNull ignores positions outside the comment list instead of throwing.
        adapter.setLikeListener { position, _ -> comments.getOrNull(position)?.let { presenter.supportComment(it, position) } }
        adapter.setSortListener { latest ->
            sortByTime = latest
            // A new sort order restarts at page 1, so the answer replaces the comments loaded in
            // the old order.
            loadComments(1)
        }
        adapter.setFollowListener { presenter.concern(it, source) }
        adapter.setReplyListener { comment, _ ->
            replyParentId = comment.reviewId ?: ""
            commentInput.hint = "回复 " + (comment.reviewCeator?.nickName ?: "")
            commentInput.requestFocus()
        }
        adapter.setCommentListener { commentInput.requestFocus() }
        adapter.setAudioListener { presenter.playSong(this, it) }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // The adapter's last row is its load-more row: reaching it asks for the next page.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // For example, with page 1 loaded and the list at its bottom, hasMore turns false
                // and loadComments(2) sets page to 2. The isNotEmpty check keeps an empty list
                // from asking for page 2.
                if (hasMore && comments.isNotEmpty() && !view.canScrollVertically(1)) {
                    hasMore = false
                    loadComments(page + 1)
                }
            }
        })
        progressContent.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onRetry() = load()
            override fun onEmptyClick() {}
        })
        EventBus.getDefault().register(this)
        // A passed viewpoint appears before any network reply and counts as the first show.
        viewPointInfo?.let { showViewPointInfo(it, 0) }
        load()
        presenter.loadKeyRandomComments(this)
    }

    override fun createPresenter(): ViewPointDetailPresenter = ViewPointDetailPresenter(this)

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun load() {
        // The spinner appears only when there is nothing to show yet.
        if (viewPointInfo == null) progressContent.showProgress()
        presenter.loadViewPointDetail(newsId, 0)
        loadComments(1)
    }

    private fun loadComments(page: Int) {
        // Stored before the request so the answer is treated as belonging to this page.
        this.page = page
        presenter.loadComments(newsId, sortByTime, page)
    }

    private fun sendComment() {
        val content = commentInput.text.toString().trim()
        // Input that is blank after trimming is not sent.
        if (content.isEmpty()) return
        presenter.postComment(replyParentId, newsId, content)
    }

    private fun toggleLike() {
        val info = viewPointInfo ?: return
        // Only an explicit true cancels. A null newsBean counts as not liked, so the tap sends a
        // like.
        if (info.newsBean?.supports() == true) presenter.cancelSupportViewPoint(info) else presenter.supportViewPoint(info)
    }

    private fun updateLike() {
        val info = viewPointInfo ?: return
        // Both the count and the liked state come from the current viewpoint.
        findViewById<LikeStatusTextView>(R.id.tv_like).like(info.supportCount.toLong(), info.newsBean?.supports() == true, true)
    }

    private fun refreshList() {
        adapter.setData(viewPointInfo, comments, hasMore)
    }

    override fun refreshOnResume() {}

    override fun showAuthor(author: RecommendAuthor) {}

    override fun showResult(result: Result<*>) {
        // Any posted result clears the input, restores the default hint, drops the reply target
        // and reloads page 1 so the new comment appears.
        commentInput.setText("")
        commentInput.hint = getString(R.string.homefeed_comment_hint)
        replyParentId = ""
        loadComments(1)
    }

    override fun showViewPointInfo(info: ViewPointInfo, pageNum: Int) {
        // showViewPointInfo can run twice, once for the passed viewpoint and once for the loaded
        // one; the jump to the comments happens on the first call only.
        val first = !infoShown
        infoShown = true
        viewPointInfo = info
        progressContent.showContent()
        refreshList()
        updateLike()
        if (showComment && first) {
            (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(2, 0)
        }
    }

    override fun showKeyComments(list: List<KeyRandomComment>) {
        keyComments = list
        // The presenter's pick from the list replaces the input hint.
        commentInput.hint = presenter.pickKeyComment(list, "")
    }

    override fun showComments(commentList: List<CommentPointComment>, totalCount: Long) {
        // Page 1 replaces the list and later pages append; for example, 20 comments plus a page-2
        // answer of 20 makes 40.
        if (page == 1) comments.clear()
        comments.addAll(commentList)
        // Reopens the load-more latch after each delivered page.
        hasMore = true
        adapter.setCommentCount(totalCount)
        refreshList()
    }

    override fun playSong(songInfo: SongInfo) {
        MusicManager.getInstance().playMusic(listOf(songInfo), 0)
    }

    override fun showEmpty() {
        // An empty page 1 clears the comments and the count. An empty later page keeps what is
        // loaded and stops further requests.
        if (page == 1) comments.clear()
        hasMore = false
        if (page == 1) adapter.setCommentCount(0)
        refreshList()
    }

    override fun hideEmpty() = refreshList()

    override fun showError() {
        // Once a viewpoint is on screen, errors leave the content in place.
        if (viewPointInfo == null) progressContent.showError()
    }

    override fun hideError() = progressContent.showContent()

    override fun onLoadStart() {
        page--
        hasMore = true
        refreshList()
    }

    override fun onLoadEnd() {
        // Stops load-more until the next showComments.
        hasMore = false
        refreshList()
    }

    @Subscribe
    fun onConcernChanged(event: ConcernEvent) {
        // Ignored until there is a viewpoint to show the follow state on.
        if (viewPointInfo != null) adapter.onConcernChanged(event)
    }

    @Subscribe
    fun onSupportChanged(event: ToggleEvent) {
        val info = viewPointInfo ?: return
        // Matched by viewpoint id: checked adds one and unchecked subtracts one, so 10 becomes 11
        // or 9.
        if (event.name == info.id) {
            info.supportCount = info.supportCount + if (event.checked) 1 else -1
            updateLike()
        }
    }

    companion object {
        const val EXTRA_NEWS_ID = "news_id"
        const val EXTRA_VIEW_POINT = "view_point_info"
        const val EXTRA_SHOW_COMMENT = "show_comment"
        const val EXTRA_SOURCE = "source"

        @JvmStatic
        fun start(context: Context?, newsId: String?, info: ViewPointInfo?, showComment: Boolean, source: String?) {
            // With a null context no screen is started.
            context ?: return
            context.startActivity(Intent(context, ViewPointDetailActivity::class.java)
                .putExtra(EXTRA_NEWS_ID, newsId)
                .putExtra(EXTRA_VIEW_POINT, info)
                .putExtra(EXTRA_SHOW_COMMENT, showComment)
                .putExtra(EXTRA_SOURCE, source))
        }
    }
}
