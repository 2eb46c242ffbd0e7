/*
 * Loads one post and its comments by newsId into a single list. The post is a header view above
 * the adapter rows, and the first data row is a count row built locally. The post and the first
 * comment page are requested together, so either answer may come first: the count row is filled
 * from whatever post is known, and updateCommentCount corrects it when the post arrives. Later
 * pages come through load more with the page counter, and a sent reply clears the input and
 * reloads everything from page 1.
 */
package com.soltetec.newstar.module.quote.stockbar.postdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.BaseActivity
import com.nortevio.ytxemotionkeyboard.util.StringUtils
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.module.quote.stockbar.post.StockBarDetailView
import com.soltetec.newstar.support.utils.TextSpanUtils
import com.soltetec.newstar.support.widget.LikeStatusTextView
import com.sina.ggt.httpprovider.data.stockbar.CommentPointComment
import com.sina.ggt.httpprovider.data.stockbar.KeyRandomComment
import com.sina.ggt.httpprovider.data.stockbar.StockBarPoint

/**
 * 帖子详情: the post (PostDetailPresenter.loadPoint) above its comments (StockBarPointDetailAdapter:
 * the count row, pinned, then the comments, page by page), likes of the post and of comments, a
 * reply box with the key comments to pick from. With showComment the list opens at the comments.
 */
class StockBarPointDetailActivity : BaseActivity<PostDetailPresenter>(), StockBarDetailView {

