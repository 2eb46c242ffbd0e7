/*
 * Binds main news rows by mapping each MainNewsItem view type to a layout and then to one of three
 * binders: articles with zero, one or three images, ads, and column rows. Column rows host a
 * horizontal RecyclerView backed by MainNewsColumnAdapter. Item clicks in it open an article web
 * view, while header clicks and refreshes go through openNews. openNews either posts a matching
 * tab on EventBus or starts TopicDetailActivity.
 */
package com.soltetec.newstar.module.home.mainnews

import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.dp
import com.soltetec.android.kotlin.ext.click
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.module.headline.tab.SelectTabDialog
import com.soltetec.newstar.module.headline.tab.TabBeanHolder
import com.soltetec.newstar.module.home.HorizontalLoadMoreView
import com.soltetec.newstar.module.home.topicdetail.TopicDetailActivity
import com.soltetec.newstar.module.home.view.NewHorizontalRefreshLayout
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.support.helpers.image.bindSrcUrl
import com.soltetec.newstar.support.widget.RoundedImageView
import com.sina.ggt.httpprovider.data.ColumnInfo
import com.sina.ggt.httpprovider.data.MainNewsInfo
import org.greenrobot.eventbus.EventBus
import xiao.free.horizontalrefreshlayout.RefreshCallback

/**
 * 要闻多类型adapter
 */
