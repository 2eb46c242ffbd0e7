/*
 * ImageView extensions that load an image URL through the app's Glide helper. They differ in
 * placeholder and error drawables, disk caching and fit-center scaling, and each one starts its
 * load straight into the receiving view.
 */
package com.soltetec.newstar.support.helpers.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.soltetec.newstar.R
import com.soltetec.newstar.module.GlideHelper as GlideApp

/**
 * 图片加载方法
 */

fun ImageView.bindSrcUrl(url: String, fitCenter:Boolean = false, placeholder: Drawable? = null) {
    GlideApp.with(this)
            .load(url)
            .apply {
                // The optional fit-center scaling and the placeholder are added to the request
                // only when the caller asks for them.
                if(fitCenter) optionalFitCenter()
                placeholder?.let { placeholder(it) }
            }
            .into(this)
}


/**
 * Shows the same gray background while loading and on failure, so a broken URL leaves a neutral
 * tile rather than an empty view.
 */
fun ImageView.bindSrcUrl(url: String) {
    GlideApp.with(this)
            .load(url)
            .placeholder(R.drawable.glide_gray_bg)
            .error(R.drawable.glide_gray_bg)
            .into(this)
}

fun ImageView.videoSrcUrl(url: String, fitCenter:Boolean = false) {
    GlideApp.with(this)
            .load(url)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .placeholder(R.drawable.glide_gray_bg)
            .error(R.drawable.glide_gray_bg)
            .apply {
                if(fitCenter) fitCenter()
            }
            .into(this)
}

/**
 * 个人中心设置头像
 * @receiver ImageView控件
 * @param url 图片地址
 */
fun ImageView.headViewSrcUrl(url: String) {
    // Uses the default avatar both while loading and on error.
    GlideApp.with(this)
            .load(url)
            .placeholder(R.mipmap.ic_login_avatar_default)
            .error(R.mipmap.ic_login_avatar_default)
            .into(this)
}
