/*
 * Binds recommended content rows. Each item is cast to RecommendInfo and its cover is loaded. The
 * type, title and source texts are then filled, with the first label's name as the type and empty
 * text for any missing value.
 */
package com.soltetec.newstar.module.home.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.module.me.UserHelper
import com.sina.ggt.httpprovider.data.RecommendInfo

class ExpertRecommendAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_home_recommend) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        return convertRecommend(helper, item as RecommendInfo)
    }

    protected fun convertRecommend(helper: BaseViewHolder, item: RecommendInfo) {
        val context = helper.itemView.context

        // Every row loads its cover; error id -1 sets no fallback image,
        // so a cover that fails to load stays blank.
        GlideHelper.with(context!!).loadPath(item.attribute?.imageUrl)
            .withErrorId(-1).into(helper.getView<ImageView>(R.id.iv_cover))

        helper.setText(R.id.tv_type, item.labels?.firstOrNull()?.name ?: "")
        helper.setText(com.soltetec.mars.R.id.tv_title, item.title ?: "")
        helper.setText(R.id.tv_from, item.source ?: "")

        // The container background depends on the login state read at bind time: one fixed color
        // when logged in and white otherwise. The container is then registered for child clicks.
        helper.setBackgroundColor(com.soltetec.mars.R.id.rl_item_container, if (UserHelper.getInstance().isLogin) Color.parseColor("#F8F9F9") else Color.WHITE)
        helper.addOnClickListener(com.soltetec.mars.R.id.rl_item_container)
    }
}
