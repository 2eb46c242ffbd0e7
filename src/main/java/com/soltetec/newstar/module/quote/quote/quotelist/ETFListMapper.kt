/*
 * Unwraps the API result envelope and returns the plate list from its data field unchanged.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import com.sina.ggt.httpprovider.data.ETFPlate
import com.sina.ggt.httpprovider.data.MGETFResult
import com.sina.ggt.httpprovider.data.Result

internal object ETFListMapper {

    fun extractList(result: Result<MGETFResult>): List<ETFPlate> {
        return result.data.list
    }
}
