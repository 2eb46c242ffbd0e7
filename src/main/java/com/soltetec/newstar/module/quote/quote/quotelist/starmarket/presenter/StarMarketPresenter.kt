/*
 * Supplies BaseLoadMorePresenter with one request. createObservable picks the concept or component
 * list by the type in the hosting activity's intent. It wraps the loaded list in a Result with
 * code 0.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.starmarket.presenter

import androidx.fragment.app.Fragment
import com.soltetec.newstar.module.quote.detail.hkus.alarm.HkusListView
import com.soltetec.newstar.module.quote.detail.hkus.presenter.BaseLoadMorePresenter
import com.soltetec.newstar.module.quote.quote.quotelist.model.SortType
import com.soltetec.newstar.module.quote.quote.quotelist.starmarket.KCPercentActivity
import com.soltetec.newstar.module.quote.quote.quotelist.starmarket.StarMarketRepository
import com.sina.ggt.httpprovider.data.Result
import rx.Observable

/**
 * The full 科创板 list the screen was opened for ("concept": the concept plates, else the
 * components), largest change first, in one page.
 */
class StarMarketPresenter(private val listView: HkusListView<*>) : BaseLoadMorePresenter(listView) {

    override fun createObservable(): Observable<Result<*>> {
        // Null when the view is not a Fragment or is detached from its activity. Null and any
        // value but "concept" load the components.
        val type = (listView as? Fragment)?.activity?.intent?.getStringExtra(KCPercentActivity.KEY_TYPE)
        val repository = StarMarketRepository()
        val list = if (type == "concept") repository.loadKCConcepts(SortType.DES) else repository.loadSectorStocks(SortType.DES)
        // Each emitted list becomes a Result whose data is the list itself.
        return list.map<Result<*>> { Result<Any>().apply { code = 0; data = it } }
    }

    /** The whole list comes in one answer. */
    override fun getPageSize(): Int = Int.MAX_VALUE
}
