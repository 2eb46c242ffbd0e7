/*
 * Binds EmotionTurnYear entries into item_emotion_turn_year rows through BaseQuickAdapter, whose
 * element type is declared as Any. Each row shows its score, date, score30 and turn type, and the
 * type is colored red or green.
 */
package com.soltetec.newstar.module.report.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.report.EmotionTurnYear

class EmotionTurnGroupAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_emotion_turn_year) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The unchecked cast throws ClassCastException if any other item type is added to this
        // adapter.
        bindYearItem(holder, item as EmotionTurnYear)
    }

    /**
     * 绑定每一年的数据
     */
    protected fun bindYearItem(viewHolder: BaseViewHolder, item: EmotionTurnYear) {
        // Both colors are looked up again on every bind, using the adapter's mContext.
        val colorRed = mContext.resources.getColor(R.color.common_quote_red)
        val colorGreen = mContext.resources.getColor(R.color.common_quote_green)
        viewHolder.apply {
            setText(R.id.tv_score, item.score)
            setText(R.id.tv_date, item.date)
            setText(R.id.tv_score_30, item.score30)
            setText(R.id.tv_turn_type, item.type)
            // Only the exact string "金叉" is red; any other type, including null, is green.
            setTextColor(R.id.tv_turn_type, if ("金叉" == item.type) colorRed else colorGreen)
        }
    }
}
