/*
 * Builds share content from images, news items, web pages and URLs and passes it to the in-app
 * share dialog or straight to ShareSDK. Each image path first asks for storage permission, then
 * renders or downloads a bitmap, saves it as a file through ImageUtils and places the path in a
 * Share with the mini program turned off. News items are first inflated into an off-screen view
 * sized to the screen width. showShareDialog uses ShareSDK's one-key panel instead.
 */
package com.soltetec.newstar.support.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.sina.weibo.SinaWeibo
import com.nortevio.sharesdk.ShareSdkCallback
import com.nortevio.sharesdk.ShareSdkUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.module.GlideHelper as GlideApp
import com.soltetec.newstar.module.webview.data.Share
import com.soltetec.newstar.provider.sharesdk.ShareFragment
import com.soltetec.newstar.support.helpers.requestStoragePermission
import com.sina.ggt.httpprovider.data.RecommendInfo
import java.net.URLEncoder

class ShareHelper {

    companion object {

        /**
         * Returns a detached view laid out at its natural size, so it can be drawn off screen even
         * though it has no window.
         */
        fun createInviteFriendsView(context: Activity): View {
            val view = LayoutInflater.from(context).inflate(R.layout.view_invite_friends, null, false)
            // UNSPECIFIED in both directions lets the layout take whatever size its content wants.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            return view
        }


        /* 图片分享 */
        fun shareImage(fragment:Fragment,imageUrl:String) {
            // Does nothing when the fragment is no longer attached to a context.
            fragment.context?.let {
                requestStoragePermission(it) {
                    GlideApp.with(fragment.requireActivity())
                            .asBitmap()
                            .load(imageUrl)
                            .into(object : CustomTarget<Bitmap>(){
                                override fun onLoadCleared(placeholder: Drawable?) {

                                }

                                // The bitmap is saved to a file and only the path is kept in the
                                // Share, so nothing is held here that onLoadCleared would need to
                                // release.
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    // Title and text stay empty because only the image is shared.
                                    val share = Share("", "")
                                    val imagePath = ImageUtils.saveBitmapWithActivity(resource,fragment.activity)

                                    share.imagePath = imagePath
                                    share.shareMiniProgram = false

                                    ShareFragment.showShareDialog(fragment.childFragmentManager, share)
                                }
                            })
                }
            }
        }


        /**
         * 分享快讯
         */
        fun shareNews(newsBean:RecommendInfo,fragment:Fragment) {
            // The news item is rendered to an image file, and the share dialog is shown only once
            // storage permission allows the save.
            fragment.context?.let {
                requestStoragePermission(it) {
                    var share = Share("", "")
                    val fastNewsShareView = buildNewsView(newsBean,fragment.requireActivity())
                    share.imagePath = ImageUtils.saveViewAsImage(fastNewsShareView)
                    share.shareMiniProgram = false

                    ShareFragment.showShareDialog(fragment.childFragmentManager, share)
                }
            }
        }

        /**
         * 分享新闻至指定平台
         */
        fun shareNewsToPlatform(newsBean:RecommendInfo,fragment:Fragment, share:Share,platform:String) {
            // Fills in the Share the caller passes in (it overwrites the image path and mini
            // program flag) and sends it straight to the given platform without showing a dialog.
            fragment.context?.let {
                requestStoragePermission(it) {

                    val fastNewsShareView = buildNewsView(newsBean,fragment.requireActivity())
                    share.imagePath = ImageUtils.saveViewAsImage(fastNewsShareView)
                    share.shareMiniProgram = false

                    ShareSdkUtils.shareToPlatform(platform, fragment.context, share.imagePath, null)
                }
            }
        }

