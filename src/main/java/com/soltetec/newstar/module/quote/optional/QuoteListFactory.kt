/*
 * Each call builds a new QuoteAlarmRepository, so this object serves as a no-argument producer
 * function.
 */
package com.soltetec.newstar.module.quote.optional

import com.soltetec.newstar.module.quote.quote.quotelist.alarm2.QuoteAlarmRepository

internal object QuoteListFactory : () -> QuoteAlarmRepository {
    override fun invoke(): QuoteAlarmRepository = QuoteAlarmRepository()
}
