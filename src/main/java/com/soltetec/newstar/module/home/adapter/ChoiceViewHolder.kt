/*
 * Holds a row's label, title and content text views and its background image view. Each is looked
 * up once by id and is null when the view or the id is absent.
 */
package com.soltetec.newstar.module.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.mars.R

/**
 * Description : 甄选ViewHolder
 */
class ChoiceViewHolder(view: View?) : BaseViewHolder(view) {
    val mTvLabel:TextView? =view?.findViewById(R.id.tv_label)
    val mTvTitle:TextView? =view?.findViewById(R.id.tv_title)
    val mTvContent:TextView? =view?.findViewById(R.id.tv_content)
    private val mIvBg:ImageView? =view?.findViewById(R.id.iv_bg)
}
