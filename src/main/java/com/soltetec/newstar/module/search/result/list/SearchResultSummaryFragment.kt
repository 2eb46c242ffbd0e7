/*
 * Shows a combined search result page with three sections (stocks, plates and news), each backed
 * by a child fragment placed in its own container. onViewCreated builds the children: the stock
 * one comes from the activity through SearchConfig, the other two are created here.
 * updateSearchResult can only reach the children after that has run; before then the fields are
 * null and the safe calls do nothing. Each section is shown, and its child is given the list, only
 * when that list is non-null and non-empty. When all three sections end up hidden, the progress
 * view switches to its empty state.
 */
package com.soltetec.newstar.module.search.result.list

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.search.SearchConfig
import com.soltetec.newstar.module.search.result.main.SearchResultMainFragment
import com.soltetec.newstar.provider.framework.NBBaseFragment
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import com.sina.ggt.httpprovider.data.search.SearchResult

/**
 * Description:结果汇总界面
 */
class SearchResultSummaryFragment : NBBaseFragment<NBFragmentPresenter<*, *>>() {

    /**
     * Its concrete type is decided by the activity's SearchConfig, so only the
     * BaseSearchResultListFragment contract is relied on here.
     */
    private var stockFragment: BaseSearchResultListFragment<*>? = null
    private var bkFragment: SearchResultBKFragment? = null
    private var newsFragment: SearchResultNewsFragment? = null

    override fun getLayoutResource(): Int = R.layout.fragment_search_result_summary

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement SearchConfig, or this cast throws ClassCastException.
        stockFragment = (activity as SearchConfig).getResultFragment()
        bkFragment = SearchResultBKFragment()
        newsFragment = SearchResultNewsFragment()
        // Each transaction is committed separately and asynchronously. Using replace means a
        // re-created view swaps in the new instances instead of stacking them on the old ones.
        childFragmentManager.beginTransaction().replace(R.id.fragment_container_stock, stockFragment!!,
                SearchResultStockFragment::class.java.name).commit()
        childFragmentManager.beginTransaction().replace(R.id.fragment_container_bk, bkFragment!!,
                SearchResultBKFragment::class.java.name).commit()
        childFragmentManager.beginTransaction().replace(R.id.fragment_container_news, newsFragment!!,
                SearchResultNewsFragment::class.java.name).commit()
    }

    /**
     * 更新搜索结果
     */
    fun updateSearchResult(searchresult: SearchResult) {
        //设置界面显示隐藏
        if (searchresult.getFDStocks() != null
                && searchresult.getFDStocks()!!.size > 0) {
            // A hidden section's child is not called, so it keeps whatever list it showed before.
            view?.findViewById<LinearLayout>(R.id.ll_stock)?.visibility = View.VISIBLE
            stockFragment?.showSearchResult(searchresult.getFDStocks())
        } else {
            view?.findViewById<LinearLayout>(R.id.ll_stock)?.visibility = View.GONE
        }

        if (searchresult.plate != null
                && searchresult.plate!!.size > 0) {
            view?.findViewById<LinearLayout>(R.id.ll_bk)?.visibility = View.VISIBLE
            bkFragment?.showSearchResult(searchresult.plate)
        } else view?.findViewById<LinearLayout>(R.id.ll_bk)?.visibility = View.GONE

        if (searchresult.news != null
                && searchresult.news!!.size > 0) {
            view?.findViewById<LinearLayout>(R.id.ll_news)?.visibility = View.VISIBLE
            newsFragment?.showSearchResult(searchresult.news)
        } else view?.findViewById<LinearLayout>(R.id.ll_news)?.visibility = View.GONE

        //处理空视图
        if (view?.findViewById<LinearLayout>(R.id.ll_stock)?.visibility == View.GONE
                && view?.findViewById<LinearLayout>(R.id.ll_bk)?.visibility == View.GONE
                && view?.findViewById<LinearLayout>(R.id.ll_news)?.visibility == View.GONE) {
            // With a null view, every visibility check yields null, which never equals GONE. The
            // else branch is then taken, and its safe call also does nothing.
            view?.findViewById<ProgressContent>(R.id.progress_content)?.showEmpty()
        } else view?.findViewById<ProgressContent>(R.id.progress_content)?.showContent()

    }

    /**
     * Reads the keyword of the parent SearchResultMainFragment, and falls back to an empty string
     * under any other parent.
     */
    protected val keyword: String
        get() {
            return if (parentFragment is SearchResultMainFragment) {
                (parentFragment as SearchResultMainFragment).getKeyword()
            } else ""
        }
}
