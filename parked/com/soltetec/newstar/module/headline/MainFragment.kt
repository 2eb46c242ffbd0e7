package com.soltetec.newstar.module.headline

import com.soltetec.android.kotlin.ext.gone
import com.soltetec.android.kotlin.ext.runOnMainThread
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.DragFloatView
import com.soltetec.newstar.module.redpack.persent.RedPackBonusEntity
import com.sina.ggt.mqttprovider.attention.AttentionMessageListener

/**
 * @Package com.soltetec.newstar.module.headline
 * @Description 首页fragment
 */
class MainFragment {
    inner class RedPackListener :
        AttentionMessageListener() {
        override fun onMessage(message: Any?) {
            showRedPack(message as RedPackBonusEntity?)
        }

        fun showRedPack(redPackBonusEntity: RedPackBonusEntity?) {
            // Returns before posting to the main thread when the fragment has no view, so a
            // message that arrives after the view is gone is dropped.
            val item = view?.findViewById<DragFloatView>(R.id.red_pack_image) ?: return
            runOnMainThread {
                // A null message or an empty bonusId counts as no red pack. The stored bonus is
                // then cleared and the floating view is hidden.
                if (redPackBonusEntity != null && redPackBonusEntity.bonusId.isNotEmpty()) {
                    // Qualified with the outer class because this inner method has the same name
                    // and would otherwise call itself.
                    this@MainFragment.showRedPack(redPackBonusEntity)
                } else {
                    setRedPackBonus(null)
                    item.gone()
                }
            }
        }
    }

}
