/*
 * Loads a remote picture into an ImageView through GlideHelper's request chain.
 */
package com.soltetec.newstar.support.image

import android.widget.ImageView
import com.soltetec.newstar.R
import com.soltetec.newstar.module.GlideHelper

/** Loads the picture at url into this view, showing the default placeholder until it arrives. */
fun ImageView.bindSrcUrlWithPlaceholder(url: String?) {
    GlideHelper.with(this)
        .load(url)
        .placeholder(R.drawable.headrest_image_placeholder)
        .error(R.drawable.headrest_image_placeholder)
        .into(this)
}
