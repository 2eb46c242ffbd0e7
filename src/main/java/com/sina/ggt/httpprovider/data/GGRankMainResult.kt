/*
 * Wraps main-board ranking rows in two nested Result layers, with keys that pick rise or drop
 * ordering.
 */
package com.sina.ggt.httpprovider.data

/**
 * hk_rise 涨幅排行
 * hk_drop 跌幅排行
 */
data class GGRankMainResult(val result: Result<Result<List<GGRankMainStock>>>) {

    companion object {
        const val SORT_KEY_PERCENT = "hk_rise"
        const val SORT_KEY_PERCENT_DROP = "hk_drop"
    }

}
