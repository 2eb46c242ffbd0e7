/*
 * Binds each ApplicationListInfo row into the item_official_accounts_msg_list layout, filling in a
 * relative date, a title and a cover image loaded through GlideHelper.
 */
package com.soltetec.newstar.module.message.officialAccounts

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.module.GlideHelper
import com.sina.ggt.httpprovider.data.ApplicationListInfo
import org.joda.time.DateTime

class OfficialAccountsMsgAdapter : BaseQuickAdapter<ApplicationListInfo, BaseViewHolder>(R.layout.item_official_accounts_msg_list) {

    override fun convert(helper: BaseViewHolder, item: ApplicationListInfo) {
        bindItem(helper, item)
    }

    protected fun bindItem(helper: BaseViewHolder, item: ApplicationListInfo) {
        val context = helper.itemView.context
        // showTime is parsed as epoch milliseconds, so an empty or non-numeric value throws
        // NumberFormatException here.
        helper.setText(R.id.tv_date, DateFormatUtils.formatRelativeDate(DateTime(java.lang.Long.parseLong(item.showTime))))
        // The title view id comes from the com.soltetec.mars R class, not this module's R.
        helper.setText(com.soltetec.mars.R.id.tv_title, item.title)
        // The same default bitmap is shown while the image loads and if loading fails.
        GlideHelper.with(context).load(item.backImage)
            .placeholder(R.mipmap.bg_default_application_list)
            .error(R.mipmap.bg_default_application_list)
            .into(helper.getView<ImageView>(R.id.iv_cover))
    }
}
