/*
 * Shows a fixed list of image URLs, one per cell, with the same placeholder image while loading
 * and when loading fails.
 */
package com.soltetec.newstar.module.newlive.text

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R

class NoticeImagesAdapter(imagesData: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_text_live_notice_images) {

    init {
        // The list is set once at construction, and NoticeAdapter builds a new instance for each
        // bulletin instead of updating this one.
        setNewData(imagesData)
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        bindImage(helper, item)
    }

    /**
     * 绑定
     */
    protected fun bindImage(helper: BaseViewHolder, item: String) {
        val imageView = helper.getView<ImageView>(R.id.iv_content)
        Glide.with(imageView.context)
                .load(item)
                .apply(RequestOptions().placeholder(R.mipmap.bg_live_hall_hold).error(R.mipmap.bg_live_hall_hold))
                .into(imageView)
    }
}
