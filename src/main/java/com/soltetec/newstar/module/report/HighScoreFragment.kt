/*
 * Shows a list of HighScore rows with a header layout above it. HighScorePresenter loads the rows
 * and HighScoreAdapter draws them. Tapping a HighScore row opens ResearchReportDetailActivity.
 */
package com.soltetec.newstar.module.report

import android.os.Bundle
import android.view.View
import com.nortevio.appframework.BasePresenter
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.detail.hkus.BaseLoadMoreFragment
import com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseListAdapter
import com.soltetec.newstar.module.quote.detail.hkus.presenter.BaseLoadMorePresenter
import com.soltetec.newstar.module.report.adapter.HighScoreAdapter
import com.soltetec.newstar.module.report.list.HighScorePresenter
import com.soltetec.newstar.provider.mock.MockData
import com.sina.ggt.httpprovider.data.report.HighScore

class HighScoreFragment : BaseLoadMoreFragment() {
    override fun createPresenter(): BasePresenter<*, *> {
        return getPresenter()
    }


    override fun onItemClick(item: Any?) {
        // Only HighScore items respond. The detail intent uses MockData.mockStock(), so every row
        // opens the same stock.
        if (item is HighScore) {
            activity?.let {
                it.startActivity(
                    ResearchReportDetailActivity.buildIntent(
                        context!!,
                        MockData.mockStock()
                    )
                )
            }
        }
    }

    override fun createAdapter(): BaseListAdapter<HighScore> {
        return HighScoreAdapter()
    }

    override fun getPresenter(): BaseLoadMorePresenter {
        // A new HighScorePresenter is created on every call.
        return HighScorePresenter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The header is added after super.onViewCreated, once the base list view is in place.
        super.onViewCreated(view, savedInstanceState)
        //在Fragment内添加列表标题
        inflateTitle(R.layout.list_title_research_report_high_score)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
