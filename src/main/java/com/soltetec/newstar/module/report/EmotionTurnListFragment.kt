/*
 * Shows a list of yearly emotion-turn rows loaded by EmotionTurnYearPresenter and drawn by
 * EmotionTurnYearAdapter. A title layout is added above the list, and tapping a row does nothing.
 */
package com.soltetec.newstar.module.report

import android.os.Bundle
import android.view.View
import com.nortevio.appframework.BasePresenter
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.detail.hkus.BaseLoadMoreFragment
import com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseListAdapter
import com.soltetec.newstar.module.quote.detail.hkus.presenter.BaseLoadMorePresenter
import com.soltetec.newstar.module.report.adapter.EmotionTurnYearAdapter
import com.soltetec.newstar.module.report.list.EmotionTurnYearPresenter

class EmotionTurnListFragment : BaseLoadMoreFragment() {
    /**
     * Read from the "key_stock_data" parcelable argument in onCreate. It stays null when the
     * fragment has no arguments.
     */
    private var stock:Stock? = null
    override fun createPresenter(): BasePresenter<*, *> {
        return getPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments!=null){
            // Uses the same argument key that ResearchReportDetailFragment.newInstance writes.
            stock = arguments?.getParcelable("key_stock_data")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //在Fragment内添加列表标题
        inflateTitle(R.layout.list_title_emotion_turn)
    }


    override fun onItemClick(item: Any?) {}

    override fun createAdapter(): BaseListAdapter<*> {
        return EmotionTurnYearAdapter()
    }

    override fun getPresenter(): BaseLoadMorePresenter {
        // Builds a new presenter each call, with true as its second argument.
        return EmotionTurnYearPresenter(this,true)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
