/*
 * Base presenter that ties itself to the view's lifecycle and gathers RxJava subscriptions so they
 * can be disposed together. If the view is a LifecycleOwner, construction registers the presenter
 * as an observer of that lifecycle. Subscriptions passed to addDisposable go into one
 * CompositeDisposable, which is created on first use and guarded by a lock. onDestroy clears that
 * container.
 */
package com.belromex.android.simulatetrade.framework

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.nortevio.appframework.Presenter
import com.nortevio.mvp.framework.callback.ViewCallback
import com.nortevio.mvp.framework.model.Model2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class NBFragmentPresenter<M : Model2, V : ViewCallback>(model: M, view: V) : Presenter<M, V>(model, view), LifecycleObserver {
    private var disposables: CompositeDisposable? = null
    private var resumed: Boolean = false
    private val lock = Any()
    private var lifecycleOwner: LifecycleOwner?

    init {
        lifecycleOwner = null
        if (view is LifecycleOwner) {
            lifecycleOwner = view
            (view as LifecycleOwner).lifecycle.addObserver(this)
        }
    }

    override fun onResume() {
        resumed = true
    }

    override fun onPause() {
        resumed = false
    }

    /**
     * The argument must be non-null, because the !! throws on null.
     */
    fun addDisposable(disposable: Disposable?) {
        synchronized(lock) {
            if (disposables == null) {
                disposables = CompositeDisposable()
            }
            disposables!!.add(disposable!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        synchronized(lock) {
            // clear() disposes every held subscription and leaves the container usable for later
            // adds.
            disposables?.clear()
        }
    }
}
