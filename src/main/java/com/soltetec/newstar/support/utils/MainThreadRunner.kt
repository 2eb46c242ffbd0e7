/*
 * Moves work off the main thread with RxJava. runOnIo runs a block on the IO scheduler without
 * waiting for it, while runOnIoForResult returns an Observable that computes on the IO scheduler
 * and delivers its value on the Android main thread.
 */
package com.soltetec.newstar.support.utils

import com.nortevio.logutil.LogUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainThreadRunner {

    companion object {

        //执行IO操作
        @JvmStatic
        fun runOnIo(func: () -> Unit) {

            // Subscribing right away starts the work. An exception is logged and swallowed, so the
            // caller sees no error and onNext and onComplete are skipped.
            val subscribeOn = Observable.create<Boolean> {
                try {
                    func()
                    val thread = Thread.currentThread()
                    LogUtil.debugWithTag("RxThreadUtil", "currentThread:${thread.name}")
                    it.onNext(true)
                    it.onComplete()
                } catch (e: Exception) {
                    LogUtil.errorThrowable("RxThreadUtil", e)
                }
            }.subscribeOn(Schedulers.io())
            subscribeOn.subscribe()
        }

        // 在IO线程执行，结果在主线程回调
        fun <T> runOnIoForResult(func: () -> T): Observable<T> {
            // Nothing runs until a caller subscribes. Errors are logged and then passed on to
            // onError.
            return Observable.create<T> {
                try {
                    it.onNext(func())
                    it.onComplete()
                } catch (e: Exception) {
                    LogUtil.errorThrowable("RxThreadUtil", e)
                    it.onError(e)
                }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }
}
