package com.sina.ggt.httpprovider.data

/**
 * 创业板 个股的排行
 * lasttrade 成交价格排序key
 * changepercent 涨跌幅排序key
 */
data class GGRankGemResult(val result: Result<List<GGRankGemStock>>) {

    /**
     * Sort keys sent as the field name to order the gem board ranking by; values match the
     * GGRankGemStock property names.
     */
    companion object {
        const val SORT_KEY_PRICE = "lasttrade"
        const val SORT_KEY_PERCENT = "changepercent"
    }

}
