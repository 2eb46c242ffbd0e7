/*
 * Binds EmotionTurnYear rows through the shared BaseListAdapter, showing score, date, score30 and
 * turn type. The turn type is colored red for "金叉" and green for any other value. It does the same
 * binding as EmotionTurnGroupAdapter, but takes its Context from the row view.
 */
package com.soltetec.newstar.module.report.adapter

import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseListAdapter
import com.soltetec.newstar.support.widget.BaseViewHolder2
import com.sina.ggt.httpprovider.data.report.EmotionTurnYear

class EmotionTurnYearAdapter : BaseListAdapter<EmotionTurnYear>() {
    override fun convert(viewHolder: BaseViewHolder2, item: EmotionTurnYear) {
        // Colors are read from the row view's own context, because this base class exposes no
        // adapter context here.
        val colorRed = viewHolder.itemView.context.resources.getColor(R.color.common_quote_red)
        val colorGreen = viewHolder.itemView.context.resources.getColor(R.color.common_quote_green)
        viewHolder.apply {
            setText(R.id.tv_score, item.score)
            setText(R.id.tv_date, item.date)
            setText(R.id.tv_score_30, item.score30)
            setText(R.id.tv_turn_type, item.type)
            // The color is set on every bind, so a reused row never keeps the color of an earlier
            // item.
            setTextColor(
                R.id.tv_turn_type,
                if ("金叉" == item.type) colorRed else colorGreen
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_emotion_turn_year
    }


}
