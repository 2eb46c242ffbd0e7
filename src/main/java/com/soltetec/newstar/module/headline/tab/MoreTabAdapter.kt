/*
 * Binds each tab name onto a fixed tile with a 16sp title, a gray rounded background and dark
 * text. Every tile looks the same, because `TabBean` state is not read for styling here. `convert`
 * sends each row to `bindTab`, and each bind builds a new drawable.
 */
package com.soltetec.newstar.module.headline.tab

import android.util.TypedValue
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.color
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.soltetec.newstar.module.headline.model.TabBean

/**
 * Description: 更多标签adapter
 */
class MoreTabAdapter : BaseQuickAdapter<TabBean, BaseViewHolder>(R.layout.item_select_more_tab) {

    override fun convert(helper: BaseViewHolder, item: TabBean?) {
        bindTab(helper, item)
    }

    protected fun bindTab(helper: BaseViewHolder, bean: TabBean?) {
        bean?.let {
            helper.setText(R.id.tv_title, it.newsName)

            helper.getView<TextView>(R.id.tv_title).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            val textColor: Int
            val bgColor: Int
            bgColor = R.color.color_EFEFEF
            textColor = R.color.color_333333

            val llContainer = helper.getView<RelativeLayout>(R.id.ll_container)
            // The fill colour, 1 stroke width and 2 radius are passed to the `ShapeDrawables`
            // builder with ripple and pressed states turned off, so a tapped tile shows no touch
            // feedback from its background.
            val drawable = ShapeDrawables.createBuilder(mContext)
                    .setFillColorRes(bgColor)
                    .setStrokeWidth(1f)
                    .setRippleEnabled(false)
                    .setPressedEnabled(false)
                    .setRadius(2f)
                    .build()
            llContainer.background = drawable
            helper.setTextColor(R.id.tv_title, mContext.color(textColor))
        }
    }
}
