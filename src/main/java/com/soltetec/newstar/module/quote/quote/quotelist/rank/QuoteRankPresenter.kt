/*
 * Model contract for rank fragments: sort options for a page, and a page of rows fetched by sort
 * type, order, offset and extra as an Observable.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.nortevio.mvp.framework.model.ModelBase
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.model.SortType
import rx.Observable

abstract class QuoteRankPresenter<T, K> : ModelBase() {
    abstract fun getSortConfigs(rankPage: T): Array<RankSortConfig>
    abstract fun fetchRankList(rankPage: T, extra: String, sortType: SortType, order: Int, offset: Int, source: String): Observable<List<K>>
}
