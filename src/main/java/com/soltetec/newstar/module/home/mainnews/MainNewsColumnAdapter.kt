/*
 * Binds each news item into a column row: a cover image picked by the adapter's column type, the
 * title, and the show time formatted by DateFormatUtils.
 */
package com.soltetec.newstar.module.home.mainnews

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.support.helpers.image.bindSrcUrl
import com.sina.ggt.httpprovider.data.MainNewsInfo

class MainNewsColumnAdapter(private val columnType: Int) :
    BaseQuickAdapter<MainNewsInfo, BaseViewHolder>(R.layout.item_main_news_child_column) {

    override fun convert(helper: BaseViewHolder, item: MainNewsInfo) {
        bindItem(helper, item)
    }


    protected open fun bindItem(helper: BaseViewHolder, item: MainNewsInfo) {
        // Type 101 shows the cover of the first column bean, and type 102 shows the first app
        // image URL. A null or empty list, or any other type, sets no image.
        if (columnType == 101) {
            item.columnBeans?.let {
                if (it.isNotEmpty()) {
                    helper.getView<ImageView>(R.id.iv_img)?.bindSrcUrl(it[0].coverImage)
                }
            }
        } else if (columnType == 102) {
            item.appImageUrlList?.let {
                if (it.isNotEmpty()) {
                    helper.getView<ImageView>(R.id.iv_img)?.bindSrcUrl(it[0])
                }
            }
        }
        // The title and time views are looked up by ids from com.soltetec.mars.R, not the app's
        // own R.
        helper.getView<TextView>(com.soltetec.mars.R.id.tv_title)?.apply {
            text = item.newsTitle
        }
        helper.setText(com.soltetec.mars.R.id.tv_time, DateFormatUtils.formatTimeOrDate(item.showTime))
    }
}
