/*
 * Sets up the gold tab of the quote list. On first visibility it installs a refresh header, a
 * vertical list backed by QuoteListGoldAdapter, and a progress container whose error tap returns
 * to the loading view.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.Presenter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.widget.HeaderRefreshView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_quote_list_hj.*

/**
 * 黄金
 */
class HJQuoteListFragment : NBLazyFragment<Presenter<*, *>>() {

    // lateinit, assigned in initRefresh, which runs only from onFirstUserVisible.
    private lateinit var adapter: QuoteListGoldAdapter

    // initRefresh runs before super, so the list and refresh views are configured first.
    override fun onFirstUserVisible() {
        initRefresh()

        super.onFirstUserVisible()
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
    }

    private fun initRefresh() {
        // Unlike the other tabs, this one uses HeaderRefreshView and does not change the load-more
        // setting.
        refresh_layout.setRefreshHeader(HeaderRefreshView(context))
        refresh_layout.setOnRefreshListener(HJQuoteListFragmentRefreshListener)

        adapter = QuoteListGoldAdapter()

        adapter.clickListener = { _, _ ->
        }

        recycler_view.layoutManager = LinearLayoutManager(context)
        recycler_view.adapter = adapter

        // Tapping the error state switches the container back to its progress view.
        progress_content.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onErrorClick() {
                progress_content.showProgress()
            }

            override fun onEmptyClick() {
            }
        })
    }

    // A singleton listener with no fragment reference.
    private object HJQuoteListFragmentRefreshListener : OnRefreshListener {
        override fun onRefresh(it: RefreshLayout) {
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_quote_list_hj
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
