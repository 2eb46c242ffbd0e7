/*
 * Binds one column card per item: name and summary text, a red dot, a background image with 2dp
 * rounded corners, and a click target on the container. The red dot's state depends on the item's
 * read flag and on a time stored locally under the item's code.
 */
package com.soltetec.newstar.module.headline.recommend

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.dp
import com.soltetec.android.kotlin.ext.show
import com.soltetec.mars.R
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils
import com.soltetec.newstar.module.GlideHelper
import com.sina.ggt.httpprovider.data.TianCaiColumnInfo

/**
 * 推荐卡片类型
 * 天财卡片
 */
class ColumnCardAdapter(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items are typed Any, so anything other than a TianCaiColumnInfo fails here with a
        // ClassCastException.
        bindColumnCard(helper, item as TianCaiColumnInfo)
    }

    /**
     * 绑定专栏栏目卡片内容
     */
    protected fun bindColumnCard(helper: BaseViewHolder, item: TianCaiColumnInfo) {

        helper.getView<TextView>(R.id.tv_title).text = item.name
        helper.getView<TextView>(R.id.tv_sub_title).text = item.summary

        helper.getView<ImageView>(com.soltetec.newstar.R.id.iv_red_dot).visibility =
            if (item.isRead) View.INVISIBLE else View.VISIBLE
        // 本地记录的首条资讯展示时间与当前不一致时显示红点
        val fistNewsShowTime: Long =
            MmkvPreferenceUtils.getLong("mmkv_column_info_file_name", item.code)
        // This check runs after the isRead step and can only turn the dot on. The dot stays hidden
        // only when the item is read and the stored time equals item.fistNewsShowTime.
        if (fistNewsShowTime != item.fistNewsShowTime) {
            helper.getView<ImageView>(com.soltetec.newstar.R.id.iv_red_dot).show()
        }

        //背景 dp(2)
        GlideHelper.with(mContext).load(item.columnBgImage)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        2.dp
                    )
                )
            ).into(helper.getView<ImageView>(R.id.iv_back_image))
        // Clicks on fl_column_container go to the adapter's item-child click listener, not to the
        // item click listener.
        helper.addOnClickListener(com.soltetec.newstar.R.id.fl_column_container)
    }
}
