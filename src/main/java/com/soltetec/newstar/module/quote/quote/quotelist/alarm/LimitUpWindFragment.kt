/*
 * Hosts the limit-up summary grid and refreshes it from the network. onViewCreated builds a
 * three-column grid filled with three placeholder cards, so the adapter must exist before
 * resumeIfReady runs; otherwise the null-safe adapter call drops the response. resumeIfReady
 * fetches today's LimitUpViewBean. If any of its three lists has data, it replaces the
 * placeholders with the mapper's three cards. The activity passed to the constructor both launches
 * the detail screen and scopes the request's lifetime.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.alarm

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.TimeUtils
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.quote.quote.quotelist.limitup.LimitUpWindDirectionActivity
import com.soltetec.newstar.provider.framework.error.ErrorHandlingObserver
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.quote.limit.LimitUpViewAdapterBean
import com.sina.ggt.httpprovider.data.quote.limit.LimitUpViewBean
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.delegate_limit_up_wind_direction.*

class LimitUpWindFragment(val activity: FragmentActivity) : ViewDelegate<StatefulPresenter<*, *>>(),
    LayoutContainer {
    private val disposables = CompositeDisposable()
    private var adapter: LimitUpWindAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so the root view's layout params are not resolved against a
        // container.
        return inflater.inflate(R.layout.delegate_limit_up_wind_direction, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        adapter = LimitUpWindAdapter()
        // Three columns and three beans give a single row of cards.
        recycle_view?.layoutManager = GridLayoutManager(context, 3)
        // The placeholders use the spaced "- -" text, which the adapter renders as its empty card
        // with the chart hidden.
        adapter?.setNewData(createEmptyBeans())
        recycle_view.adapter = adapter

        // Tapping place_holder opens the detail screen from the host activity.
        place_holder.setOnClickListener {
            activity.startActivity(
                Intent(
                    activity,
                    LimitUpWindDirectionActivity::class.java
                )
            )
        }
    }

    private fun createEmptyBeans(): List<LimitUpViewAdapterBean> {
        return listOf(
            LimitUpViewAdapterBean(
                "- -",
                "- -",
                "- -",
                arrayListOf()
            ),
            LimitUpViewAdapterBean(
                "- -",
                "- -",
                "- -",
                arrayListOf()
            ),
            LimitUpViewAdapterBean(
                "- -",
                "- -",
                "- -",
                arrayListOf()
            )
        )
    }

    fun resumeIfReady() {
        ll_percent.getData()
        // The request uses the current date and is observed on the main thread. AutoDispose ties
        // it to the host activity's lifecycle rather than to this delegate.
        ApiFactory.getNewStockApi()
            .getLimitUpViews(TimeUtils.getCurrentDate())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
            .subscribeWith(object : ErrorHandlingObserver<Result<LimitUpViewBean>>() {
                override fun onNext(result: Result<LimitUpViewBean>) {
                    super.onNext(result)
                    // A null result, or three empty lists below, returns early and leaves the grid
                    // as it was, whether it shows placeholders or earlier cards.
                    if (result.result == null) {
                        return
                    }
                    result.result?.apply {
                        val zrztListEmpty = (zrztList?.size ?: 0) <= 0
                        val aBoardListEmpty = (openBoardProfitList?.size ?: 0) <= 0
                        val windListEmpty = (zdfuList?.size ?: 0) <= 0
                        if (zrztListEmpty && aBoardListEmpty && windListEmpty) {
                            return
                        }
                        adapter?.apply {
                            // Order matters: the adapter gives position 0 the two-value header and
                            // position 1 the sign-based colour, so the zd/fu card comes first and
                            // the zrzt card second. A list that is empty here still yields a card,
                            // with an empty chart.
                            val limitUpList = listOf(
                                LimitUpDataMapper.buildZdFuViewData(result.result),
                                LimitUpDataMapper.buildZrZtViewData(result.result),
                                LimitUpDataMapper.buildOpenBoardViewData(result.result)
                            )
                            setNewData(limitUpList)
                        }
                    }
                }
            })
    }

    // Kotlin synthetic lookups such as recycle_view and place_holder resolve their views inside
    // this container.
    override val containerView: View
        get() = contentView
}
