/*
 * A lazy fragment base for live-room screens that opens one-key login. scheduleEnterWindow calls
 * the callback at once when full screen and then waits 200 ms (0 ms otherwise). It then opens
 * login on the main thread with source broadcast_follow, and the subscription is tied to the
 * fragment lifecycle.
 */
package com.soltetec.newstar.liveroom

import android.app.Activity
import com.nortevio.appframework.LazyFragment
import com.nortevio.appframework.Presenter
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

open class BaseLiveRoomFragment<T : Presenter<*, *>> : LazyFragment<T>() {

    protected fun openLogin(source: String) {
        // The fragment must be attached; a null activity fails this cast.
        OneKeyLoginManager.getInstance().login(getActivity() as Activity, source)
    }

    fun scheduleEnterWindow(isFullScreen: Boolean, enterWindowBlock: () -> Unit) {
        // The timer emits on a background scheduler, hence the switch to the main thread;
        // AutoDispose drops the subscription at the matching lifecycle event, so login is not
        // opened after that.
        Observable.just(isFullScreen)
                .map {
                    // 全屏时先执行回调，并延迟 200ms 再打开登录
                    if (it) {
                        // Runs synchronously on the calling thread during subscribe, before the
                        // delay; when not full screen the callback is never called.
                        enterWindowBlock.invoke()
                        200
                    } else {
                        0
                    }
                }
                .flatMap { Observable.timer(it.toLong(), TimeUnit.MILLISECONDS) }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe { openLogin("broadcast_follow") }
    }
}
