/*
 * Pairs a Long date with a ranking list of any element type T.
 */
package com.sina.ggt.httpprovider.data.simulateStock

data class ProceedData<T>(
    var date: Long,
    var rankDTOList: List<T>
)
