/*
 * Wraps a tab index and exposes it read-only through getIndex.
 */
package com.soltetec.newstar.module.search.tab

class SearchTabIndex(private val index: Int) {
    fun getIndex(): Int {
        return index
    }
}
