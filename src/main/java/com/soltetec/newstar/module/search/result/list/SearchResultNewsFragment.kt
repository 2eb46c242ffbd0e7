/*
 * Shows news search results as HTML titles with highlighted matches and a shortened publish time,
 * and opens the tapped article in a web view. The adapter turns the highlight tags on each
 * SearchRecommendInfo into font color tags and falls back to the plain title when the highlighted
 * title is empty. setTimeText trims the formatted time against a date value captured when the
 * fragment is created.
 */
package com.soltetec.newstar.module.search.result.list

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateUtils2
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.search.SearchType
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.sina.ggt.httpprovider.data.search.SearchRecommendInfo

class SearchResultNewsFragment : BaseSearchResultListFragment<SearchRecommendInfo>() {
    /**
     * This value is read once, when the fragment is constructed, and setTimeText compares every
     * row against it.
     */
    private val currentDate: String = DateUtils2.nowDate()

    override fun onCreateAdapter(): BaseQuickAdapter<SearchRecommendInfo, BaseViewHolder> {
        return object : BaseQuickAdapter<SearchRecommendInfo, BaseViewHolder>(R.layout.search_result_news_item) {
            override fun convert(helper: BaseViewHolder, item: SearchRecommendInfo?) {
                item ?: throw NullPointerException()

                // For example, "<highlight>x</highlight>" becomes "<font color=#1055A3>x</font>",
                // which Html.fromHtml renders in that color.
                val highlightHtml = item.hightlightFields.hightLightTitleString.replace("<highlight>", "<font color=#1055A3>", false)
                        .replace("</highlight>", "</font>", false)

                // When the highlighted title is empty, the raw title is shown instead.
                val finalHighlightHtml = if (TextUtils.isEmpty(highlightHtml)) {
                    item.title
                } else {
                    highlightHtml
                }

                helper.getView<TextView>(R.id.tv_title).text = Html.fromHtml(finalHighlightHtml)

                setTimeText(helper.getView(R.id.tv_time), item.showTime)
            }
        }
    }

    /**
     * Shortens the GMT+8 time: today's items show only "HH:mm", items from the present year drop the
     * "yyyy-" prefix, and anything else keeps the full "yyyy-MM-dd HH:mm".
     */
    private fun setTimeText(textView: TextView, showTime: Long) {
        val fullDateStr = DateUtils2.formatTimeWithPatternGmt8(showTime, "yyyy-MM-dd HH:mm")
        // The time is shortened by deleting the matched text from the formatted string, so the
        // result depends on currentDate appearing in fullDateStr exactly as written.
        if (fullDateStr.contains(currentDate, false)) {
            textView.text = fullDateStr.replace(currentDate, "", false)
        } else {
            // This is the present year, so only items from earlier or later years keep it.
            val currentYear = DateUtils2.formatTimeWithPatternGmt8(System.currentTimeMillis(),"yyyy-")
            if (fullDateStr.contains(currentYear, false)) {
                textView.text = fullDateStr.replace(currentYear,"",false)
            } else {
                textView.text = fullDateStr
            }

        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        adapter ?: throw NullPointerException()
        val info = adapter.getItem(position) as SearchRecommendInfo

        val context: Context? = activity
        // A logged-out user is sent with an empty user id.
        val userId = if (UserHelper.getInstance().isLogin) UserHelper.getInstance().userId else ""
        // The article opens with the fixed "文章" title and "other" source. Every other argument is
        // a constant, and only newsId and userId vary per tap.
        startActivity(WebViewActivityUtil.buildRecommendArticleIntent(context, "文章", info.newsId, userId, 0, 0, "", 0, null, "other", 0))
    }

    /**
     * Reports this list to the base class as the NEWS search type.
     */
    override fun onSearchType(): SearchType {
        return SearchType.NEWS
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
