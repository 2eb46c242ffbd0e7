package com.sina.ggt.httpprovider.data

data class BKFinanceResult(
        val IndustryPlate: List<BKFinance>?,
        val ConceptPlate: List<BKFinance>?,
        val RegionPlate: List<BKFinance>?

) {
    /**
     * take(6) keeps at most the first six entries of a present list; a null list stays null
     * in the result.
     */
    inline val list: ArrayList<List<BKFinance>?>
        get() = arrayListOf(
                IndustryPlate?.take(6),
                ConceptPlate?.take(6),
                RegionPlate?.take(6)
        )
}
