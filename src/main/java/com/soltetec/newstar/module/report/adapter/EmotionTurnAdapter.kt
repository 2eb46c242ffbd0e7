/*
 * Fills one emotion-turn row from an EmotionTurn, copying score, name, code, date and score30
 * straight into text views with no formatting.
 */
package com.soltetec.newstar.module.report.adapter

import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseListAdapter
import com.soltetec.newstar.support.widget.BaseViewHolder2
import com.sina.ggt.httpprovider.data.report.EmotionTurn

class EmotionTurnAdapter : BaseListAdapter<EmotionTurn>() {

    override fun convert(viewHolder: BaseViewHolder2, emotionTurn: EmotionTurn) {

        viewHolder.apply {
            // Values are passed through as received, so any number formatting must already be done
            // in the data.
            setText(R.id.tv_score, emotionTurn.score)
            // This id comes from com.soltetec.mars.R while the others come from com.soltetec.newstar.R, so
            // the layout must contain both.
            setText(com.soltetec.mars.R.id.tv_stock_name, emotionTurn.name)
            setText(R.id.tv_stock_code, emotionTurn.code)
            setText(R.id.tv_date, emotionTurn.date)
            setText(R.id.tv_score_30, emotionTurn.score30)
        }
    }

    override fun getLayoutId(): Int {
        // Inflated once for each row by the list base class.
        return R.layout.item_emotion_turn
    }


}
