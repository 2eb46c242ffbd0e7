/*
 * Builds a ShareSDK one-key share for a single platform and shows its panel, either with a local
 * picture alone or with title, text, link and picture. copyIcon stores the icon's name and copies
 * the asset into the app's files directory. getImagePath returns the copy's path, and the page
 * share falls back to it when no picture is given.
 */
package com.nortevio.sharesdk;

import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.mob.MobSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shares through ShareSDK's panel on one named platform (Wechat.NAME, WechatMoments.NAME,
 * SinaWeibo.NAME): a picture file alone, or a page (title, text, picture, link). The app's share
 * icon is copied out of the assets once (copyIcon, after MobSDK.init) so that a share without a
 * picture of its own can send it (getImagePath).
 */
public class ShareSdkUtils {
    /**
     * Empty until copyIcon runs; while it is empty, getImagePath reports that there is no icon.
     */
    private static String iconName = "";

    public static void copyIcon(String assetName) {
        Context context = MobSDK.getContext();
        // The name is stored even when there is no context yet, so a later getImagePath looks for
        // the same file.
        iconName = assetName;
        if (context == null) {
            return;
        }
        File icon = new File(context.getFilesDir(), assetName);
        // An existing file is kept as it is, so the asset is copied only when the file is missing.
        if (icon.exists()) {
            return;
        }
        try (InputStream in = context.getAssets().open(assetName); OutputStream out = new FileOutputStream(icon)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // A partial file is removed so the existence check above does not take it for a
            // finished copy next time.
            icon.delete();
        }
    }

    /** The copied share icon, or "" when there is none. */
    public static String getImagePath(Context context) {
        File icon = new File(context.getFilesDir(), iconName);
        return !TextUtils.isEmpty(iconName) && icon.exists() ? icon.getAbsolutePath() : "";
    }

    public static void share(String platform, Context context, String imagePath, PlatformActionListener listener) {
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform);
        oks.setImagePath(imagePath);
        oks.setCallback(listener);
        oks.show(context);
    }

    /** image is a picture's address or a local file's path. */
    public static void share(String platform, Context context, String title, String text, String image, String url,
                             PlatformActionListener listener) {
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform);
        oks.setTitle(nonNull(title));
        oks.setTitleUrl(url);
        // Weibo shares the text alone, so title and link go into it there.
        oks.setText(SinaWeibo.NAME.equals(platform) ? nonNull(title) + nonNull(text) + nonNull(url) : nonNull(text));
        oks.setUrl(url);
        // A string starting with http goes out as a network picture and anything else as a local
        // path; null or empty falls back to the copied icon.
        if (image != null && image.startsWith("http")) {
            oks.setImageUrl(image);
        } else {
            oks.setImagePath(TextUtils.isEmpty(image) ? getImagePath(context) : image);
        }
        oks.setCallback(listener);
        oks.show(context);
    }

    public static void shareToPlatform(String platform, Context context, String imagePath, PlatformActionListener listener) {
        share(platform, context, imagePath, listener);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
