/*
 * Shows one column's page: a collapsing header with the column author's details, and a paged,
 * pull-to-refresh list of the column's articles. onCreate reads the TianCaiColumnInfo from the
 * arguments. onViewCreated wires the app bar fade, builds the views, then asks the presenter for
 * the first page and the author. The presenter answers through showAuthor and showRecommendList.
 * nextCursor is the paging state shared by the loaders and showRecommendList. Taps on a row either
 * open the article or send a like or cancel-like through the presenter.
 */
package com.soltetec.newstar.module.headline.columndetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.soltetec.android.kotlin.ext.getColorCompat as colorOf
import com.soltetec.android.kotlin.ext.toPx
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.module.showColumnLatestToast
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.transform.BorderedCornerTransform
import com.soltetec.newstar.support.utils.EventTracker
import com.soltetec.newstar.support.widget.LikeStatusTextView
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.data.TianCaiColumnInfo

import kotlinx.android.synthetic.main.fragment_column_details.*

import kotlin.math.abs

class ColumnDetailsFragment : NBLazyFragment<ColumnDetailPresenter>(), BaseQuickAdapter.RequestLoadMoreListener, ColumnDetailView {

    /**
     * Null while the first page is requested, otherwise the sortTimestamp of the last loaded item.
     * It is sent as the cursor for the next page, and showRecommendList uses it to tell a first
     * page from a later one.
     */
    private var nextCursor: Long? = null
    /**
     * Absolute app bar offset from the previous callback. A smaller new offset means the bar is
     * expanding.
     */
    private var scrollOffset: Int = 0


    /**
     * Created only when showAuthor receives a non-null author, and recreated on each author load.
     */
    private lateinit var columnDetailsDialog: ColumnDetailsDialog

    private lateinit var columnDetailsAdapter: ColumnDetailsAdapter

    override fun createPresenter(): ColumnDetailPresenter {
        return newPresenter()
    }

