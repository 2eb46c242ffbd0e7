/*
 * Turns an Int millisecond delay into a timer Observable that emits 0L once, e.g. 500 emits after
 * 500 ms.
 */
package com.soltetec.newstar.module.newlive

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

object DelayMapper : io.reactivex.functions.Function<Int, Observable<Long>> {
    override fun apply(t: Int): Observable<Long> {
        return Observable.timer(t.toLong(), TimeUnit.MILLISECONDS)
    }

}
