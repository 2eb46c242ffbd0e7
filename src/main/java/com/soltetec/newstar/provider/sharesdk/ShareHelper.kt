/*
 * Posts a Share to WeChat chat, WeChat Moments or Weibo, and builds Share records from
 * ViewPointInfo items for the share dialog. share() can first merge a local screenshot with a
 * bundled QR-code bitmap asynchronously. A loading dialog shows until the merged file path
 * arrives, and then the index picks a per-target method that sends either an image-only post or a
 * link card. Completed ShareSdkUtils shares report to one ShareCompleteListener, which reads a
 * process-wide pending flag kept in the companion object. The builders choose a title and
 * description with fallback text and fill URL templates taken from DomainUtil.
 */
package com.soltetec.newstar.provider.sharesdk

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import cn.sharesdk.framework.Platform
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.nortevio.domain.DomainUtil
import com.nortevio.sharesdk.ShareSdkCallback
import com.nortevio.sharesdk.ShareSdkUtils
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.soltetec.android.kotlin.ext.drawable
import com.soltetec.newstar.R
import com.soltetec.newstar.base.provider.eventbus.EventMarker
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.widget.dialog.LoadingDialog
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.webview.data.Share
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.utils.AppUtils
import com.soltetec.newstar.support.utils.ImageUtils
import com.soltetec.newstar.support.utils.WechatShareUtils
import com.sina.ggt.domain.config.PageType
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo

import java.util.HashMap

import org.greenrobot.eventbus.EventBus

class ShareHelper {

    /**
     * Created on the first showLoading call and then reused. Later calls show the dialog built
     * with the first context.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * One listener instance is passed to every ShareSdkUtils and Weibo dialog call this helper
     * makes.
     */
    private var shareListener: ShareSdkCallback = ShareCompleteListener()
    var callback: ShareCallback? = null


