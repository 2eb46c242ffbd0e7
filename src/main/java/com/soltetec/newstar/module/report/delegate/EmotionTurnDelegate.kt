/*
 * Lists up to five mock sentiment-turn entries in a vertical RecyclerView and opens the full list
 * screen when the more link is tapped. onViewCreated creates the adapter and attaches it.
 * loadData, which pauseAndStop calls, fills the adapter afterwards, so it must not run before
 * onViewCreated because adapter is lateinit.
 */
package com.soltetec.newstar.module.report.delegate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.module.report.EmotionTurnListActivity
import com.soltetec.newstar.module.report.adapter.EmotionTurnGroupAdapter
import com.soltetec.newstar.provider.mock.MockData

class EmotionTurnDelegate(stock: Stock) : ViewDelegate<StatefulPresenter<*, *>>(), View.OnClickListener {

    private lateinit var adapter: EmotionTurnGroupAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.delegate_stock_emotion_turn_layout, null, false)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        initList(rootView)
    }

    private fun initList(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_report_group)
        val tvMore = view.findViewById<TextView>(R.id.tv_emotion_more)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        // The adapter starts empty, and rows appear only once loadData passes data to it.
        adapter = EmotionTurnGroupAdapter()

        with(recyclerView) {
            this.layoutManager = layoutManager
            this.adapter = this@EmotionTurnDelegate.adapter
        }

        // The delegate handles this tap itself, and onClick picks the action by view id.
        tvMore.setOnClickListener(this)
    }


    fun resumeIfReady() {
    }

    fun pauseAndStop() {
        loadData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_emotion_more -> {
                context.startActivity(EmotionTurnListActivity.newIntent(context, Stock()))
            }
        }
    }


    fun loadData() {
        val list = MockData.mockEmotionTurnYears()
        // take(5) keeps at most the first five entries, and a shorter list passes through whole.
        // For example, eight entries give five rows, three give three rows, and an empty list
        // clears the rows.
        adapter.setNewData(list.take(5))
    }


}
