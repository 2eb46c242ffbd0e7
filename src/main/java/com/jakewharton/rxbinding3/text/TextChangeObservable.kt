/*
 * Emits a TextView's text: the current text on subscribe, then the CharSequence passed to
 * onTextChanged on each edit. Each subscriber gets its own TextWatcher. The watcher is also the
 * disposable and removes itself from the view when disposed.
 */
package com.jakewharton.rxbinding3.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class TextChangeObservable(private val view: TextView) : InitialValueObservable<CharSequence>() {

    /**
     * Read at each subscription, after the watcher is added, so every subscriber starts with the
     * text it sees at that moment.
     */
    override val initialValue: CharSequence
      get() = currentText()

    protected fun currentText(): CharSequence = view.text

    override fun subscribeListener(observer: Observer<in CharSequence>) {
      val listener = Listener(view, observer)
      // Called before onNext of the initial value, as the Rx order requires.
      observer.onSubscribe(listener)
      view.addTextChangedListener(listener)
    }
    
    private class Listener(private val view: TextView, private val observer: Observer<in CharSequence>) : MainThreadDisposable(), TextWatcher  {

      override fun afterTextChanged(s: Editable) {}

      override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
      ) {
      }

      override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
      ) {
        // Only onTextChanged emits; the before and after callbacks do nothing, so each change
        // gives one item.
        if (!isDisposed) {
          observer.onNext(s)
        }
      }

      override fun onDispose() {
        view.removeTextChangedListener(this)
      }

    }
  }