    companion object {
        fun newInstance(column: TianCaiColumnInfo): ColumnDetailsFragment {
            return ColumnDetailsFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one onCreate reads back.
                    putParcelable("column_code", column)
                }
            }
        }
    }

    private lateinit var column: TianCaiColumnInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument throws, so the fragment has to be built through newInstance.
        this.column = arguments?.getParcelable<TianCaiColumnInfo>("column_code") ?: throw NullPointerException()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_column_details, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppBarListener()
        initViews()
        loadColumnDetail()
    }

    private fun initViews() {

        iv_back.setOnClickListener {
            activity?.finish()
        }

        columnDetailsAdapter = ColumnDetailsAdapter()
        rv_news.adapter = columnDetailsAdapter
        columnDetailsAdapter.setLoadMoreView(CustomLoadMoreView())
        columnDetailsAdapter.setEnableLoadMore(true)
        // Reaching the list end calls onLoadMoreRequested, which requests the page after
        // nextCursor.
        columnDetailsAdapter.setOnLoadMoreListener(this, rv_news)

        columnDetailsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as RecommendInfo
            // View.findViewById returns the view itself when its id matches, so the branch whose
            // id equals the tapped child's id is chosen. The last argument of openNews is 0 for
            // the row body and 1 for the comment button.
            when (view) {
                view.findViewById<RelativeLayout>(R.id.ll_container_layout) -> openNews(data, position, 0)
                view.findViewById<TextView>(R.id.tv_comment) -> openNews(data, position, 1)
                view.findViewById<LikeStatusTextView>(R.id.tv_like) -> toggleSupport(data)
            }
        }

        refresh_layout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Pull-to-refresh reloads both the first page and the author.
                loadColumnDetail()
            }
        })

        tv_sub_title.apply {
            setTextColor(colorOf(this@ColumnDetailsFragment.context ?: throw NullPointerException(), R.color.white))
            isClickable = false
            isFocusable = false
            setNeedExpanedClick(false)
            setOnClickListener {
                toggleDialog()
            }
        }

        ll_container.setOnClickListener {
            toggleDialog()
        }

        progress_content.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onRetry() {
                loadColumnDetail()
            }

            override fun onEmpty() {

            }
        })
        // Loading stays visible until the first showRecommendList call switches to content or
        // error.
        progress_content.showLoading()
    }


    private fun toggleDialog() {
        // columnDetailsDialog is set only in showAuthor, so a tap before the author arrives does
        // nothing.
        if (!::columnDetailsDialog.isInitialized) return
        // Shows the dialog when it is not attached and not already showing; dismisses it when
        // attached.
        if (!columnDetailsDialog.isAdded) {
            if (columnDetailsDialog.dialog?.isShowing == true) {
                return
            }
            columnDetailsDialog.show(childFragmentManager, "")
        } else {
            columnDetailsDialog.dismiss()
        }
    }


    fun setupAppBarListener() {
        appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                val i = abs(i)

                // Collapse fraction from 0 to 1. For example, with offset 300 and totalScrollRange
                // 600 it gives 0.5, so the title and the header container are both half visible.
                val valueBottom = (i * 1.0f / appBarLayout.totalScrollRange).toFloat()
                ll_title.alpha = valueBottom
                ll_container.alpha = 1 - valueBottom

                // The collapsed title only starts fading in once the offset passes 1.5 toolbar heights
                val toolbarHeight = toolbar.height * 1.5f
                // The final title alpha comes from this value, which overrides the one set just
                // above. With toolbar height 100 the threshold is 150, so offset 375 out of 600
                // gives (375−150)/(600−150) = 0.5.
                val valueTop = (i.toFloat() - toolbarHeight) * 1.0f / (appBarLayout.totalScrollRange.toFloat() - toolbarHeight)
                // While collapsing below the threshold, the title is held fully transparent.
                if (i < scrollOffset) {
                    ll_title.alpha = valueTop
                } else {
                    if (i.toFloat() > toolbarHeight) {
                        ll_title.alpha = valueTop
                    } else {
                        ll_title.alpha = 0f
                    }
                }

                // Stored for the direction test on the next callback.
                scrollOffset = i

                // The toolbar turns blue only when the bar is fully collapsed (fraction exactly
                // 1). Otherwise it stays transparent.
                toolbar.setBackgroundColor(if (valueBottom == 1f) colorOf(context
                        ?: throw NullPointerException(), R.color.common_blue)
                else colorOf(context ?: throw NullPointerException(), R.color.transparent)
                )
            }
        })
    }

    fun newPresenter() : ColumnDetailPresenter {
        return ColumnDetailPresenter(this)
    }

    private fun loadColumnDetail() {
        loadNewsFirstPage()
        presenter.loadColumnAuthor(column.code)
        // The refresh indicator stops as soon as the requests are issued, not when their results
        // arrive.
        refresh_layout.finishRefresh()
    }

    private fun loadNewsFirstPage() {
        // Clearing the cursor makes showRecommendList treat the reply as a first page: it replaces
        // the list or shows the empty view.
        nextCursor = null
        presenter.loadRecommendList(column.code, nextCursor, "DOWN")
    }

    private fun loadNextPage() {
        presenter.loadRecommendList(column.code, nextCursor, "DOWN")
    }

    override fun showAuthor(author: RecommendAuthor?) {
        // One transform is shared by both avatar loads.
        val transform = BorderedCornerTransform(context,
                4.toPx, 0, 1.toPx, colorOf(context ?: throw NullPointerException(), R.color.white), 15)

        // A null author leaves the header untouched and creates no dialog.
        author?.apply {
            tv_title.text = name
            tv_name_top.text = name
            tv_sub_title.text = description
            GlideHelper.with(requireActivity())
                    .load(backImage)
                    .into(iv_bg)
            GlideHelper.with(requireActivity())
                    .load(image)
                    .transform(transform)
                    .into(iv_title)
            GlideHelper.with(requireActivity())
                    .load(image)
                    .transform(transform)
                    .into(iv_title_top)

            columnDetailsDialog = ColumnDetailsDialog.newInstance(this)
        }
    }

    /**
     * The status views are updated first, then the data is applied. For a first page of 20 items,
     * the list is replaced and nextCursor takes item 20's sortTimestamp. A later non-empty page is
     * appended and moves the cursor to its own last item.
     */
    override fun showRecommendList(data: List<RecommendInfo>?, isSuccess: Boolean, cursor: Long?) {
        // A failed next page only marks load-more failed, keeping the content already loaded.
        if (isSuccess) progress_content.showContent()
        else if (nextCursor != null) columnDetailsAdapter.loadMoreFail()
        else progress_content.showError()
        // With no data, only the status change above applies.
        if (data == null) return
        if (data.isEmpty()) {
            // An empty later page ends load-more. An empty first page hides the list and shows the
            // empty message.
            if (nextCursor != null) {
                columnDetailsAdapter.loadMoreEnd()
            } else {
                rv_news.isVisible = false
                empty_view_new.isVisible = true
                tv_text.text = "栏目主编开小差了"
            }
        } else {
            if (nextCursor != null) {
                if (data.isEmpty()) {
                    columnDetailsAdapter.loadMoreEnd()
                } else {
                    columnDetailsAdapter.loadMoreComplete()
                }
                // Advancing the cursor here lets the next load-more continue after this page.
                nextCursor = data[data.size - 1].sortTimestamp
                columnDetailsAdapter.addData(data)
            } else {
                rv_news.isVisible = true
                empty_view_new.isVisible = false
                nextCursor = data[data.size - 1].sortTimestamp
                // Runs while the adapter still holds the previous list, since setNewData comes
                // after it.
                context.showColumnLatestToast(columnDetailsAdapter, data)
                columnDetailsAdapter.setNewData(data)
            }
        }
    }

    override fun showRecommendUpdate(data: RecommendInfo) {
        // Marks the item as supported once a like completes.
        data.isSupport = 1
    }

    override fun showLikeUpdate(data: RecommendInfo) {
        // Clears the supported mark once the like is cancelled.
        data.isSupport = 0
    }

    /**
     * Marks the row read and redraws it before launching the article. commentCount is passed
     * straight to the intent builder.
     */
    private fun openNews(info: RecommendInfo, position: Int, commentCount: Int) {
        info.isRead = true
        columnDetailsAdapter.notifyItemChanged(position)
        EventTracker.addColumnDetailRead(info.newsId)
        context?.apply {
            startActivity(WebViewActivityUtil.buildNewsArticleIntent(this, info.newsId, column.code, info.title, "column_list", column.name, commentCount))
        }
    }

    private fun toggleSupport(info: RecommendInfo) {
        // The item's current supports() state picks between the cancel and like requests.
        if (info.supports()) {
            presenter.cancelLike(column.code, info)
        } else {
            presenter.like(column.code, info)
        }
    }

    override fun onLoadMoreRequested() {
        loadNextPage()
    }

}
