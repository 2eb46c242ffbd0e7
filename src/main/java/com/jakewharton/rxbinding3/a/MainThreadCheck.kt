/*
 * Checks that subscription is on the main thread; otherwise the observer gets an empty disposable
 * and an IllegalStateException, and false is returned.
 */
package com.jakewharton.rxbinding3.a

import android.os.Looper
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

internal fun checkMainThread(observer: Observer<*>) : Boolean{
  if (Looper.myLooper() != Looper.getMainLooper()) {
    // onSubscribe must come before onError to keep the Rx call order.
    observer.onSubscribe(Disposables.empty())
    observer.onError(
      IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name)
    )
    return false
  }
  return true
}