    private lateinit var newsId: String
    /**
     * When true, the list scrolls past the post header every time a first page is shown, including
     * reloads after a retry or a reply.
     */
    private var showComment = false
    /**
     * The page last asked for. Load more raises it before the request and a failed load lowers it
     * again, so a retry asks for the same page.
     */
    private var page = 1
    private var point: StockBarPoint? = null
    /**
     * Null until a comment's reply button is tapped, and reset to null after a reply is sent.
     */
    private var replyUserCode: String? = null
    private val adapter = StockBarPointDetailAdapterFactory()
    private lateinit var progressContent: ProgressContent
    private lateinit var recyclerView: RecyclerView
    private lateinit var pointHeader: View
    private lateinit var replyInput: EditText
    private lateinit var keyComments: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newsId = intent.getStringExtra(EXTRA_NEWS_ID) ?: ""
        showComment = intent.getBooleanExtra(EXTRA_SHOW_COMMENT, false)
        setContentView(R.layout.activity_stock_bar_point_detail)
        progressContent = findViewById(R.id.progress_content)
        recyclerView = findViewById(R.id.recycler_view)
        replyInput = findViewById(R.id.et_reply)
        keyComments = findViewById(R.id.ll_key_comments)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Inflated with the list as parent but not attached, so it gets the list's layout params
        // before being added as the adapter's header.
        pointHeader = LayoutInflater.from(this).inflate(R.layout.item_view_stock_bar, recyclerView, false)
        recyclerView.addItemDecoration(PinnedHeaderItemDecoration())
        adapter.addHeaderView(pointHeader)
        adapter.itemLikeClickListener = { comment, position -> presenter.supportComment(comment, position) }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_replay) {
                val comment = adapter.data[position]
                replyUserCode = comment.userCode
                replyInput.hint = getString(R.string.stockbar_reply_to, comment.reviewCeator?.nickName)
                replyInput.requestFocus()
            }
        }
        adapter.setOnLoadMoreListener({ presenter.loadComments(newsId, ++page, false) }, recyclerView)
        recyclerView.adapter = adapter
        pointHeader.findViewById<View>(R.id.tv_like).setOnClickListener { point?.let { presenter.supportPoint(it) } }
        findViewById<View>(R.id.tv_send).setOnClickListener { sendReply() }
        progressContent.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            // Retry reruns both the post and the first-page requests, not only the one that
            // failed.
            override fun onRetry() = load()
            override fun onEmptyClick() {}
        })
        load()
        presenter.loadKeyComments(this)
    }

    override fun createPresenter(): PostDetailPresenter = PostDetailPresenter(this)

    private fun load() {
        showDetailLoading()
        // Resetting the page here means a later load more counts on from page 1 after a retry or a
        // reply.
        page = 1
        presenter.loadPoint(newsId)
        presenter.loadComments(newsId, 1, true)
    }

    private fun sendReply() {
        val content = replyInput.text.toString()
        // As the emotion input refuses it: an empty or blank reply is not sent.
        if (StringUtils.isEmpty(content) || StringUtils.isBlank(content)) {
            return
        }
        presenter.submitReply(this, newsId, replyUserCode, content)
    }

    override fun showDetailLoading() = progressContent.showProgress()

    override fun hideDetailLoading() = progressContent.showContent()

    override fun showDetailError() = progressContent.showError()

    override fun showCommentsLoading() {}

    override fun hideCommentsLoading() {}

    override fun showCommentsError() = adapter.loadMoreFail()

    override fun onRefreshComplete() {}

    override fun updateCommentCount(count: Int) {
        // Only a list that starts with the count row is changed. Before the first comment page
        // arrives there is nothing to update, and showComments builds the row from the post
        // instead.
        if (adapter.data.isNotEmpty() && adapter.data[0].type == CommentPointComment.COMMENT_COUNT) {
            adapter.data[0].reviewCount = count.toLong()
            // The count row sits after the header views, so with the post header as the only
            // header it is adapter position 1.
            adapter.notifyItemChanged(adapter.headerLayoutCount)
        }
    }

    override fun showPointDetail(point: StockBarPoint) {
        this.point = point
        hideDetailLoading()
        pointHeader.findViewById<TextView>(R.id.tv_name).text = point.nickName
        TextSpanUtils.setViewPointText(this, pointHeader.findViewById(R.id.tv_title), point.title, R.mipmap.icon_view_point_top, point.isTop(), "")
        TextSpanUtils.setEmoticonText(this, pointHeader.findViewById(R.id.tv_content), point.content)
        // A post without a create time leaves the time text empty.
        pointHeader.findViewById<TextView>(R.id.tv_time).text = point.createTime?.let { DateFormatUtils.formatRecent(it) }
        GlideHelper.with(this).load(point.image).placeholder(R.mipmap.ic_login_avatar_default)
            .error(R.mipmap.ic_login_avatar_default).into(pointHeader.findViewById<ImageView>(R.id.iv_avater))
        onPointSupportChanged()
        // A missing review count shows as 0. The Long is cut to Int here and widened back to Long
        // in updateCommentCount.
        updateCommentCount((point.reviewCount ?: 0L).toInt())
    }

    override fun showComments(comments: List<CommentPointComment>) {
        val rows = ArrayList<CommentPointComment>()
        // The count row is rebuilt for every first page from the known post, or set to 0 if the
        // post has not answered yet; showPointDetail corrects it later.
        rows.add(CommentPointComment(type = CommentPointComment.COMMENT_COUNT).apply { reviewCount = point?.reviewCount ?: 0L })
        rows.addAll(comments)
        adapter.setNewData(rows)
        // Scrolls so that the count row, the first row after the header, sits at the top.
        if (showComment) {
            (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(adapter.headerLayoutCount, 0)
        }
    }

    override fun showMoreComments(comments: List<CommentPointComment>) {
        adapter.addData(comments)
        adapter.loadMoreComplete()
    }

    override fun showKeyRandomComments(comments: List<KeyRandomComment>) {
        // Old suggestions are removed first, so a repeated answer replaces them instead of adding
        // more.
        keyComments.removeAllViews()
        for (comment in comments) {
            val item = LayoutInflater.from(this).inflate(R.layout.item_stock_bar_key_comment, keyComments, false) as TextView
            item.text = comment.content
            // Picking a key comment replaces whatever is in the reply box with that comment's
            // text.
            item.setOnClickListener { replyInput.setText(comment.content) }
            keyComments.addView(item)
        }
    }

    override fun showEmpty() {
        hideDetailLoading()
        // An empty answer still shows the count row, and it ends load more so no further page is
        // requested.
        showComments(emptyList())
        adapter.loadMoreEnd()
    }

    override fun showNoMore() = adapter.loadMoreEnd()

    override fun showLoadMoreError() {
        // Undoes the raise made before the request, so the next load more asks for the failed page
        // again. For example, if page 3 fails, page drops back to 2 and the retry asks for 3.
        page--
        adapter.loadMoreFail()
    }

    override fun notifyCommentChanged(position: Int) = adapter.notifyItemChanged(position)

    override fun onPointSupportChanged() {
        point?.let {
            pointHeader.findViewById<LikeStatusTextView>(R.id.tv_like).like(it.supportCount, it.newsBean?.support() == true, true)
        }
    }

    override fun onReplySuccess() {
        replyInput.setText("")
        replyUserCode = null
        replyInput.hint = getString(R.string.stockbar_reply_hint)
        // A full reload reruns both requests from page 1, so the list and the count are fetched
        // again after the reply.
        load()
    }

    override fun onReplyError() {}

    companion object {
        const val EXTRA_NEWS_ID = "news_id"
        const val EXTRA_SHOW_COMMENT = "show_comment"

        /**
         * Both overloads are generated for Java callers. A null newsId reaches onCreate as an
         * empty id.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, newsId: String?, showComment: Boolean = false) {
            context.startActivity(Intent(context, StockBarPointDetailActivity::class.java)
                .putExtra(EXTRA_NEWS_ID, newsId)
                .putExtra(EXTRA_SHOW_COMMENT, showComment))
        }
    }
}
