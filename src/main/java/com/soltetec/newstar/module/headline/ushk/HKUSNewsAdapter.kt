/*
 * Renders each news item as a row with its title, relative publish time, source, optional
 * thumbnail and bottom divider, on top of HeadlineNewsAdapter's list, footer and click handling.
 * The base class builds footer holders itself, calls createNormalViewHolder for every other view
 * type, and passes only NewsViewHolder rows to bindNormalViewHolder. Item clicks go to the base
 * listener along with the newsType fixed at construction, so each adapter instance reports a
 * single news category.
 */
package com.soltetec.newstar.module.headline.ushk

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.common.base.Strings
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.module.NBApplication
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.StockNews

/**
 * 港美股新闻列表适配器
 */
class HKUSNewsAdapter(val newsType: String) : HeadlineNewsAdapter() {

    override fun bindNormalViewHolder(holder: NewsViewHolder?, position: Int) {
        val news = getNewsAt(position)
        // getNewsAt returns null for out-of-range positions such as the footer, and the type check
        // skips any holder that createNormalViewHolder did not build.
        if (news != null && holder is NewsItemViewHolder) {
            // 头条内容
            holder.titleText?.text = news.title

            // 新闻时间
            holder.dateText?.text = DateFormatUtils.formatRecent(news.publishTime)

            // 来源
            holder.sourceText?.text = news.source

            // Visibility is set in both branches because a recycled holder keeps whatever state
            // its previous item left on it.
            if (Strings.isNullOrEmpty(news.attribute.imageUrl)) {
                holder.thumbnailView?.visibility = View.GONE
            } else {
                if (holder.thumbnailView != null){
                    holder.thumbnailView?.visibility = View.VISIBLE
                    // The image is requested at 100×75 dp converted to pixels for the current
                    // density (300×225 px at density 3), and a one-tenth-size thumbnail is shown
                    // while the full image loads.
                    Glide.with(holder.itemView.context)
                        .load(news.attribute.imageUrl)
                        .apply(RequestOptions().override(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, NBApplication.getInstance().resources.displayMetrics).toInt(),
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75f, NBApplication.getInstance().resources.displayMetrics).toInt()))
                        .thumbnail(0.1f)
                        .into(holder.thumbnailView)
                }

            }
            // The click handler is replaced on every bind, so a click always reports the news now
            // bound to this row; listener is read at click time and may be null.
            holder.itemView.setOnClickListener {
                listener?.onItemClick(news, newsType)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // The last news row hides its divider because the footer follows it: with 20 news,
            // position 19 is INVISIBLE, which keeps its space in the layout.
            if (position == newsList.size-1){
                holder.bottomCutLine?.visibility = View.INVISIBLE
            }else{
                holder.bottomCutLine?.visibility = View.VISIBLE
            }
        }

    }


    override fun createNormalViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the returned view to the parent itself.
        val normalView = LayoutInflater.from(parent?.context).inflate(R.layout.item_home_hk_us_news, parent, false)
        return NewsItemViewHolder(normalView)
    }

    /**
     * Views are looked up once per holder. Each is nullable, so a layout missing an id leaves that
     * field null and the safe calls in binding skip it.
     */
    class NewsItemViewHolder(itemView: View) : NewsViewHolder(itemView) {

        /**
         * 文章标题
         */
        val titleText: TextView? = itemView.findViewById(com.soltetec.mars.R.id.tv_title)

        /**
         * 文章缩略图
         */
        val thumbnailView: ImageView? = itemView.findViewById(R.id.iv_thumbnail)

        /**
         * 文章发布日期
         */
        val dateText: TextView? = itemView.findViewById(R.id.tv_date)

        /**
         * 底分隔线
         */
        val bottomCutLine: View? = itemView.findViewById(R.id.v_bottom_cut_line)

        /**
         * 来源
         */
        val sourceText: TextView? = itemView.findViewById(R.id.tv_source)
    }
}
