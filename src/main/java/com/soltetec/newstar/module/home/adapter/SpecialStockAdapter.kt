/*
 * Binds special stock-pool strategy cards from SpecialStockV2. Each card is sized to half the
 * screen width after a 79dp margin, then filled with the pool name, a colored win rate, the
 * recorded stock and its selection date, and an icon pair chosen by strategy code. Last, it
 * decides whether to show the stock name or an unlock prompt, based on purchase permission and
 * network availability. SpecialViewHolder caches the views once per holder.
 */
package com.soltetec.newstar.module.home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hyphenate.im.chat.utils.DisplayUtils
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.module.me.permission.StockCategory
import com.soltetec.newstar.module.me.permission.UserPermissionManager
import com.soltetec.newstar.support.utils.DensityUtil
import com.nortevio.support.core.utils.NetworkUtils
import com.sina.ggt.httpprovider.data.SpecialStockV2

class SpecialStockAdapter : BaseQuickAdapter<SpecialStockV2, SpecialStockAdapter.SpecialViewHolder>(R.layout.item_home_special_stock) {

    override fun convert(helper: SpecialViewHolder, item: SpecialStockV2) {
        bindItem(helper, item)
    }

    protected fun bindItem(helper: SpecialViewHolder, item: SpecialStockV2) {

        val context = helper.itemView.context

        val layoutParams = helper.layout?.layoutParams
        // Width is (screen width − 79dp) / 2. For example, a 1080px screen at 3x density gives
        // (1080 − 237) / 2 = 421px, so two cards fit side by side.
        layoutParams?.width = ((DensityUtil.getScreenWidth(context.resources) - DisplayUtils.dp2px(context, 79f)) / 2).toInt()
        helper.layout?.layoutParams = layoutParams
        val resources = context.resources
        // Red is the default color for positive win rates; the branches below replace it for empty
        // or negative values.
        var colorsId = resources.getColor(R.color.common_quote_red)
        val greenColors = resources.getColor(R.color.common_quote_green)
        val emptyColors = resources.getColor(R.color.common_quote_gray)

        val poolName = item.stockPoolName
        val strategyCode = item.code
        val labels = item.labels
        val winRate = item.recordChangeRatio

        helper.poolName?.text = (poolName + "").orPlaceholder()

        var winRateText: String
        // The win rate is a string. Null or empty gives "--" in gray. Any '-' marks it negative:
        // it turns green and gets '%' appended. Otherwise it stays red and gets a '+' prefix, so
        // "12.5" becomes "+12.5%" and "-3" becomes "-3%".
        if (TextUtils.isEmpty(winRate)) {
            winRateText = "--"
            colorsId = emptyColors
        } else if (winRate!!.contains("-")) {
            winRateText = winRate + "%"
            colorsId = greenColors
        } else {
            winRateText = "+$winRate%"
        }
        helper.winRateText?.text = winRateText
        helper.winRateText?.setTextColor(colorsId)

        // These lzxf icons are the defaults, kept for strategy code ZTXF and for any unknown code.
        var mainIco = R.mipmap.ic_home_lzxf
        var markIcon = R.mipmap.ic_home_lzxf_mark
        // Without a recorded stock, both the name and the selection date fall back to dashes.
        if (item.recordStock != null) {
            helper.stockNameText?.text = item.recordStock?.name
            helper.timeText?.text = "入选日期：" + DateFormatUtils.convertIsoTime(item.recordTime)
        } else {
            helper.stockNameText?.text = "--"
            helper.timeText?.text = "入选日期：--"
        }

        when (strategyCode) {
            "BDDJ" -> {
                mainIco = R.mipmap.ic_home_bddj
                markIcon = R.mipmap.ic_home_bddj_mark
            }
            "WPQN" -> {
                mainIco = R.mipmap.ic_home_wpqn
                markIcon = R.mipmap.ic_home_wpqn_mark
            }
            "ZTXF" -> {
            }
        }

        helper.iconImage?.setImageResource(mainIco)
        helper.labelImage?.setImageResource(markIcon)

        //判断是否购买权限
        val isPurchased = UserPermissionManager.getInstance().isAuthorized(StockCategory.SPECIAL_GOLD_STOCK)
        // The unlock prompt shows only when the user lacks the permission and the network is
        // unavailable; the stock name is visible in every other case.
        helper.unlockText?.visibility = if (isPurchased || NetworkUtils.isNetworkAvailable(context)) View.GONE else View.VISIBLE
        helper.stockNameText?.visibility = if (isPurchased || NetworkUtils.isNetworkAvailable(context)) View.VISIBLE else View.GONE
    }

    /**
     * Null or empty strings become "--".
     */
    private fun String?.orPlaceholder(): String {
        return if (TextUtils.isEmpty(this)) "--" else this!!
    }

    /**
     * Views are looked up once when the holder is created; each field is null if the view is null
     * or its id is absent from the layout.
     */
    class SpecialViewHolder(view: View?) : BaseViewHolder(view) {
        val layout: RelativeLayout? = view?.findViewById(com.soltetec.mars.R.id.rl_item_container)
        val poolName: TextView? = view?.findViewById(com.soltetec.mars.R.id.tv_pool_name)
        val labelImage: ImageView? = view?.findViewById(com.soltetec.mars.R.id.iv_label)
        val iconImage: ImageView? = view?.findViewById(R.id.iv_icon)
        val winRateText: TextView? = view?.findViewById(R.id.tv_strategy_win_rate)
        val stockNameText: TextView? = view?.findViewById(com.soltetec.mars.R.id.tv_stock_name)
        val unlockText: TextView? = view?.findViewById(R.id.tv_unlock)
        val timeText: TextView? = view?.findViewById(R.id.tvTime)
    }
}