    fun showLoading(context: Context) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context)
        }
        loadingDialog?.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }


    /**
     * platform picks the target: 0 is WeChat, 1 is Moments and 2 is Weibo; any other value sends
     * nothing after onShareStart. A null context returns before the callback fires.
     */
    fun share(share: Share, context: Context?, imagePathProvider: ShareFragment.ImagePathProvider2?, platform: Int) {
        if (context == null) {
            return
        }
        callback?.onShareStart()
        // The merge path runs only when the provider gives a non-empty path and the Share asks for
        // the download-code image. Otherwise the share goes out at once with whatever imagePath
        // the Share already holds.
        if (imagePathProvider != null && !TextUtils.isEmpty(imagePathProvider.getImagePath()) && share.imageWithDowloadCode) {
            share.imagePath = imagePathProvider.getImagePath()
            showLoading(context)
            val screenImage = NBSBitmapFactoryInstrumentation.decodeFile(share.imagePath)
            val appImage = context.drawable(R.mipmap.qr_code_ggt_picture_screenshotshare) as BitmapDrawable
            // Dispatch waits for the merged file. onNext gets the saved path as a String, replaces
            // imagePath, hides the loading dialog and only then shares.
            ImageUtils.mergeBitmapsAsync(context, screenImage, appImage.bitmap).subscribe(object : BaseSubscriber<Any>() {
                override fun onNext(o: Any?) {
                    val path = o as String
                    onImageSaved(path)
                }

                private fun onImageSaved(imagePath: String) {
                    share.imagePath = imagePath
                    dismissLoading()
                    shareByPlatform(platform, share, context)
                }
            })
        } else {
            shareByPlatform(platform, share, context)
            // Hides a dialog left showing by an earlier call; it does nothing when none was ever
            // created.
            dismissLoading()
        }
    }

    private fun shareByPlatform(platform: Int, share: Share, context: Context) {
        when (platform) {
            0 -> {
                shareToWechat(share, context)
            }
            1 -> {
                shareToWechatMoments(share, context)
            }
            2 -> {
                shareToWeibo(share, context)
            }
        }
    }

    private fun shareToWechat(share: Share, context: Context) {
        // A mini-program share takes precedence over a local image, and a local image takes
        // precedence over a link card built from title, content, imageUrl and url.
        if (share.isMiniProgrameShare) {
            //分享小程序
            WechatShareUtils.shareToWechat(context, share)
        } else if (!TextUtils.isEmpty(share.imagePath)) {
            ShareSdkUtils.share(Wechat.NAME, context, share.imagePath, shareListener)
        } else {
            ShareSdkUtils.share(Wechat.NAME, context, share.title, share.content, share.imageUrl, share.url, shareListener)
        }
    }


    private fun shareToWechatMoments(share: Share, context: Context) {
        // Order matters. A local image wins; then video content (type 3), the fixed slogan text or
        // article type 9 all send title as the first text. Only other text shares send content in
        // both text slots.
        if (!TextUtils.isEmpty(share.imagePath)) {
            ShareSdkUtils.share(WechatMoments.NAME, context, share.imagePath, shareListener)
        } else if (share.contentType == 3) {
            // 视频相关的
            ShareSdkUtils.share(WechatMoments.NAME, context, share.title, share.content, share.imageUrl, share.url, shareListener)
        } else if (share.content == "与股市牛人同行" || share.contentType == 9) {
            // 分享文本为占位文本或文章时使用标题
            ShareSdkUtils.share(WechatMoments.NAME, context, share.title, share.content, share.imageUrl, share.url, shareListener)
        } else {
            ShareSdkUtils.share(WechatMoments.NAME, context, share.content, share.content, share.imageUrl, share.url, shareListener)
        }
    }

    private fun shareToWeibo(share: Share, context: Context) {
        if (!TextUtils.isEmpty(share.imagePath)) {
            ShareSdkUtils.share(SinaWeibo.NAME, context, share.imagePath, shareListener)
        } else {
            // Titles over 30 characters keep their first 31 characters plus "...". For example, a
            // 40-character title becomes 31 characters followed by "...", while a 31-character
            // title stays whole and just gains "...".
            if (!TextUtils.isEmpty(share.title) && share.title.length > 30) {
                share.title = share.title.substring(0, 31) + "..."
            }
            // Without a local image, Weibo goes through the support-utils ShareHelper dialog
            // instead of ShareSdkUtils, still reporting to the shared listener.
            com.soltetec.newstar.support.utils.ShareHelper.showShareDialog(context, share.title, share.imageUrl, share.url, shareListener)
        }
    }

    class ShareCompleteListener : ShareSdkCallback() {
        /**
         * Shows a success toast on every completed share. If a caller flagged a share as pending,
         * it posts one EventMarker on the default EventBus and clears the flag, so later shares
         * post nothing.
         */
        override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
            CustomToastUtils.showCenterToast("分享成功")
            if (isSharePending()) {
                EventBus.getDefault().post(EventMarker())
                setSharePending(false)
            }
        }
    }

    companion object {
        /**
         * Shared by all ShareHelper instances. Callers set it through setSharePending, and the
         * only reset in this code is in ShareCompleteListener.onComplete.
         */
        private var sharePending = false

        fun setSharePending(sharePending: Boolean) {
            Companion.sharePending = sharePending
        }

        fun isSharePending(): Boolean {
            return sharePending
        }
    }

    /**
     * 2.0的分享弹框数据，分享图片
     */
    fun createShareData(info: ViewPointInfo?): Share {
        // Reads only the first media entry. A null chain or an empty list falls back to the
        // default title.
        val medias = info?.newsBean?.medias?.firstOrNull()
        val title = when {
            TextUtils.isEmpty(medias?.title) -> "跟着大咖学炒股，竟是如此简单！"
            else -> medias?.title ?: ""
        }
        val shareContent = "与股市牛人同行"
        // contentType falls back to 0 when info is null, and the description is always the fixed
        // slogan, which shareToWechatMoments checks for.
        val share = Share(title, shareContent, info?.contentType ?: 0)

        // Only video content (type 3) gets an image and a link here. The template receives the
        // user id and then the item id, in that order.
        if (info?.contentType == 3) {
            share.imageUrl = medias?.content?.headImage ?: ""
            val userId = UserHelper.getInstance().userId
            val format = DomainUtil.getPageDomain(PageType.RECOMMEND_VIDEO_DETAIL)
            val finalUrl = String.format(format, userId, info.id)
            share.url = finalUrl
        }
        return share
    }

    //创建文章分享
    private fun createShareArticle(info: ViewPointInfo): Share {
        val subTitle = info.getArticleIntroduction()
        // The title falls back to the introduction, then to the default headline. The description
        // uses the introduction only when a real article title exists, so the introduction never
        // fills both. For example, an empty title with introduction "X" gives title "X" and the
        // slogan as description.
        val title = if (TextUtils.isEmpty(info.getArticleTitle())) {
            if (!TextUtils.isEmpty(subTitle)) {
                subTitle
            } else {
                "跟着大咖学炒股，竟是如此简单！"
            }
        } else {
            info.getArticleTitle()
        }
        val description = if (TextUtils.isEmpty(subTitle)) {
            "与股市牛人同行"
        } else {
            if (TextUtils.isEmpty(info.getArticleTitle())) {
                "与股市牛人同行"
            } else {
                subTitle
            }
        }
        val share = Share(title, description, info.contentType)
        val userId = UserHelper.getInstance().userId
        // Takes the first app image only, and only when the list is non-null and non-empty.
        if (info.getArticleAppImageUrlList()?.isNotEmpty() == true) {
            share.imageUrl = info.getArticleAppImageUrlList()[0]
        }
        // Fills the RECOMMEND_ARTICLE template positionally: news id, user id, timeout seconds,
        // username, then the literals 0 and 1. The order must match the template's format
        // specifiers.
        val finalUrl = String.format(
                DomainUtil.getPageDomain(PageType.RECOMMEND_ARTICLE),
                info.getArticleNewsId(),
                userId,
                AppUtils.getTimeoutSeconds(), UserHelper.getInstance().getUser().username,
                0,
                1
        )
        share.url = finalUrl
        return share
    }

    private fun createShareImageText(info: ViewPointInfo): Share {
        // As with articles, content stands in for a missing title, and the description falls back
        // to the slogan when it would repeat the title. For example, an empty title with content
        // "Y" gives title "Y" and the slogan as description.
        val title = when {
            TextUtils.isEmpty(info.newsBean.title) -> if (!TextUtils.isEmpty(info.newsBean.content)) info.newsBean.content else "跟着大咖学炒股，竟是如此简单！"
            else -> info.newsBean.title
        }
        val description = when {
            TextUtils.isEmpty(info.newsBean.content) -> "与股市牛人同行"
            info.newsBean.content == title -> "与股市牛人同行"
            else -> info.newsBean.content
        }

        val share = Share(title, description, info.contentType)
        val userId = UserHelper.getInstance().userId

        // Uses the address of the first media entry when the list has any.
        if (info.newsBean != null && info.newsBean.medias != null && info.newsBean.medias.size > 0) {
            share.imageUrl = info.newsBean.medias.get(0).address
        }
        val finalUrl = String.format(DomainUtil.getPageDomain(PageType.SHARE_ARTICLE),
                userId, info.id)
        share.url = finalUrl
        return share
    }

    fun showShareFragment(activity: FragmentActivity?, data: ViewPointInfo): ShareFragment {
        // Type 3 builds a video share, type 9 an article share, and any other value an image-text
        // share. A null activity passes a null fragment manager to showShareDialog.
        return when (data.contentType) {
            3 -> {
                ShareFragment.showShareDialog(activity?.supportFragmentManager, createShareData(data))
            }
            9 -> {
                ShareFragment.showShareDialog(activity?.supportFragmentManager, createShareArticle(data))
            }
            else -> {
                ShareFragment.showShareDialog(activity?.supportFragmentManager, createShareImageText(data))
            }
        }
    }


    /**
     * Only the start of a share is reported here; completed ShareSdkUtils shares go to
     * ShareCompleteListener instead.
     */
    interface ShareCallback {
        fun onShareStart()
    }
}
