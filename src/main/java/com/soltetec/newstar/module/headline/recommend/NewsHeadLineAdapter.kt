/*
 * Binds hot-news rows: the title, and a ranked icon and badge background chosen by the row's
 * adapter position. It also registers a child click on the row container.
 */
package com.soltetec.newstar.module.headline.recommend

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.mars.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.sina.ggt.httpprovider.data.NewsHeadLineInfo

/**
 * 推荐卡片类型
 * 新闻卡片
 */
class NewsHeadLineAdapter(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {
    /**
     * Reassigned on every bind, so it only ever holds the icon of the row bound most recently.
     */
    private lateinit var hotIcon:ImageView
    override fun convert(helper: BaseViewHolder, item: Any?) {
        // The cast allows null, and a null item binds an empty title.
        bindHeadLine(helper, item as NewsHeadLineInfo?)
    }

    /**
     * 绑定热点新闻内容
     */
    protected fun bindHeadLine(helper: BaseViewHolder, item: NewsHeadLineInfo?) {
        helper.getView<TextView>(R.id.tv_title).text = item?.title ?:""
        hotIcon = helper.getView<ImageView>(com.soltetec.newstar.R.id.iv_hot_spot_icon)
        val tvHot = helper.getView<TextView>(com.soltetec.newstar.R.id.tv_hot)
        // Positions 0, 1 and 2 each get their own icon and badge color. From position 3 on no
        // branch matches, so the icon and tv_hot background keep whatever the reused view last
        // held.
        when (helper.adapterPosition){
            0 -> {
                hotIcon.setImageResource(com.soltetec.newstar.R.mipmap.ic_hot_1)
                tvHot.background = ShapeDrawables.createRoundedDrawableRes(mContext, colorRes = com.soltetec.newstar.R.color.color_F43737)
            }
            1 -> {
                hotIcon.setImageResource(com.soltetec.newstar.R.mipmap.ic_hot_2)
                tvHot.background = ShapeDrawables.createRoundedDrawableRes(mContext, colorRes = com.soltetec.newstar.R.color.color_FE801A)
            }
            2 -> {
                hotIcon.setImageResource(com.soltetec.newstar.R.mipmap.ic_hot_3)
                tvHot.background = ShapeDrawables.createRoundedDrawableRes(mContext, colorRes = com.soltetec.newstar.R.color.color_FDA31E)
            }
        }
        helper.addOnClickListener(com.soltetec.newstar.R.id.ct_item_container)
    }
}
