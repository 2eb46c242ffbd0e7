/*
 * Fetches banners, hands them to the view and measures the first banner image to give the view its
 * width to height ratio. loadBanners reports either the list or an empty or failed state through
 * showBanners. It starts the Glide bitmap load only when the list is non-empty. The measured ratio
 * goes to setBannerAlpha.
 */
package com.soltetec.newstar.module.living.presenter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.module.living.contract.BannerContract
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import com.sina.ggt.httpprovider.data.BannerData
import com.sina.ggt.httpprovider.data.BannerResult

class LivingPresenter(model: BannerContract.BannerPresenter, view: BannerContract.BannerView)
    : NBFragmentPresenter<BannerContract.BannerPresenter, BannerContract.BannerView>(model, view) {

    fun loadBanners() {
        model.loadBanners().subscribe(object : BaseSubscriber<BannerResult>() {
            private fun handleBannerResult(data: BannerResult) {
                // A null payload, a null list and an empty list are all reported the same way, as
                // no banners.
                if (data.data == null || data.data.list == null || data.data.list.size == 0) {
                    view.showBanners(false, null)
                } else {
                    view.showBanners(true, data.data.list)
                    // Only the first banner is measured; the view is expected to size every banner
                    // from that one ratio.
                    loadBannerImage(data.data.list[0])
                }
            }

            override fun onNext(result: BannerResult) {
                handleBannerResult(result)
            }

            override fun onRequestError(e: ApiException?) {
                super.onRequestError(e)
                // Runs after the base subscriber's own error handling, so the view sees the same
                // no-banners state as for an empty list.
                view.showBanners(false, null)
            }
        })
    }

    //加载banner 第一张图片，计算宽高比例
    private fun loadBannerImage(bannerInfo: BannerData?) {
        if (bannerInfo != null) {
            GlideHelper.with(NBApplication.getInstance()).asBitmap()
                    .load(bannerInfo.image)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // Guards against a zero height, which would make the float division
                            // give Infinity or NaN instead of a usable ratio.
                            if (resource.width != 0 && resource.height != 0) {
                                // For example, a 750 by 300 bitmap yields 750 / 300 = 2.5.
                                view.setBannerAlpha(resource.width.toFloat() / resource.height)
                            }
                        }

                        // Nothing from the bitmap is kept, so there is nothing to release when the
                        // target is cleared.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
        }
    }


}
