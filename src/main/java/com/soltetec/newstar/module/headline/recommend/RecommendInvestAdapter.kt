/*
 * Binds investment report rows, starting with an empty list and a fixed layout. Each row shows a
 * formatted time, the title, and an optional column image. Only the first row shows the iv_invest
 * marker, and the whole row is registered as a child click target.
 */
package com.soltetec.newstar.module.headline.recommend

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.module.GlideHelper
import com.sina.ggt.httpprovider.data.RecommendInfo

/**
 * 推荐卡片类型
 * 投资卡片
 */
class RecommendInvestAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recommend_invest_list, emptyList()) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        bindInvest(helper, item as RecommendInfo)
    }

    /**
     * 绑定投资快报内容
     */
    protected fun bindInvest(helper: BaseViewHolder, item: RecommendInfo) {
        val context = helper.itemView.context
        val ivInvest = helper.getView<View>(R.id.iv_invest)
        // layoutPosition 0 shows the marker. Every other row uses GONE, so the marker takes no
        // space.
        ivInvest.visibility = if (helper.layoutPosition == 0) View.VISIBLE else View.GONE
        helper.setText(com.soltetec.mars.R.id.tv_time, DateFormatUtils.formatRecent(item.showTime))
        helper.setText(com.soltetec.mars.R.id.tv_title, item.title)
        //栏目图片
        val columnBeans = item.columnBeans
        // Only the first column bean's image is loaded. ic_invest_morning is shown while it loads
        // and if loading fails.
        if (columnBeans.isNotEmpty()) {
            GlideHelper.with(context).load(columnBeans.first().image).error(R.mipmap.ic_invest_morning).placeholder(R.mipmap.ic_invest_morning)
                .into(helper.getView<ImageView>(com.soltetec.mars.R.id.iv_title))
        }
        // With no column beans the image view is hidden, so a recycled row does not show an old
        // image.
        helper.setVisible(com.soltetec.mars.R.id.iv_title, columnBeans.isNotEmpty())
        helper.addOnClickListener(R.id.rl_invest_layout)
    }
}
