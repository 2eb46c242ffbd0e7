/*
 * Binds each Bulletin to a notice row: its text when present, its creation time as a relative day,
 * and its images in a three-column grid that opens a picture dialog on tap. getLastCreateTime
 * gives NoticeFragment its paging cursor, which is the createTime of the last loaded bulletin.
 */
package com.soltetec.newstar.module.newlive.text

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.module.newlive.support.MultiPictureDialog
import com.sina.ggt.httpprovider.data.Bulletin

class NoticeAdapter : BaseQuickAdapter<Bulletin, BaseViewHolder>(R.layout.item_text_live_notice) {

    override fun convert(holder: BaseViewHolder, item: Bulletin) {
        bindBulletin(holder, item)
    }

    /**
     * 绑定
     */
    protected open fun bindBulletin(helper: BaseViewHolder, item: Bulletin) {
        // A null content becomes an empty string first, so a null or blank bulletin hides the text
        // view instead of showing an empty line.
        if (TextUtils.isEmpty(item.content.orEmpty())) {
            helper.setGone(com.soltetec.mars.R.id.tv_content, false)
        } else {
            helper.setGone(com.soltetec.mars.R.id.tv_content, true)
            helper.setText(com.soltetec.mars.R.id.tv_content, item.content.orEmpty())
        }
        helper.setText(com.soltetec.mars.R.id.tv_time, DateFormatUtils.formatRelativeDay(item.createTime))

        val recyclerView = helper.getView<RecyclerView>(R.id.rv_images)
        if (item.imagesCount > 0) {
            recyclerView.visibility = View.VISIBLE
            // Rows are recycled, so each bind replaces the grid's layout manager and adapter with
            // ones built for this bulletin's own images.
            val images = item.imagesArray
            val adapter = NoticeImagesAdapter(images)
            adapter.setOnItemClickListener { _, view, position ->
                MultiPictureDialog(view!!.context).showImages(images, position)
            }
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
            recyclerView.adapter = adapter
        } else {
            recyclerView.visibility = View.GONE
        }
    }

    /**
     * If the list is empty, the cursor falls back to the current time, which is also the cursor a
     * refresh uses.
     */
    fun getLastCreateTime(): Long {
        return if (data != null && !data.isEmpty()) {
            getItem(data.size - 1)!!.createTime
        } else {
            System.currentTimeMillis()
        }
    }
}
