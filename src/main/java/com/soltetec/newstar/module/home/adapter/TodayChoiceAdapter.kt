/*
 * Binds home recommendation items into one card layout. Each card shows a title and an
 * introduction, falling back to "--" when either is null or empty, plus a label. The label is
 * styled by position in the adapter data: the first entry gets the pink background and the first
 * text color, and every other entry gets the blue background. Clicks on the item container are
 * reported through the adapter's child-click listener.
 */
package com.soltetec.newstar.module.home.adapter

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.soltetec.mars.R
import com.soltetec.newstar.module.home.model.HomeRecommendItem

/**
 * Description：今日精选适配器
 */
class TodayChoiceAdapter protected constructor() :
    BaseMultiItemQuickAdapter<MultiItemEntity, ChoiceViewHolder>(null) {

    companion object {
        private const val ITEM_TYPE = 0x0001
    }

    init {
        // HomeRecommendItem reports view type 0.
        addItemType(0, R.layout.item_home_today_choice)
    }

    override fun convert(holder: ChoiceViewHolder, item: MultiItemEntity) {
        val recommendItem = item as HomeRecommendItem
        // The cast and the !! expect every entry to be a HomeRecommendItem with recommendInfo set;
        // any other entry throws here.
        val recommend = recommendItem.recommendInfo!!
        val title = recommend.title
        val content = recommend.introduction

        val titleView = holder.mTvTitle
        titleView?.text = if (title.isNullOrEmpty()) "--" else title

        val contentView = holder.mTvContent
        contentView?.text = if (content.isNullOrEmpty()) "--" else content

        val labels = recommend.labels
        // A null or empty labels list falls back to the fixed default label; otherwise only the
        // first label's name is used.
        var lable: String = if (!labels.isNullOrEmpty()) labels[0].name else "热议"

        holder.addOnClickListener(R.id.rl_item_container)

        // 第一个item的type index为0,其余的为1
        val itemIndex = data.indexOf(item)
        // indexOf scans the data on every bind and matches by equals, so of two equal items both
        // take the first's index; an item not found gives -1 and is styled like a later item.
        val index = if (itemIndex == 0) 0 else 1

        holder.mTvLabel?.let {
            // This second fallback covers a first label whose name is empty.
            it.text = if (TextUtils.isEmpty(lable)) "热议" else lable
            it.setTextColor(Color.parseColor(if (index == 0) "#FFFF2E04" else "#FF3D7DFF"))
            it.setBackgroundResource(if (index == 0) com.soltetec.newstar.R.mipmap.bg_home_today_choice_lable_pink else com.soltetec.newstar.R.mipmap.bg_home_today_choice_lable_blue)
        }

    }
}
