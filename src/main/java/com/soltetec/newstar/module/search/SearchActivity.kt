/*
 * Hosts the search screen and switches between a home fragment and a results fragment in
 * R.id.fragment_container as the title bar's text changes. The usage comes from the intent and
 * defaults to COMMON. The SearchConfig methods forward to that usage's config, so fragments can
 * ask the activity for tabs, lists and adapters. Each text change is trimmed and passed to search,
 * which shows one fragment and hides the other in a synchronous transaction, and a tab event from
 * EventBus searches the current text again. Hot quotations load once on create to fill the
 * marquee, and onDestroy unregisters EventBus, cancels that load and unbinds ButterKnife.
 */
package com.soltetec.newstar.module.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.Unbinder
import com.nortevio.ngt.quotation.data.Quotation
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.TouchLocationLinearLayout
import com.soltetec.newstar.module.search.home.HotStockAdapter
import com.soltetec.newstar.module.search.home.SearchHomeFragment
import com.soltetec.newstar.module.search.result.list.BaseSearchResultListFragment
import com.soltetec.newstar.module.search.result.main.SearchResultMainFragment
import com.soltetec.newstar.module.search.tab.SearchTabHolder
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.repository.CacheManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * The search page of a usage (common, chat, god eye, AI examine; common when the caller names
 * none): with an empty query the home (hot stocks and history) shows, else the results of the
 * query as typed. The usage's SearchConfig gives the tabs, lists and adapters.
 */
class SearchActivity : AppCompatActivity(), SearchConfig {

    companion object {
        const val KEY_SOURCE = "source"
        const val KEY_USAGE = "search_usage"

        /**
         * Every other factory below delegates to this one. A null source is stored as a null extra
         * and read back in onCreate as an empty string.
         */
        @JvmStatic
        fun buildIntent(context: Context?, usage: SearchUsage, source: String?): Intent {
            return Intent(context, SearchActivity::class.java).putExtra(KEY_SOURCE, source).putExtra(KEY_USAGE, usage)
        }

        /**
         * Without a usage, the search is COMMON.
         */
        @JvmStatic
        fun buildIntent(context: Context?, source: String?): Intent = buildIntent(context, SearchUsage.COMMON, source)

        @JvmStatic
        fun newIntent(context: Context?, usage: SearchUsage, source: String?): Intent = buildIntent(context, usage, source)

        @JvmStatic
        fun newIntent(context: Context?, source: String?): Intent = buildIntent(context, source)

        @JvmStatic
        fun createIntent(context: Context?, source: String?): Intent = buildIntent(context, source)
    }

    /**
     * The title bar is dereferenced with !! right after ButterKnife.bind in onCreate, so a missing
     * view fails there rather than later.
     */
    @JvmField
    var searchTitleBar: SearchTitleBar? = null

    @JvmField
    var touchContainer: TouchLocationLinearLayout? = null

    /**
     * Assigned from the intent in onCreate; other code can read it but cannot change it.
     */
    var source: String = ""
        private set