        /**
         * 构建快讯的视图
         */
        private fun buildNewsView(newsBean:RecommendInfo,activity:Activity): View {
            // The view ids come from the com.soltetec.mars resources, so the layout must contain
            // views with those ids.
            val fastNewsShareView = LayoutInflater.from(activity).inflate(R.layout.view_fast_news_share, null, false)
            val fastNewsShareTimeView: TextView = fastNewsShareView.findViewById(com.soltetec.mars.R.id.tv_time)
            val fastNewsShareContentView: TextView = fastNewsShareView.findViewById(com.soltetec.mars.R.id.tv_content)

            fastNewsShareTimeView.text = DateFormatUtils.formatDateWeek(newsBean.showTime)
            fastNewsShareContentView.text = newsBean.content

            val deviceSize = DisplayMetrics()
            val wm = activity.windowManager
            // The screen size sets the width of the rendered image.
            wm.defaultDisplay.getMetrics(deviceSize)
            val deviceWidth = deviceSize.widthPixels
            val deviceHeight = deviceSize.heightPixels
            // Measures and lays out the view here because it is never attached to a window and
            // would otherwise have no size to draw at.
            measureAndLayout(fastNewsShareView, deviceWidth, deviceHeight)
            return fastNewsShareView
        }

        /**
         * Fixes the width at the screen width and lets the height follow the content, up to 10000
         * px; for example, on a 1080 by 1920 screen, text that needs 2600 px becomes a 1080 by
         * 2600 image.
         */
        private fun measureAndLayout(view: View, deviceWidth: Int, deviceHeight: Int) {
            // Gives the view an initial frame at screen size before it is measured.
            view.layout(0, 0, deviceWidth, deviceHeight)
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(deviceWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST)
            )
            // The second layout sets the final bounds to the measured size, so the saved image
            // matches the content height.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }

        /**
         * 分享网页: a picture of the page as shown, under the given title
         */
        fun shareWebPage(fragment: Fragment, webView: WebView, title: String) {
            fragment.context?.let {
                requestStoragePermission(it) {
                    val share = Share(title, "")
                    // Captures the WebView as it is drawn at the moment of the call.
                    share.imagePath = ImageUtils.saveViewAsImage(webView)
                    share.shareMiniProgram = false

                    ShareFragment.showShareDialog(fragment.childFragmentManager, share)
                }
            }
        }

        /**
         * 显示分享面板
         *
         * @param context 上下文
         * @param text    分享文案
         * @param title   标题
         * @param url     跳转链接
         */
        fun showShareDialog(context: Context, text: String?, title: String?, url: String,shareListener:ShareSdkCallback) {
            // Opens ShareSDK's one-key share for a text-and-URL message sent to Sina Weibo, with
            // the caller's callback receiving the result.
            val oks = OnekeyShare()
            // Turns off single sign-on during platform authorization.
            oks.disableSSOWhenAuthorize()
            val site = context.getString(R.string.app_name)
            var originUrl = url
            val uri = Uri.parse(originUrl)
            val queryNames = uri?.queryParameterNames
            // Each query value is URL-encoded in place; for example, "q=a b" becomes "q=a+b",
            // since URLEncoder encodes a space as a plus sign.
            if (queryNames != null && queryNames.isNotEmpty()) {
                for (queryName in queryNames) {
                    val queryValue = uri.getQueryParameter(queryName)
                    // The pair is located by plain text search, so a pair whose raw form differs
                    // from "name=decodedValue" is left as it is.
                    originUrl = originUrl.replace("$queryName=$queryValue", "$queryName=${URLEncoder.encode(queryValue,"UTF-8")}")
                }
            }
            // The message is the caller's text followed directly by the encoded URL, with no
            // separator between them.
            oks.setText("$text$originUrl")
// site是分享此内容的网站名称，仅在QQ空间使用
            oks.setSite(site)
// siteUrl是分享此内容的网站地址，仅在QQ空间使用
            oks.setSiteUrl(url)
            oks.setCallback(shareListener)
            var platform = SinaWeibo.NAME
            // Fixes the target platform to Sina Weibo.
            oks.setPlatform(platform)
            oks.show(context)
        }
    }
}
