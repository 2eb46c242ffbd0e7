/*
 * Works like the emotion turn presenter but uses the yearly MockData result. fullData has no
 * default here, so each caller must choose it. A view that is not an HkusListView fails the
 * constructor cast.
 */
package com.soltetec.newstar.module.report.list

import com.soltetec.newstar.module.quote.detail.hkus.BaseLoadMoreFragment
import com.soltetec.newstar.module.quote.detail.hkus.alarm.HkusListView
import com.soltetec.newstar.module.quote.detail.hkus.presenter.BaseLoadMorePresenter
import com.soltetec.newstar.provider.mock.MockData
import com.sina.ggt.httpprovider.data.Result
import rx.Observable

/**
 * 情绪拐点-年
 */
class EmotionTurnYearPresenter(view: BaseLoadMoreFragment, private var fullData: Boolean) :
    BaseLoadMorePresenter(view as HkusListView<*>) {

    override fun createObservable(): Observable<Result<*>> {
        return if (fullData) {
            MockData.mockEmotionTurnYearResult()
        } else {
            // Without fullData, take(5) passes on only the first five emissions.
            MockData.mockEmotionTurnYearResult().take(5)
        }
    }

    override fun isNewResultMode(): Boolean {
        return true
    }
}
