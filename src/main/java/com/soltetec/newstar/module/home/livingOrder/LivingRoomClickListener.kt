package com.soltetec.newstar.module.home.livingOrder

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.newstar.liveroom.PopularLiveRoomActivity

/**
 * Opens the live room for the tapped row. Rows without an order are ignored. It expects an attached
 * fragment, or the !! throws.
 */
class LivingRoomClickListener(
        private val livingAdapter: LivingOrderAdapter,
        private val fragment: LivingOrderFragment
) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val data = livingAdapter.getItem(position)
        val order = data?.t ?: return
        fragment.startActivity(PopularLiveRoomActivity.createIntent(fragment.activity!!, "other",
                order.roomNo,
                order.periodNo,
                order.liveRoomDetail,
                order.configRecord))
    }
}
