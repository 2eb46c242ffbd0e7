/*
 * Carries four ranking lists that Gson fills from the JSON names given by SerializedName, and
 * hands back one of them by board type.
 */
package com.sina.ggt.httpprovider.data

import com.google.gson.annotations.SerializedName

data class GGRankResult(@SerializedName("hk_up") val hkUp: List<GGRankStock>,
                        @SerializedName("hk_down") val hkDown: List<GGRankStock>,
                        @SerializedName("gem_up") val gemUp: List<GGRankStock>,
                        @SerializedName("gem_down") val gemDown: List<GGRankStock>) {

    companion object {
        const val TYPE_MAIN_BOARD = 0 //主板类型
        const val TYPE_GEM = 1//创业板类型
    }

    /**
     * Only rising lists are returned: type 0 gives hkUp, and any other value, not just TYPE_GEM,
     * gives gemUp; the chosen list is the single element of a new ArrayList.
     */
    fun getStockList(type: Int): ArrayList<List<GGRankStock>> {
        return if (type == TYPE_MAIN_BOARD)
            arrayListOf(hkUp)
        else
            arrayListOf(gemUp)
    }
}
