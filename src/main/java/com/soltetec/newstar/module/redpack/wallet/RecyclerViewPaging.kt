/*
 * Keeps one paging flag in the RecyclerView's own tag: PAGING_WAIT blocks requests, and null lets
 * the next scroll to the bottom ask once, so nothing else may use this list's tag.
 */
package com.soltetec.newstar.module.redpack.wallet

import androidx.recyclerview.widget.RecyclerView

/**
 * Asks [onNextPage] for the next page when the list is scrolled to its end. A request is asked once:
 * no other until [loadFinish] says it came and was not the last page (the first page counts as asked).
 */
fun RecyclerView.addPagingListener(onNextPage: () -> Unit) {
    tag = PAGING_WAIT
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(1) is false once the list can't move further down.
            if (tag == PAGING_WAIT || recyclerView.canScrollVertically(1)) return
            tag = PAGING_WAIT
            onNextPage()
        }
    })
}

fun RecyclerView.loadFinish(isLastPage: Boolean) {
    tag = if (isLastPage) PAGING_WAIT else null
}

private const val PAGING_WAIT = "paging_wait"
