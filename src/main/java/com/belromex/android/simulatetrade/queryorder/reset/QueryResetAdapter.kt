/*
 * Binds each reset record row with a one-based sequence number, a formatted creation time and the
 * reason text; items that are not ResetRecord are left unbound.
 */
package com.belromex.android.simulatetrade.queryorder.reset

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sina.ggt.httpprovider.simulatetrade.ResetRecord
import com.belromex.android.simulatetrade.R
import com.belromex.android.simulatetrade.util.DateFormatUtil

class QueryResetAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_query_reset) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item !is ResetRecord) return
        // The number is found by searching the adapter's whole data list with indexOf, so the
        // third item shows 3.
        helper.itemView.findViewById<TextView>(R.id.tv_number).text = "${(mData.indexOf(item) + 1)}"
        // A null createTime shows the "- -" placeholder.
        helper.itemView.findViewById<TextView>(R.id.tv_time).text = item.createTime?.toLong()?.let { DateFormatUtil.formatTime(it) } ?: "- -"
        helper.itemView.findViewById<TextView>(R.id.tv_desc).text = item.reason
    }

    companion object
}
