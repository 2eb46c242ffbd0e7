/*
 * Adapts fragment pages to a ViewPager while tracking each page by its data item, so pages can be
 * reordered or dropped without losing their fragments. instantiateItem and destroyItem queue adds
 * and removes on one shared transaction, which finishUpdate commits. Destroyed pages keep their
 * saved state by position in savedStates. After a data change, getItemPosition records each page's
 * new position in its PageItem, and compactItems then moves every item to that slot. saveState and
 * restoreState carry both lists through a Bundle.
 */
package com.soltetec.newstar.module.headline.tab

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.soltetec.newstar.support.pager.TabPagerAdapter

abstract class TabFragmentPagerAdapter<T>(
    private val fragmentManager: FragmentManager,
    context: Context
) : TabPagerAdapter(context, fragmentManager) {

    private val tag = "FragmentStatePagerAdapter"
    private val savedStates = ArrayList<Fragment.SavedState?>()
    /**
     * The list index is the slot a page was created at. After getItemPosition, a PageItem's
     * position can differ from its slot until compactItems runs.
     */
    private var pageItems = ArrayList<PageItem<T>?>() //当前显示的fragment

    private var curTransaction: FragmentTransaction? = null
    private var currentPrimary: Fragment? = null //当前主fragment
    /**
     * Set by getItemPosition and cleared by compactItems, so the list is rebuilt only after a data
     * pass.
     */
    private var dataChanged = false //数据是否修改

    abstract fun getItemData(position: Int): T

    abstract fun isSameItem(t1: T, t2: T): Boolean

    abstract fun findItemPosition(item: T): Int

    override fun startUpdate(container: ViewGroup) {
        // Fragments are added to the container by its id, so a container without an id cannot host
        // pages.
        if (container.id == View.NO_ID) {
            throw IllegalStateException("ViewPager with adapter $this requires a view id")
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        //已创建
        if (pageItems.size > position) {
            // A slot whose item still holds this position is reused. If its position was changed,
            // the list is compacted first, and a new fragment is still created for this position.
            pageItems[position]?.let {
                if (it.position == position) {
                    return it
                }
                //数据错位 先整理数据 后创建fragment
                compactItems()
            }
        }
        val fragment = getItem(position)
        // Restores state saved when a page at this same position was destroyed. This must be set
        // before the fragment is added.
        if (savedStates.size > position) {
            val savedState = savedStates[position]
            if (savedState != null) {
                fragment.setInitialSavedState(savedState)
            }
        }
        // Pads with nulls so the slot exists. For example, a size of 1 and a position of 3 add
        // three nulls.
        while (pageItems.size <= position) {
            pageItems.add(null)
        }
        // New pages start hidden; setPrimaryItem enables only the current one.
        fragment.setMenuVisibility(false)
        fragment.userVisibleHint = false
        PageItem(fragment, getItemData(position), position).also {
            pageItems[position] = it
            if (curTransaction == null) {
                curTransaction = fragmentManager.beginTransaction()
            }
            curTransaction?.add(container.id, it.fragment)
        }
        // The PageItem, not the fragment, is the object ViewPager holds and passes back to the
        // other callbacks.
        return pageItems[position]!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val pageItem = `object` as PageItem<T>
        while (savedStates.size <= position) {
            savedStates.add(null)
        }
        // State is saved only for a fragment that is added; otherwise a null keeps the slot
        // aligned.
        savedStates[position] = if (pageItem.fragment.isAdded) {
            fragmentManager.saveFragmentInstanceState(pageItem.fragment)
        } else {
            null
        }
        pageItems[position] = null

        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction()
        }
        curTransaction?.remove(pageItem.fragment)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = (`object` as? PageItem<T>)?.fragment
        // Moves menu visibility and the user-visible hint from the old primary fragment to the new
        // one. A non-PageItem object clears the primary.
        if (fragment != currentPrimary) {
            currentPrimary?.apply {
                setMenuVisibility(false)
                userVisibleHint = false
            }
            fragment?.apply {
                setMenuVisibility(true)
                userVisibleHint = true
            }
            currentPrimary = fragment
        }
    }

    override fun finishUpdate(container: ViewGroup) {
        // Runs the queued adds and removes at once, then drops the transaction so the next update
        // begins a new one.
        curTransaction?.commitNowAllowingStateLoss()
        curTransaction = null
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return (`object` as PageItem<T>).fragment.view == view
    }

    override fun getItemPosition(`object`: Any): Int {
        // Example: pages A, B, C become B, A, C. For A in slot 0, getItemData(0) is B, so
        // findItemPosition(A) gives 1, which is stored and returned. An item whose data is gone
        // gets POSITION_NONE.
        dataChanged = true
        `object` as PageItem<T>
        val index: Int = pageItems.indexOf(`object`)
        if (index >= 0) {
            if (index >= count || !isSameItem(`object`.data, getItemData(index))) {
                val newPosition = findItemPosition(`object`.data).let { if (it < 0) POSITION_NONE else it }
                pageItems[index]?.position = newPosition
                return newPosition
            }
        }
        return POSITION_UNCHANGED
    }

    override fun notifyDataSetChanged() {
        // The super call lets ViewPager query getItemPosition for each page first, so the
        // compaction sees the new positions.
        super.notifyDataSetChanged()
        compactItems()
    }

    private fun compactItems() {
        if (!dataChanged) return
        dataChanged = false
        // Starts with as many null slots as before and grows if any position lies beyond them.
        val newItems: ArrayList<PageItem<T>?> = ArrayList(pageItems.size)
        for (i in 0 until pageItems.size) {
            newItems.add(null)
        }
        pageItems.forEach { pageItem ->
            pageItem?.let {
                // Items marked POSITION_NONE are negative and are dropped here.
                if (it.position >= 0) {
                    while (newItems.size <= it.position) {
                        newItems.add(null)
                    }
                    newItems[it.position] = it
                }
            }
        }
        pageItems = newItems
    }

    override fun saveState(): Parcelable? {
        var state: Bundle? = null
        // Saved states go under "states", and live fragments go under "f" plus their slot index.
        if (savedStates.size > 0) {
            state = Bundle()
            val fss = arrayOfNulls<Fragment.SavedState>(savedStates.size)
            savedStates.toArray(fss)
            state.putParcelableArray("states", fss)
        }
        for (i in 0 until pageItems.size) {
            pageItems[i]?.let {
                if (it.fragment.isAdded) {
                    if (state == null) state = Bundle()
                    val key = "f$i"
                    fragmentManager.putFragment(state!!, key, it.fragment)
                }
            }
        }
        return state
    }

    /**
     * Restored pages take their data from getItemData at restore time, so the data source must
     * already match the saved positions.
     */
    override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {
        if (parcelable != null) {
            val bundle = parcelable as Bundle
            bundle.classLoader = loader
            val fss = bundle.getParcelableArray("states")
            savedStates.clear()
            pageItems.clear()
            if (fss != null) {
                // Null entries are kept so each state stays at its page position
                for (i in fss.indices) {
                    savedStates.add(fss[i] as? Fragment.SavedState)
                }
            }
            val keys = bundle.keySet()
            for (key in keys) {
                if (key.startsWith("f")) {
                    // Recovers the slot index from a key such as "f3", giving 3.
                    val index = key.substring(1).toInt()
                    val f = fragmentManager.getFragment(bundle, key)
                    if (f != null) {
                        while (pageItems.size <= index) {
                            pageItems.add(null)
                        }
                        f.setMenuVisibility(false)
                        PageItem(f, getItemData(index), index).also {
                            pageItems[index] = it
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds a fragment to its data item. The position is mutable so getItemPosition can mark where
     * compactItems should move it.
     */
    class PageItem<D>(val fragment: Fragment, val data: D, var position: Int)
}
