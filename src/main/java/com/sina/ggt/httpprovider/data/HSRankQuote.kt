package com.sina.ggt.httpprovider.data

data class HSRankQuote(
    val Ei: Int,
    val Rate: Double,
    val LsPri: Double,
    val UpdTm: Long,
    val PreClPri: Double,
    val SecurityCode: String,
    val SecurityName: String
) {
    // The first two characters of the security code are the exchange prefix, the rest is the code
    fun getExchange() = SecurityCode.substring(0, 2)

    /**
     * A code shorter than two characters throws here, as in getExchange.
     */
    fun getCode() = SecurityCode.substring(2)

    /**
     * Rate arrives as a fraction; 0.0523 gives 5.23.
     */
    val formatRate: Double
        get() = Rate * 100
}
