/*
 * Supplies the load-more list for the emotion turn view from MockData. The view must implement
 * HkusListView or the constructor cast throws ClassCastException. fullData is false by default and
 * decides whether the whole stream is delivered.
 */
package com.soltetec.newstar.module.report.list

import com.soltetec.newstar.module.quote.detail.hkus.BaseLoadMoreFragment
import com.soltetec.newstar.module.quote.detail.hkus.alarm.HkusListView
import com.soltetec.newstar.module.quote.detail.hkus.presenter.BaseLoadMorePresenter
import com.soltetec.newstar.provider.mock.MockData
import com.sina.ggt.httpprovider.data.Result
import rx.Observable

/**
 * 情绪拐点
 */
class EmotionTurnPresenter(view: BaseLoadMoreFragment, private var fullData: Boolean = false) :
    BaseLoadMorePresenter(view as HkusListView<*>) {

    override fun createObservable(): Observable<Result<*>> {
        return if (fullData) {
            MockData.mockEmotionTurns()
        } else {
            // take(5) forwards at most the first five emissions and then completes.
            MockData.mockEmotionTurns().take(5)
        }
    }

    override fun isNewResultMode(): Boolean {
        return true
    }
}
