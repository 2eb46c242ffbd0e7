package com.soltetec.newstar.module.message.news

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.dpToPx
import com.soltetec.android.kotlin.ext.isNotNullOrBlank
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.soltetec.newstar.base.support.util.DateUtils2
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.headline.viewpoint.detail.ViewPointDetailActivity
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.quote.stockbar.postdetail.StockBarPointDetailActivity
import com.soltetec.newstar.module.shortvideo.videodetail.ShortVideoDetailActivity
import com.soltetec.newstar.module.support.AutoLoadListFragment
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.support.utils.AppUtils
import com.soltetec.newstar.support.utils.TextSpanUtils
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.data.me.message.CommentMessageBean
import com.sina.ggt.httpprovider.entity.Result
import com.belromex.view.decoration.DecorationStyle
import com.belromex.view.decoration.DividerItemDecoration
import io.reactivex.Observable

/**
 * 评论消息列表
 */
class CommentMessageListFragment : AutoLoadListFragment<CommentMessageBean>() {

    private val dividerMarginPx by lazy { 15.dpToPx() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addItemDecoration(
            DividerItemDecoration(object : DecorationStyle() {
                override fun getLeftMargin(position: Int): Int = dividerMargin

                override fun getDividerType(position: Int): Int {
                    // 最后一项不显示分割线
                    return if (position >= adapter.data.size - 1) {
                        0
                    } else {
                        1
                    }
                }

                override fun getRightMargin(position: Int): Int = dividerMargin

            })
        )

        adapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.data[position] as CommentMessageBean

            //没有newsDetailBean时不做任何响应
            if (item.newsDetailBean == null) {
                return@setOnItemChildClickListener
            }
            when (item.newsDetailBean?.newsType ?: 0) {
                0 //观点
                -> {
                    openDetailPage(item)
                }
                1 //讨论
                -> {
                    StockBarPointDetailActivity.start(requireActivity(), item.newsId, true)
                }
                //其他类型打开网页
                else -> {
                    val bean = item.newsDetailBean
                    val newsBean = bean?.newsBean
                    if (newsBean != null) {
                        startActivity(
                            WebViewActivityUtil.buildRecommendArticleIntent(
                                activity, newsBean.title ?: "",
                                item.newsDetailBean!!.messageId, UserHelper.getInstance().getUserId(), 0, 1, item.appCode, 0,
                                RecommendInfo().apply {
                                    newsId = item.newsId
                                    title = newsBean.title ?: ""
                                    sensorType = "article"
                                }, "club_system_massage", 0
                            )
                        )
                    }
                }
            }
        }
    }

    private fun openDetailPage(item: CommentMessageBean) {
        val bean = item.newsDetailBean
        if (bean != null && 3 == bean.contentType) {
            ShortVideoDetailActivity.start(
                requireActivity(), bean.id ?: "", bean.newsBean?.medias?.firstOrNull()?.url, null, navigation = true
            )
        } else {
            ViewPointDetailActivity.start(
                activity, item.newsId, item.newsDetailBean,
                true, "other"
            )
        }
    }

    override fun createAdapter(): BaseQuickAdapter<CommentMessageBean, BaseViewHolder> {
        return object : BaseQuickAdapter<CommentMessageBean, BaseViewHolder>(R.layout.comment_messag_list_item) {
            override fun convert(helper: BaseViewHolder, item: CommentMessageBean) {
                bindItem(helper, item)
            }

            protected open fun bindItem(holder: BaseViewHolder, item: CommentMessageBean) {
                val avatarImage = holder.getView<ImageView>(R.id.avatar_image)
                GlideHelper.with(avatarImage).load(item.reviewCreator?.image ?: "")
                    .placeholder(R.mipmap.avtar_mine).error(R.mipmap.avtar_mine).into(avatarImage)
                // 昵称
                holder.setText(R.id.name_text, item.reviewCreator?.nickName ?: "")
                // 日期
                holder.setText(R.id.time_text, DateUtils2.formatRecentTime(item.createTime))
                val answerTextView = holder.getView<TextView>(R.id.answer_text)
                holder.addOnClickListener(R.id.answer_text).addOnClickListener(com.soltetec.mars.R.id.root_layout)
                    .addOnClickListener(R.id.comment_text).addOnClickListener(R.id.comment_layout)
                    .addOnClickListener(R.id.comment_content_text)
                answerTextView.background = ShapeDrawables.createBuilder(holder.itemView.context)
                    .setRadius(2.0f).setFillColorRes(R.color.common_dark_blue).build()

                val constraintLayout = holder.getView<ConstraintLayout>(R.id.comment_layout)
                constraintLayout.background = ShapeDrawables.createBuilder(holder.itemView.context)
                    .setRadius(2.0f).setFillColorRes(R.color.color_F5F5F5).build()
                //评论内容
                val commentTextView = holder.getView<TextView>(R.id.comment_text)
                renderContent(commentTextView, item.reviewContent ?: "")
                // 是否显示评论标题
                holder.setGone(R.id.comment_title_text, !TextUtils.isEmpty(item.newsDetailBean?.newsBean?.title ?: ""))
                holder.setText(R.id.comment_title_text, item.newsDetailBean?.newsBean?.title ?: "")
                holder.setText(
                    R.id.comment_content_text, (item.newsDetailBean?.newsBean?.content
                        ?: "").replace("\n", "")
                )
                val contentType = item.newsDetailBean?.contentType ?: 0
                holder.setGone(R.id.video_image, contentType == 3)
                if (contentType == 4) {
                    holder.setGone(R.id.comment_image, false)
                } else {
                    val imageUrl = item.newsDetailBean?.newsBean?.medias?.run {
                        if (isNotEmpty()) {
                            if (contentType == 1) {
                                this[0].thumbnail
                            } else {
                                this[0].content.headImage
                            }
                        } else {
                            ""
                        }
                    } ?: ""
                    holder.setGone(R.id.comment_image, imageUrl.isNotEmpty())
                    val commentImageView = holder.getView<ImageView>(R.id.comment_image)
                    if (imageUrl.isNotNullOrBlank()) {
                        GlideHelper.with(commentImageView).load(imageUrl).into(commentImageView)
                    }
                }
            }

        }
    }

    private fun renderContent(content: TextView, originContent: String) {
        TextSpanUtils.setEmoticonText(context, content, originContent)
    }

    override fun getEmptyText(): String {
        return context!!.getString(R.string.comment_no_data)
    }

    override fun createRequest(): Observable<Result<List<CommentMessageBean>>> {
        return ApiFactory.getNewStockApi().getCommentMessages(
            validPage, getPageSize(), AppUtils.getCommentId()
        )
    }

    private val dividerMargin: Int
        get() = dividerMarginPx.toInt()
}
