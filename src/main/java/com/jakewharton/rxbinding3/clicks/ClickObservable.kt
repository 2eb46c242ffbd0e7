/*
 * Emits Unit for each click on one view while subscribed. Subscribing on the main thread installs
 * a listener that is also the subscription's disposable, and disposing it clears the view's click
 * listener.
 */
package com.jakewharton.rxbinding3.clicks

import android.view.View
import android.view.View.OnClickListener
import com.jakewharton.rxbinding3.a.checkMainThread
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class ClickObservable(private val view: View) : Observable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>) {
      // checkMainThread has already delivered the error, so nothing is registered.
      if (!checkMainThread(observer)) {
        return
      }

      val listener = Listener(view, observer)

      // The observer gets the disposable before the listener is attached, so it can dispose before
      // any click arrives.
      observer.onSubscribe(listener)

      // 设置点击事件观察者 对应 onClickLister绑定
      view.setOnClickListener(listener)
    }

    private class Listener(private val view: View, private val observer: Observer<in Unit>) : MainThreadDisposable(), OnClickListener  {
      override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        
        // After disposal the click is not emitted, but the tracking calls around it still run.
        if (!isDisposed) {
          observer.onNext(Unit)
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        
        NBSActionInstrumentation.onClickEventExit();
      }

      /**
       * MainThreadDisposable runs this on the main thread, even if disposal happens elsewhere.
       */
      override fun onDispose() {
        view.setOnClickListener(null)
      }

    }
  }
