/*
 * Wraps a tab index that is kept private, with no accessor.
 */
package com.soltetec.newstar.module.search.tab

class SearchTabHolder(private val index: Int)