    /**
     * lateinit because onCreate assigns it before anything else runs, so getSearchUsage and the
     * config methods find it set.
     */
    private lateinit var searchUsage: SearchUsage
    private lateinit var unbinder: Unbinder
    /**
     * Each cached fragment is either picked up from the fragment manager after recreation or
     * created on first use, so showOnly always deals with a single instance of each.
     */
    private var homeFragment: SearchHomeFragment? = null
    private var resultFragment: SearchResultMainFragment? = null
    /**
     * Kept so that onDestroy can cancel the hot load.
     */
    private var hotSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate: the fragments it restores ask for the usage.
        searchUsage = intent.getSerializableExtra(KEY_USAGE) as? SearchUsage ?: SearchUsage.COMMON
        super.onCreate(savedInstanceState)
        source = intent.getStringExtra(KEY_SOURCE) ?: ""
        setContentView(R.layout.activity_search)
        unbinder = ButterKnife.bind(this)
        // ButterKnife has just bound the views, so the !! fails fast if the layout lacks the title
        // bar.
        val titleBar = searchTitleBar!!
        val rightText = titleBar.findViewById<TextView>(R.id.tv_title_right)
        // The usage picks the label of the right-hand text, and tapping it closes the screen.
        rightText.setText(searchUsage.getRightRes())
        rightText.setOnClickListener { finish() }
        val editText = titleBar.editText
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit triggers a search, including setText from the editor action. "  a "
                // searches "a", and text that is only spaces shows the home.
                search(s?.toString()?.trim() ?: "")
            }
        })
        editText.setOnEditorActionListener { _, actionId, _ ->
            // Searching with an empty box searches the keyword the marquee hints.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && titleBar.searchText.isBlank()) {
                editText.setText(titleBar.currentText)
                // setText has already triggered afterTextChanged and so the search; this call only
                // moves the cursor to the end of the inserted text.
                editText.setSelection(editText.text.length)
            }
            // Only the search action is consumed; any other IME action keeps its default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        // After recreation the manager already holds the restored fragments, so they are picked up
        // here instead of being added a second time in showOnly.
        supportFragmentManager.fragments.forEach {
            if (it is SearchHomeFragment) homeFragment = it
            if (it is SearchResultMainFragment) resultFragment = it
        }
        showHome()
        loadHotHints()
        // Registered last, once the fields that onTabSelected reads are in place.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancelling the hot load keeps a late result from updating the title bar of a destroyed
        // screen.
        hotSubscription?.unsubscribe()
        unbinder.unbind()
    }

    fun getSearchUsage(): SearchUsage = searchUsage

    /** The history shows only the stocks read from this app's own lists, none found through Sina. */
    fun shouldFilterSinaStocks(): Boolean = true

    /**
     * Each SearchConfig method forwards to searchUsage.getConfig(), so the tabs, pages and
     * adapters all follow the usage read in onCreate.
     */
    override fun getTabNames(): Array<String> = searchUsage.getConfig().getTabNames()

    override fun getFragment(index: Int): Fragment = searchUsage.getConfig().getFragment(index)

    override fun getHotStockAdapter(): HotStockAdapter = searchUsage.getConfig().getHotStockAdapter()

    override fun getResultFragment(): BaseSearchResultListFragment<*> = searchUsage.getConfig().getResultFragment()

    /** An empty keyword shows the home again; any other searches the results page's current tab. */
    private fun search(keyword: String) {
        // The marquee is visible only while the box is empty.
        searchTitleBar?.setMarqueeViewVisible(keyword.isEmpty())
        if (keyword.isEmpty()) {
            showHome()
            return
        }
        // The results fragment is created on the first non-empty keyword and reused for every
        // later one.
        val fragment = resultFragment ?: SearchResultMainFragment().also { resultFragment = it }
        showOnly(fragment)
        // showOnly has already committed with commitNow, so the fragment is added by the time it
        // is asked to search.
        fragment.searchCurrentTab(keyword)
    }

    private fun showHome() {
        showOnly(homeFragment ?: SearchHomeFragment().also { homeFragment = it })
    }

    /**
     * Adds the fragment on first use, shows it, and hides whichever other cached fragment is
     * added. For example, with the home shown and the results fragment new, one transaction adds
     * and shows the results fragment and hides the home.
     */
    private fun showOnly(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        if (!fragment.isAdded) {
            transaction.add(R.id.fragment_container, fragment)
        }
        transaction.show(fragment)
        listOf(homeFragment, resultFragment).filter { it != null && it !== fragment && it.isAdded }
            .forEach { transaction.hide(it!!) }
        // commitNow runs the transaction synchronously, so isAdded is already current on the next
        // call. Like any commitNow, it throws if the state has already been saved.
        transaction.commitNow()
    }

    /** The marquee in the box hints the stocks everyone searches ("都在搜：" and the name). */
    private fun loadHotHints() {
        // Each quotation's name gets a fixed prefix to make one marquee entry, so an empty list
        // leaves the marquee with no entries.
        hotSubscription = CacheManager.getInstance().hotRepository.fetchAndCache()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<List<Quotation>>() {
                override fun onNext(quotations: List<Quotation>) {
                    searchTitleBar?.setUpMarqueeView(quotations.map { "\u90fd\u5728\u641c\uff1a" + it.name })
                }
            })
    }

    /** Another results tab was picked: it searches the keyword in the box. */
    @Subscribe
    fun onTabSelected(event: SearchTabHolder) {
        // Searches the text in the box rather than anything carried by the event.
        val keyword = searchTitleBar?.searchText?.trim() ?: ""
        // An empty box searches nothing and leaves the home visible. So does a null
        // resultFragment, which means no search has happened yet.
        if (keyword.isNotEmpty()) {
            resultFragment?.searchCurrentTab(keyword)
        }
    }
}
