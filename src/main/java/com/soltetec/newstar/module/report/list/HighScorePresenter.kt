/*
 * Feeds the high score report list from MockData with no limit on emissions, unlike the emotion
 * presenters. The fragment is cast to HkusListView, so it must implement that interface or
 * construction throws ClassCastException.
 */
package com.soltetec.newstar.module.report.list

import com.soltetec.newstar.module.quote.detail.hkus.alarm.HkusListView
import com.soltetec.newstar.module.quote.detail.hkus.presenter.BaseLoadMorePresenter
import com.soltetec.newstar.module.report.HighScoreFragment
import com.soltetec.newstar.provider.mock.MockData
import com.sina.ggt.httpprovider.data.Result
import rx.Observable

/**
 * 高分研报
 */
class HighScorePresenter(view: HighScoreFragment) : BaseLoadMorePresenter(view as HkusListView<*>) {

    override fun createObservable(): Observable<Result<*>> {
        return MockData.mockHighScores()
    }

    override fun isNewResultMode(): Boolean {
        return true
    }
}
