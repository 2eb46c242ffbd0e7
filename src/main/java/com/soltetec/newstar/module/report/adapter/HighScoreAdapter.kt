/*
 * Fills one high-score row from a HighScore, copying score, name, code, date and company into text
 * views exactly as received.
 */
package com.soltetec.newstar.module.report.adapter

import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseListAdapter
import com.soltetec.newstar.support.widget.BaseViewHolder2
import com.sina.ggt.httpprovider.data.report.HighScore

class HighScoreAdapter : BaseListAdapter<HighScore>() {

    override fun convert(viewHolder: BaseViewHolder2, highScore: HighScore) {

        viewHolder.apply {
            setText(R.id.tv_score, highScore.score)
            // The stock name id comes from com.soltetec.mars.R, so item_high_score must declare that
            // id.
            setText(com.soltetec.mars.R.id.tv_stock_name, highScore.name)
            setText(R.id.tv_stock_code, highScore.code)
            setText(R.id.tv_date, highScore.date)
            // Company is shown without a null or empty check, so the row shows whatever string
            // arrives.
            setText(R.id.tv_company, highScore.company)
        }
    }

    override fun getLayoutId(): Int {
        // Inflated per row by the list base class.
        return R.layout.item_high_score
    }


}
