package com.soltetec.newstar.module.message.news

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.drawable
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.me.message.MainMsgItemBean

class MainMsgAdapter(val callback: ((position: Int) -> Unit))
    : BaseQuickAdapter<MainMsgItemBean, BaseViewHolder>(R.layout.main_message_list_item) {


    override fun convert(helper: BaseViewHolder, item: MainMsgItemBean) {
        bindItem(helper, item)
    }

    protected open fun bindItem(holder: BaseViewHolder, item: MainMsgItemBean) {
        holder.setImageDrawable(R.id.iv_type, holder.itemView.context.drawable(item.drawableId))
        holder.setText(com.soltetec.mars.R.id.tv_name, item.title)
        holder.setText(R.id.tv_msg_number, if (item.count > 99) "${item.count}+" else item.count.toString())
        val numberDot:View? = holder.getView(R.id.tv_msg_number)
        holder.setGone(R.id.tv_msg_number,item.count > 0)

        holder.itemView.setOnClickListener {
            callback.invoke(holder.layoutPosition)
        }
    }

}
