/*
 * Base for observables that register a subscriber's listener and then emit a current value as the
 * first item.
 */
package com.jakewharton.rxbinding3

import io.reactivex.Observable
import io.reactivex.Observer

abstract class InitialValueObservable<T : Any> : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
      subscribeListener(observer)
      // Emitted after subscribeListener, which must call onSubscribe first.
      observer.onNext(initialValue)
    }
  
    protected abstract fun subscribeListener(observer: Observer<in T>)
  
    protected abstract val initialValue: T
  }
