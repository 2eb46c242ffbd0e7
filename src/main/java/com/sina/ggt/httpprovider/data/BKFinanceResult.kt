package com.sina.ggt.httpprovider.data

data class BKFinanceResult(
        val IndustryPlate: List<BKFinance>?,
        val ConceptPlate: List<BKFinance>?,
        val RegionPlate: List<BKFinance>?

) {
    /**
     * subList(0, 6) throws when a present list has fewer than six entries; a null list stays null
     * in the result.
     */
    inline val list: ArrayList<List<BKFinance>?>
        get() = arrayListOf(
                IndustryPlate?.subList(0, 6),
                ConceptPlate?.subList(0, 6),
                RegionPlate?.subList(0, 6)
        )
}
