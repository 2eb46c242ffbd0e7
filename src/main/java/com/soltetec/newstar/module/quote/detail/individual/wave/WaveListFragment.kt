/*
 * Shows a vertical list of Wave rows in the recycler view, using a quick adapter whose convert
 * step fills four text views per row. The list is filled once in onViewCreated with fixed entries,
 * and nothing here refreshes it afterwards. WaveTabsAdapter creates this same fragment for every
 * tab.
 */
package com.soltetec.newstar.module.quote.detail.individual.wave

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.provider.framework.NBBaseFragment
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import kotlinx.android.synthetic.main.fragment_wave_list.*

class WaveListFragment : NBBaseFragment<NBFragmentPresenter<*, *>>() {
    // Nullable because it is built only in onViewCreated and is read after that point with a
    // non-null assertion.
    private var waveAdapter: BaseQuickAdapter<Wave, BaseViewHolder>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rc.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        waveAdapter =
            object : BaseQuickAdapter<Wave, BaseViewHolder>(R.layout.individual_wave_list_item) {
                // item!! throws on a null item; the data set below holds only non-null Wave
                // values.
                override fun convert(helper: BaseViewHolder, item: Wave?) {
                    helper.bindWaveItem(item!!)
                }
            }
        rc.adapter = waveAdapter

        val initWave = listOf(
            Wave("13:00", "博天环境", "猛烈打压", "3%"),
            Wave("13:00", "博天环境", "猛烈打压", "3%"),
            Wave("13:00", "博天环境", "猛烈打压", "3%"),
            Wave("13:00", "博天环境", "猛烈打压", "3%"),
            Wave("13:00", "博天环境", "猛烈打压", "3%"),
            Wave("13:00", "博天环境", "猛烈打压", "3%"),
            Wave("13:00", "博天环境", "猛烈打压", "3%"),
            Wave("13:00", "博天环境", "猛烈打压", "3%"),
            Wave("13:00", "博天环境", "猛烈打压", "3%"),
            Wave("13:00", "博天环境", "猛烈打压", "3%"),
            Wave("13:00", "博天环境", "猛烈打压", "3%")
        )
        // Replaces the adapter's data with these eleven rows, which are all identical.
        waveAdapter!!.setNewData(initWave)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_wave_list
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    // Extension on the holder so convert can fill the row; the four ids are looked up in the
    // individual_wave_list_item row layout.
    private fun BaseViewHolder.bindWaveItem(item: Wave) {
        getView<TextView>(R.id.tv_time).text = item.time
        getView<TextView>(R.id.tv_stock_name).text = item.name
        getView<TextView>(R.id.tv_action).text = item.action
        getView<TextView>(R.id.tv_change).text = item.change
    }
}
