/*
 * Hosts the pager of search result tabs, whose titles and fragments come from the activity's
 * SearchConfig. search() runs a query through SearchModel, cancels the previous one and receives
 * the answer on the main thread. The answer is routed to the fragment of the page that is current
 * when it arrives, as an error, an empty state or a result. Tab switches arrive over EventBus as
 * SearchTabIndex, and each page selection is broadcast as SearchTabHolder. Bus registration and
 * the search subscription are tied to the view lifecycle: they are set up in onViewCreated and
 * released in onDestroyView.
 */
package com.soltetec.newstar.module.search.result.main

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.nortevio.appframework.Presenter
import com.soltetec.newstar.R
import com.soltetec.newstar.module.search.SearchConfig
import com.soltetec.newstar.module.search.SearchModel
import com.soltetec.newstar.module.search.SearchType
import com.soltetec.newstar.module.search.result.list.BaseSearchResultListFragment
import com.soltetec.newstar.module.search.result.list.SearchResultChatFragment
import com.soltetec.newstar.module.search.result.list.SearchResultSummaryFragment
import com.soltetec.newstar.module.search.tab.SearchTabHolder
import com.soltetec.newstar.module.search.tab.SearchTabIndex
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.search.SearchResult
import kotlinx.android.synthetic.main.fragment_search_result_main.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class SearchResultMainFragment : NBLazyFragment<Presenter<*, *>>() {

    /**
     * Stays null until initViewPager runs. The methods that use it with !! therefore need
     * onViewCreated to have happened first.
     */
    private var pagerAdapter: SearchResultPagerAdapter? = null
    /**
     * Holds only the latest query, so at most one search is pending at a time.
     */
    private var searchSubscription: Subscription? = null
    private val searchState = SearchModel()
    /**
     * This default is replaced by the activity's names in initSearchManager.
     */
    private var tabTitles = arrayOf("\u80a1\u7968", "\u677f\u5757", "\u8d44\u8baf")
    /**
     * Holds the last searched keyword, which SearchResultSummaryFragment reads through getKeyword.
     */
    private var keyword = ""

    override fun getLayoutResource(): Int = R.layout.fragment_search_result_main

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initViewPager, because the offscreen limit and the tab strip's
        // visibility both depend on tabTitles.
        initSearchManager()
        initViewPager()
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Cancelling here stops a late response from reaching view_pager after the view is gone.
        searchSubscription?.unsubscribe()
    }

    fun initSearchManager() {
        tabTitles = (activity as SearchConfig).getTabNames()
    }

    @Subscribe
    fun swichToTab(event: SearchTabIndex) {
        view_pager.setCurrentItem(event.getIndex(), true)
    }

    private fun initViewPager() {
        val searchManager = activity as SearchConfig
        pagerAdapter = SearchResultPagerAdapter(childFragmentManager, searchManager)
        view_pager.adapter = pagerAdapter
        // Setting the limit to the tab count keeps every tab's fragment alive; for example, 3 tabs
        // give a limit of 3.
        view_pager.offscreenPageLimit = tabTitles.size
        // With a single tab, the strip is hidden and the pager alone is shown.
        if (tabTitles.size != 1) {
            tab_layout.visibility = View.VISIBLE
            tab_layout.setViewPager(view_pager, tabTitles)
        } else {
            tab_layout.visibility = View.GONE
        }
        view_pager.addOnPageChangeListener(PageChangeListener())
    }

    fun searchCurrentTab(keyword: String) {
        // The search type is taken from the fragment at the current page, not from its index.
        val searchType = pagerAdapter!!.getSearchType(view_pager.currentItem)
        search(searchType, keyword)
    }

    fun showCurrentError() {
        val fragment = pagerAdapter!!.getFragmentByPos(view_pager.currentItem)
        if (fragment is SearchResultSummaryFragment) {
            // The summary page has no error view, so it is given an empty SearchResult instead.
            fragment.updateSearchResult(SearchResult())
        } else {
            (fragment as BaseSearchResultListFragment<*>).showSearchError()
        }
    }

    /**
     * A fragment that is neither the summary, the chat page nor a BaseSearchResultListFragment
     * makes the final cast throw.
     */
    fun showCurrentEmpty() {
        val fragment = pagerAdapter!!.getFragmentByPos(view_pager.currentItem)
        if (fragment is SearchResultSummaryFragment) {
            fragment.updateSearchResult(SearchResult())
        } else if (fragment is SearchResultChatFragment) {
            fragment.showSearchChartEmpty()
        } else {
            (fragment as BaseSearchResultListFragment<*>).showSearchEmpty()
        }
    }

    fun showResult(searchresult: SearchResult) {
        // Dispatches by page index: 0 takes stocks, 1 takes plates and 2 takes news. Any other
        // index is ignored.
        when (view_pager.currentItem) {
            0 -> {
                // The listed stocks come as "stock"; getFDStocks turns them into Stocks.
                val fdStocks = searchresult.getFDStocks()!!
                // An empty stock list first shows the empty state, and the empty list is then
                // still passed to the fragment.
                if (fdStocks.size == 0) {
                    showCurrentEmpty()
                }
                val fragment = pagerAdapter!!.getFragmentByPos(view_pager.currentItem) as BaseSearchResultListFragment<*>
                fragment.showSearchResult(fdStocks)
            }
            1 -> {
                val fragment = pagerAdapter!!.getFragmentByPos(view_pager.currentItem) as BaseSearchResultListFragment<*>
                fragment.showSearchResult(searchresult.plate)
            }
            2 -> {
                val fragment = pagerAdapter!!.getFragmentByPos(view_pager.currentItem) as BaseSearchResultListFragment<*>
                fragment.showSearchResult(searchresult.news)
            }
        }
    }

    fun search(type: SearchType, keyword: String) {
        this.keyword = keyword
        // SUMMARY requests 4 items starting at offset 0; every other type requests 20.
        val pageSize = if (type == SearchType.SUMMARY) 4 else 20
        // Dropping the old subscription keeps a slow earlier response from overwriting a newer
        // one.
        searchSubscription?.unsubscribe()
        searchSubscription = searchState.querySearch(type, keyword, 0, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Any>() {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        showCurrentError()
                    }

                    override fun onNext(o: Any) {
                        // This is an unchecked cast; a null value passes through and is handled as
                        // empty.
                        handleResult(o as Result<SearchResult>?)
                    }

                    private fun handleResult(result: Result<SearchResult>?) {
                        // A non-null result with a non-zero code shows the error. A null result,
                        // or code 0 with null data, shows the empty state. Only code 0 with data
                        // reaches showResult.
                        if (result != null && result.code != 0)
                            showCurrentError()
                        else if (result?.data == null)
                            showCurrentEmpty()
                        else
                            showResult(result.data)
                    }
                })
    }

    fun getKeyword(): String = keyword


    /**
     * Being a nested rather than inner class, it holds no reference to the fragment. It only posts
     * the newly selected position to the default bus.
     */
    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            EventBus.getDefault().post(SearchTabHolder(position))
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }
}
