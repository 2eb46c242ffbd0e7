/*
 * Gives the wallet activities a shared presenter lifecycle. The presenter is read once in
 * onCreate, bound to the activity as its view, and detached in onDestroy, which drops the view and
 * disposes every subscription the presenter added.
 */
package com.soltetec.newstar.module.redpack.wallet

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * An activity with its presenter: shows [layoutId], creates the presenter from [providePresenter],
 * hands it this activity as its view, then calls [init].
 */
abstract class BaseMVPActivity<P : BaseMVPPresenter<*>> : AppCompatActivity() {

    abstract val providePresenter: P

    abstract val layoutId: Int

    lateinit var presenter: P

    abstract fun init()

    /**
     * The unchecked cast in the body sets this activity as the view whatever V is, so a subclass
     * must implement its presenter's view type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        // providePresenter is read only here, so a getter that builds a new presenter on each read
        // still yields a single instance.
        presenter = providePresenter
        (presenter as BaseMVPPresenter<Any>).view = this
        init()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    /** The title bar shows the activity's label. */
    fun render_title(topbar: TextView) {
        topbar.text = title
    }
}

/** A presenter that talks to its view until the view's activity ends. */
open class BaseMVPPresenter<V> {

    var view: V? = null

    private val disposables = CompositeDisposable()

    protected fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun detach() {
        view = null
        // clear disposes the subscriptions but leaves the container usable, so add still works
        // after detach.
        disposables.clear()
    }
}
