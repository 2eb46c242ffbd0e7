/*
 * Groups eight ranked stock lists, four per market type, and hands back one group of four chosen
 * by an int type.
 */
package com.sina.ggt.httpprovider.data

data class MGRankResult (
    val chinaRise: MGRankStockList,
    val chinaFall:MGRankStockList,
    val chinaVolume: MGRankStockList,
    val chinaTsDesc:MGRankStockList,
    val techRise:MGRankStockList,
    val techFall: MGRankStockList,
    val techVolume:MGRankStockList,
    val techTsDesc:MGRankStockList

){
    /**
     * Returns the rise, fall, volume and TsDesc lists in that order; only TYPE_CHINA (0) picks the
     * china lists, and any other int, not just TYPE_TECH, gives the tech lists.
     */
    fun getStockList(type:Int):List<List<MGRankStock>>? {

        if (type == TYPE_CHINA){
            return listOf(chinaRise.data,chinaFall.data,chinaVolume.data,chinaTsDesc.data)
        }else{
            return listOf(techRise.data,techFall.data,techVolume.data,techTsDesc.data)
        }
    }

    companion object {
        const val TYPE_CHINA = 0
        const val TYPE_TECH = 1
    }
}
