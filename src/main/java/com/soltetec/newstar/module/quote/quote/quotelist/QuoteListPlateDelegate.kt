/*
 * Provides a base for a titled list section shown in a three-column grid. onCreateView inflates
 * the layout, and onViewCreated calls initView, which finds the header, grid and spacer views and
 * asks the subclass for its adapter. loadData subscribes to the subclass's fetchData, cancelling
 * any earlier request, and pushes each result into the adapter on the main thread, hiding the
 * header and spacer when the list is empty. Subclasses set their item click handlers after
 * super.initView, once adapter exists.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.provider.framework.BaseSubscriber
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

abstract class QuoteListPlateDelegate<T>(
    private val title: String,
    private val clearDrawables: Boolean = false
) : ViewDelegate<StatefulPresenter<*, *>>() {

    lateinit var adapter: BaseQuickAdapter<T, BaseViewHolder>

    private lateinit var recyclerView: RecyclerView

    private lateinit var headerView: TextView

    private lateinit var viewSpace: View

    /**
     * Must be set before the header is tapped, or the click throws.
     */
    lateinit var headerClickListener: () -> Unit

    private var subscription: Subscription? = null

    open fun initView() {
        headerView = contentView.findViewById(R.id.tv_rank_header)
        recyclerView = contentView.findViewById(R.id.recycler_view)
        viewSpace = contentView.findViewById(R.id.view_space)
        // With clearDrawables set, all four compound drawables of the header are removed.
        if (clearDrawables) headerView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        headerView.text = title
        headerView.setOnClickListener {
            headerClickListener()
        }
        adapter = createAdapter()
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = adapter
    }

    open fun loadData() {
        // Cancelling first means a slow earlier response can no longer overwrite newer data.
        subscription?.cancelSubscription()
        // Results are delivered on the main thread because showResult changes views and the
        // adapter.
        subscription = fetchData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<List<T>>() {
            override fun onNext(result: List<T>?) {
                showResult(result!!)
            }

            fun showResult(result: List<T>) {
                // Header and spacer are hidden while there is nothing to show
                if (result.isEmpty()) {
                    headerView.visibility = View.GONE
                    viewSpace.visibility = View.GONE
                } else {
                    headerView.visibility = View.VISIBLE
                    viewSpace.visibility = View.VISIBLE
                }
                // An empty result also replaces the placeholders, which leaves the grid empty.
                adapter.setNewData(result)
            }
        })
    }

    /**
     * Does nothing for a null or already unsubscribed subscription, so it can run before the first
     * load.
     */
    open fun Subscription?.cancelSubscription() {
        if (this != null && !isUnsubscribed) {
            unsubscribe()
        }
    }

    abstract fun createAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    abstract fun fetchData(): Observable<List<T>>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        return inflater.inflate(R.layout.delegate_quote_list_plate, container, false)
    }

    override fun onViewCreated(contentView: View, bundle: Bundle?) {
        super.onViewCreated(contentView, bundle)
        initView()
    }


}