class MainNewsMultiAdapter(private val hostActivity: Activity) :
    BaseMultiItemQuickAdapter<MainNewsItem, BaseViewHolder>(mutableListOf()) {

    /**
     * Every value getItemType can return is registered here. The hot and special column types
     * share one layout and differ only in how bindColumn treats them.
     */
    init {
        addItemType(MainNewsItem.TYPE_NEWS_WITHOUT_PIC, R.layout.item_main_news_article_no_pic)
        addItemType(MainNewsItem.TYPE_NEWS_WITH_PIC, R.layout.item_main_news_article)
        addItemType(MainNewsItem.TYPE_NEWS_WITH_PICS, R.layout.item_main_news_article_with_pics)
        addItemType(MainNewsItem.TYPE_AD, R.layout.item_main_news_ad)
        addItemType(MainNewsItem.TYPE_NEWS_HOT_COLUMN, R.layout.item_main_news_column)
        addItemType(MainNewsItem.TYPE_NEWS_SPECIAL_COLUMN, R.layout.item_main_news_column)
    }

    override fun convert(holder: BaseViewHolder?, item: MainNewsItem?) {
        convertItem(holder!!, item!!)
    }

    protected fun convertItem(helper: BaseViewHolder, item: MainNewsItem) {
        val info = item.newsInfo
        // getItemType only returns the six registered types, so the empty else branch is not
        // reached for these items.
        when (item.itemType) {
            MainNewsItem.TYPE_AD -> bindAd(helper, info)
            MainNewsItem.TYPE_NEWS_HOT_COLUMN, MainNewsItem.TYPE_NEWS_SPECIAL_COLUMN -> bindColumn(
                helper,
                info
            )
            MainNewsItem.TYPE_NEWS_WITHOUT_PIC, MainNewsItem.TYPE_NEWS_WITH_PIC, MainNewsItem.TYPE_NEWS_WITH_PICS ->
                bindArticle(item.itemType, helper, info)
            else -> {
            }
        }
    }

    private fun bindArticle(itemType: Int, holder: BaseViewHolder, info: MainNewsInfo) {
        val tvTitle = holder.getView<TextView>(com.soltetec.mars.R.id.tv_title)
        val tvSource = holder.getView<TextView>(R.id.tv_source)
        val tvDate = holder.getView<TextView>(R.id.tv_date)
        val tvLabel = holder.getView<TextView>(com.soltetec.mars.R.id.tv_label)
        val tvReadNum = holder.getView<TextView>(R.id.tv_read_num)

        // Type 98 shows the padded subtitle over up to three lines with the label visible. Other
        // types show newsTitle over two lines with the date and read count. tvLabel uses safe
        // calls so layouts without that view are skipped.
        if (info.dateType == 98) {
            //置顶显示为公告,隐藏阅读量、来源和时间
            tvTitle.isSelected = info.isRead
            tvTitle.text = String.format("        %s", info.subtitle)
            tvTitle.maxLines = 3
            tvLabel?.visibility = VISIBLE
            tvDate.visibility = INVISIBLE
            tvReadNum.visibility = INVISIBLE
            tvSource.visibility = INVISIBLE
        } else {
            tvTitle.isSelected = info.isRead
            tvTitle.maxLines = 2
            tvTitle.text = info.newsTitle
            tvDate.visibility = VISIBLE
            tvLabel?.visibility = GONE
            tvSource.visibility = VISIBLE
            // Read count adds baseHitCount and hitCount. For example, 0 plus 0 hides tv_read_num,
            // while any non-zero sum is shown through NumberFormatter with the 阅 suffix.
            val readCount = info.baseHitCount + info.hitCount
            holder.setVisible(R.id.tv_read_num, readCount != 0L)
            holder.setText(
                R.id.tv_read_num, String.format("%s阅", NumberFormatter.formatNumber(readCount))
            )
        }
        holder.addOnClickListener(R.id.cl_news_container)
        // This runs after both branches, so a non-empty source makes tv_source visible again even
        // for type 98 rows, and an empty one removes it with GONE.
        tvSource.visibility = if (!TextUtils.isEmpty(info.source)) VISIBLE else GONE
        holder.setText(R.id.tv_source, info.source)
        // With an empty source the date text gets two leading spaces, that is "  " plus the
        // formatted showTime; otherwise the formatted time is used as is.
        holder.setText(
            R.id.tv_date,
            if (!TextUtils.isEmpty(info.source)) DateFormatUtils.formatTimeOrDate(info.showTime) else "  " + DateFormatUtils.formatTimeOrDate(
                info.showTime
            )
        )
        bindArticleImages(itemType, holder, info)
    }

    /**
     * Views are recycled, so each type sets image visibility explicitly. The indexes stay in range
     * because getItemType only returns TYPE_NEWS_WITH_PIC for a non-empty list and
     * TYPE_NEWS_WITH_PICS for three or more URLs.
     */
    private fun bindArticleImages(itemType: Int, holder: BaseViewHolder, info: MainNewsInfo) {
        when (itemType) {
            MainNewsItem.TYPE_NEWS_WITH_PIC -> {
                val img1 = holder.getView<ImageView>(R.id.img1)
                img1?.run {
                    visibility = VISIBLE
                    this.bindSrcUrl(info.appImageUrlList!![0])
                }
            }
            MainNewsItem.TYPE_NEWS_WITHOUT_PIC -> holder.getView<ImageView>(R.id.img1)?.visibility =
                GONE
            MainNewsItem.TYPE_NEWS_WITH_PICS -> {
                val img1 = holder.getView<ImageView>(R.id.img1)
                img1?.run {
                    visibility = VISIBLE
                    this.bindSrcUrl(info.appImageUrlList!![0])
                }
                val img2 = holder.getView<ImageView>(R.id.img2)
                img2?.run {
                    visibility = VISIBLE
                    this.bindSrcUrl(info.appImageUrlList!![1])
                }
                val img3 = holder.getView<ImageView>(R.id.img3)
                img3?.run {
                    visibility = VISIBLE
                    this.bindSrcUrl(info.appImageUrlList!![2])
                }
            }
            else -> {
                holder.getView<ImageView>(R.id.img1)?.visibility = GONE
                holder.getView<ImageView>(R.id.img2)?.visibility = GONE
                holder.getView<ImageView>(R.id.img3)?.visibility = GONE
            }
        }
    }

    /**
     * Apart from tv_source, ad rows read from ext.newsAD through safe calls. A missing ad block
     * leaves a null title and passes an empty string as the image URL.
     */
    private fun bindAd(holder: BaseViewHolder, info: MainNewsInfo) {
        holder.addOnClickListener(R.id.ll_ad_container)
        val title = holder.getView<TextView>(R.id.title)
        val imgView = holder.getView<RoundedImageView>(R.id.img)
        val llFoot = holder.getView<LinearLayout>(R.id.ll_bottom)
        title.text = info.ext?.newsAD?.title

        title.visibility = if (info.ext?.newsAD?.getTitleHiddenStatus() == true) GONE else VISIBLE
        imgView.bindSrcUrl(info.ext?.newsAD?.image ?: "")

        holder.setText(R.id.tv_source, info.source)

        // tv_source first gets info.source. When the ad has a tag, the footer is shown, the tag
        // overwrites tv_source and tv_date comes from the ad's updateTime. Without a tag the whole
        // footer is GONE.
        if (TextUtils.isEmpty(info.ext?.newsAD?.tag)) {
            llFoot.visibility = GONE
        } else {
            llFoot.visibility = VISIBLE
            holder.setText(R.id.tv_source, info.ext?.newsAD?.tag)
            holder.setText(
                R.id.tv_date,
                info.ext?.newsAD?.let { DateFormatUtils.formatTimeOrDate(it.updateTime) }
            )
        }
    }

    /**
     * Type 101 rows get no arrow, no header click and no load-more header. Other column types get
     * an arrow, a header click into openNews and a horizontal header.
     */
    private fun bindColumn(holder: BaseViewHolder, info: MainNewsInfo) {
        val lcMore = holder.getView<RelativeLayout>(R.id.layout_top)
        val tvColumn = holder.getView<TextView>(R.id.tv_column_name)
        val ivArrow = holder.getView<ImageView>(R.id.iv_arrow)
        val rv = holder.getView<RecyclerView>(com.soltetec.mars.R.id.rv)
        val hRefreshLayout: NewHorizontalRefreshLayout = holder.getView(R.id.h_scrollview)
        if (info.dateType == 101) {
            ivArrow.visibility = GONE
        } else {
            ivArrow.visibility = VISIBLE
            lcMore.click(500) {
                openNews(info)
            }
        }

        tvColumn.text = info.newsTitle
        // A new MainNewsColumnAdapter is created on every bind, carrying dateType and the row's
        // specialColumns as its data.
        val adapter = MainNewsColumnAdapter(info.dateType)
        adapter.setNewData(info.specialColumns)
        // The view holder is reused, so the spacing decoration is added only once. Adding it on
        // each bind would stack another 12dp gap per rebinding.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(RightSpacingDecoration())
        }
        rv.adapter = adapter
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // This info shadows the row's info and is the tapped column entry. Entries without
                // columnBeans are ignored; otherwise the first bean's code and name go into the
                // article intent.
                val info = adapter.data[position] as MainNewsInfo
                val columnBeans: List<ColumnInfo>? = info.columnBeans
                if (columnBeans == null || columnBeans.isEmpty()) {
                    return
                }
                mContext.startActivity(
                    WebViewActivityUtil.buildNewsArticleIntent(
                        mContext, info.newsId, columnBeans[0].code, info.newsTitle,
                        "main_yaowen", columnBeans[0].name, 0
                    )
                )
            }
        }
        rv.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        // The callback is set for every column type. On refresh it ends the refresh state at once
        // and opens the column through openNews; load-more does nothing.
        hRefreshLayout.setRefreshCallback(object : RefreshCallback {
            override fun onRefresh() {
                //刷新结束
                hRefreshLayout.onRefreshComplete()
                //打开专栏页面
                openNews(info)
            }

            override fun onLoadMore() {

            }
        })
        if (info.dateType != 101) {
            hRefreshLayout.setRefreshHeader(
                HorizontalLoadMoreView(mContext, 0, 90, 0, 0),
                1
            )
        }
    }

    /**
     * Looks for a saved news tab whose newsType equals newsId and posts it on the default EventBus
     * as a TabBeanHolder. A null tab list or no match starts TopicDetailActivity instead, because
     * let returns non-null Unit only when a tab is found.
     */
    fun openNews(data: MainNewsInfo) {
        val list = SelectTabDialog.loadNewsTabs(mContext)
        val tabBean = list?.firstOrNull { it.newsType == data.newsId }
        tabBean?.let {
            EventBus.getDefault().post(TabBeanHolder(it))
        } ?: TopicDetailActivity.start(mContext, data.newsId)
    }

    class RightSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Indexed assignment calls Rect.set(0, 0, 12.dp, 0), giving each item a right-only
            // gap.
            outRect[0, 0, 12.dp] = 0
        }
    }
}
