package com.jakewharton.rxbinding3.clicks

import android.view.View
import io.reactivex.Observable

/**
 * Create an observable of click events on this view.
 */
fun View.clicks(): Observable<Unit> = ClickObservable(this)
