/*
 * Binds each subject column row: it loads the background image, sets the column name and styles
 * the follow button from isConcern. Taps on the row container and on the follow button are both
 * registered as child clicks, so the adapter's item-child click listener can tell them apart by
 * view id.
 */
package com.soltetec.newstar.module.headline.detail

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.GlideHelper
import com.sina.ggt.httpprovider.data.SubjectColumnInfo

class ColumnAdapter : BaseQuickAdapter<SubjectColumnInfo.SubjectColumns, BaseViewHolder>(R.layout.item_special_topic_column) {

    override fun convert(helper: BaseViewHolder, item: SubjectColumnInfo.SubjectColumns) {
        bindColumn(helper, item)
    }

    protected fun bindColumn(helper: BaseViewHolder, item: SubjectColumnInfo.SubjectColumns) {
        val context = helper.itemView.context
        // Placeholder and error use the same default image, so a row shows that image while
        // loading and when backImage is missing or fails.
        GlideHelper.with(context)
            .load(item.backImage)
            .placeholder(R.mipmap.ic_special_topic_column_default)
            .error(R.mipmap.ic_special_topic_column_default)
            .into(helper.getView<ImageView>(R.id.iv_image))
        helper.setText(R.id.tv_column_name, item.colName)

        helper.addOnClickListener(R.id.rl_column_container)
        val tvFocus = helper.getView<TextView>(R.id.tv_focus)
        helper.addOnClickListener(R.id.tv_focus)
        // Only the value 1 counts as followed. Any other value, such as 0, shows the follow prompt
        // with its own text color and background.
        if (item.isConcern == 1) {
            tvFocus.text = "已关注"
            tvFocus.setTextColor(context.resources.getColor(R.color.common_text_grey))
            tvFocus.setBackgroundResource(R.drawable.bg_subject_home_focus)
        } else {
            tvFocus.text = "+ 关注"
            tvFocus.setTextColor(context.resources.getColor(R.color.common_brand_blue))
            tvFocus.setBackgroundResource(R.drawable.bg_subject_home_unfocus)
        }
    }
}
