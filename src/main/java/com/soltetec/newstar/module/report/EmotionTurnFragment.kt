/*
 * Shows a list of EmotionTurn rows with a custom header inflated above the list.
 * EmotionTurnPresenter loads the rows and EmotionTurnAdapter draws them. Tapping a row opens
 * ResearchReportDetailActivity.
 */
package com.soltetec.newstar.module.report

import android.os.Bundle
import android.view.View
import com.nortevio.appframework.BasePresenter
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.detail.hkus.BaseLoadMoreFragment
import com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseListAdapter
import com.soltetec.newstar.module.quote.detail.hkus.presenter.BaseLoadMorePresenter
import com.soltetec.newstar.module.report.adapter.EmotionTurnAdapter
import com.soltetec.newstar.module.report.list.EmotionTurnPresenter
import com.soltetec.newstar.provider.mock.MockData
import com.sina.ggt.httpprovider.data.report.EmotionTurn

class EmotionTurnFragment : BaseLoadMoreFragment() {
    override fun createPresenter(): BasePresenter<*, *> {
        return getPresenter()
    }

    override fun onItemClick(item: Any?) {
        // The stock comes from MockData.mockStock(); nothing from the tapped item is passed to the
        // detail screen.
        if (item is EmotionTurn) {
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

    override fun createAdapter(): BaseListAdapter<EmotionTurn> {
        return EmotionTurnAdapter()
    }

    /**
     * Each call creates a new EmotionTurnPresenter; createPresenter hands that instance to the
     * base class.
     */
    override fun getPresenter(): BaseLoadMorePresenter {
        return EmotionTurnPresenter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so that the base view exists before the title layout is added to it.
        super.onViewCreated(view, savedInstanceState)
        //在Fragment内添加列表标题
        inflateTitle(R.layout.list_title_research_report_emotion_turn)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
