/*
 * Binds icon-grid cells from IconListInfo items. Each cell shows an icon and a name, or an empty
 * placeholder when the name is null or empty. The adapter is typed on Any, so convert casts every
 * item and hands it to bindItem, which does all the visibility and content work.
 */
package com.soltetec.newstar.module.home.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.setVisible
import com.soltetec.newstar.R
import com.soltetec.newstar.support.helpers.image.bindSrcUrl
import com.sina.ggt.httpprovider.data.IconListInfo

class IconsBoxAdapter(
        layoutId: Int
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        // The cast throws ClassCastException if the list holds anything other than IconListInfo.
        bindItem(helper, item as IconListInfo)
    }

    protected fun bindItem(helper: BaseViewHolder, item: IconListInfo) {
        val isEmpty = item.name.isNullOrEmpty()
        // Some item layouts may lack image_empty, so its visibility is set only when the lookup
        // finds it.
        if (helper.getView<View>(R.id.image_empty) != null) {
            helper.getView<View>(R.id.image_empty).setVisible(isEmpty)
        }
        helper.getView<View>(R.id.iv_icon).setVisible(!isEmpty)
        helper.getView<View>(R.id.tv_icon_name).setVisible(!isEmpty)
        // Empty items stop here, so the name text and icon from an earlier binding stay in the
        // recycled views, only hidden.
        if (isEmpty) return
        helper.setText(R.id.tv_icon_name, item.name)

        helper.getView<ImageView>(R.id.iv_icon).bindSrcUrl(item.iconUrl)
    }
}
