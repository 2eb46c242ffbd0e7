/*
 * Tab pages come from a mutable list of TabBean. getItem picks the fragment type by each tab's
 * newsType, and unknown types fall back to a topic detail page. Titles come from the same list, so
 * reordering or adding tabs changes both pages and titles.
 */
package com.soltetec.newstar.module.main.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.soltetec.newstar.module.headline.model.TabBean
import com.soltetec.newstar.module.headline.recommend.RecommendMomentFragment
import com.soltetec.newstar.module.headline.tab.MainTopicDetailFragment
import com.soltetec.newstar.module.headline.tab.TabFragmentPagerAdapter
import com.soltetec.newstar.module.headline.tab.TabType
import com.soltetec.newstar.module.headline.viewpoint.MainVideoListFragment
import com.soltetec.newstar.module.home.AttentionFragment
import com.soltetec.newstar.module.home.mainnews.MainNewsFragment
import com.soltetec.newstar.module.news.financialnews.realtimenews.RealTimeFragment
import com.soltetec.newstar.provider.framework.NBLazyFragment
import org.jetbrains.anko.bundleOf
import java.util.Collections

/**
 * @Description: 新闻tab页的Adapter
 */
class NewsTabPagerAdapter(context: Context, fm: FragmentManager, dataList: MutableList<TabBean>) : TabFragmentPagerAdapter<TabBean?>(fm, context) {

    /**
     * Each fragment made by getItem is appended here, so creating the same position again adds
     * another entry.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * The caller's list object is kept as-is, so changes made here through swapTabs or addTab show
     * up in the caller's list too.
     */
    var tabs: MutableList<TabBean> = dataList
        private set

    override fun findItemPosition(item: TabBean?): Int {
        return if (tabs.isEmpty()) {
            -1
        } else {
            // Lookup uses TabBean equality and also gives -1 when the item is absent.
            tabs.indexOf(item)
        }
    }

    override fun isSameItem(tab1: TabBean?, tab2: TabBean?): Boolean {
        return tab1 == tab2
    }

    override fun getItemData(position: Int): TabBean? {
        // Positions past the end give null instead of throwing; for example, with 3 tabs, position
        // 3 returns null.
        return if (tabs.size > position) tabs[position] else null
    }

    override fun getItem(position: Int): Fragment {
        // The position is indexed directly here, so it must be within 0 until tabs.size.
        val fragment: NBLazyFragment<*>? = when (tabs[position].newsType) {
            TabType.TAB_FOCUS.key -> {
                AttentionFragment::class.java.newInstance().apply {
                    arguments = bundleOf()
                }
            }
            TabType.TAB_RECOMMEND.key -> {
                RecommendMomentFragment::class.java.newInstance().apply {
                    arguments = bundleOf()
                }
            }
            TabType.TAB_IMPORTANT_NEWS.key -> {
                MainNewsFragment::class.java.newInstance().apply {
                    arguments = bundleOf()
                }
            }
            TabType.TAB_VIDEO.key -> {
                // The video tab is always built with the same fixed arguments, whatever the tab's
                // source.
                MainVideoListFragment.factory.createFragment("shouye", "", 3)
            }
            TabType.TAB_REAL_NEWS.key -> {
                RealTimeFragment.newInstance(false)
            }
            else -> {
                // Any other type becomes a topic detail page built from that tab's own type and
                // source.
                MainTopicDetailFragment.newInstance(tabs[position].newsType, tabs[position].source)
            }
        }
        fragments.add(fragment as Fragment)
        return fragment
    }

    override fun getCount(): Int = tabs.size

    /**
     * Both creation hooks go through getItem, so each call builds a new fragment and records it.
     */
    override fun createVivoFragment(position: Int): Fragment {
        return getItem(position)
    }

    override fun createFragment(position: Int): Fragment {
        return getItem(position)
    }

    override fun getHiddenTabTitles(): Array<String> {
        return newsNameArray
    }

    override fun getTabTitles(): Array<String> {
        return newsNameArray
    }

    private val newsNameArray: Array<String>
        get() = tabs.map { it.newsName ?: "" }.toTypedArray()

    fun swapTabs(firstIndex: Int, secondIndex: Int) {
        // Swapping an index with itself changes nothing. Indexes out of range make
        // Collections.swap throw.
        if (firstIndex == secondIndex) {
            return
        }
        Collections.swap(tabs, firstIndex, secondIndex)
    }

    fun containsTabType(data: TabBean): Boolean {
        // Only newsType is compared, so a tab with a different name or source still counts as
        // present.
        return tabs.any { it.newsType == data.newsType }
    }

    fun addTab(tabBean: TabBean) {
        // The new tab goes at the end of the list and takes the last position.
        tabs.add(tabBean)
    }
}
