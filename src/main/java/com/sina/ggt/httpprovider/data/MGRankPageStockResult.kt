/*
 * Carries the list of MGRankPageStock entries under the field named symbol.
 */
package com.sina.ggt.httpprovider.data

data class MGRankPageStockResult(
    val symbol:List<MGRankPageStock>

)
