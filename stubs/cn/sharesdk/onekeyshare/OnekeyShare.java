/* Stand-in for ShareSDK / MobSDK (not served by the registry): no share or sign-in service here; every request ends cancelled. */
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/** The share panel: collects what to share, then shares it on the chosen platform. */
public class OnekeyShare {
    private String platform;
    private String title;
    private String titleUrl;
    private String text;
    private String url;
    private String imagePath;
    private String imageUrl;
    private String site;
    private String siteUrl;
    private boolean ssoDisabled;
    private PlatformActionListener callback;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /** No client app to share with: the share ends cancelled. */
    public void show(Context context) {
        Platform target = ShareSDK.getPlatform(platform);
        target.setPlatformActionListener(callback);
        if (callback != null) {
            callback.onCancel(target, Platform.ACTION_SHARE);
        }
    }
}
