/*
 * Share payload for a web page, holding title, text, link, image and target info. It is filled by
 * one of four chained constructors or by direct field writes, and passed between components as a
 * Parcelable. writeToParcel and the Parcel constructor use the same field order. getPlatByType
 * turns a numeric target into a ShareSDK platform name, and From maps a source string to a
 * constant.
 */
package com.soltetec.newstar.module.webview.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.sina.ggt.httpprovider.data.INoproguard;

public class Share implements Parcelable, INoproguard {

    /**
     * Stays 0 unless the three-argument constructor or setContentType sets it, and unlike the
     * other fields it is private.
     */
    private int contentType;
    public boolean immediately;
    public String title = "";
    public String content = "";
    public String imageUrl = "";
    public String imagePath = "";// 本地图片地址
    public String url = "";
    public int type;
    public String path = "";
    public boolean shareMiniProgram = false;//标记微信小程序分享 为true时走微信小程序分享
    public String comeFrom="";
    public int shareToFriendType;//分享朋友圈类型
    public boolean imageWithDowloadCode;//是否携带下载二维吗
    public long time;


    public Share(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public Share(String title, String content, int contentType) {
        this.title = title;
        this.content = content;
        this.contentType = contentType;
    }

    public Share(String title, String content, String url) {
        this(title, content);
        this.url = url;
    }

    /**
     * The constructors chain, so this one sets title, content, url, then imageUrl. Fields not
     * given keep their "" defaults, while a null argument replaces the default with null.
     */
    public Share(String title, String content, String url, String imageUrl) {
        this(title, content, url);
        this.imageUrl = imageUrl;
    }

    /**
     * Mutates this instance and returns it so calls can chain; no copy is made.
     */
    public Share withUrl(String url) {
        this.url = url;
        return this;
    }


    /**
     * Must read in exactly the order writeToParcel writes: the immediately byte, four strings,
     * type, three strings, time, then contentType. Any reordering misassigns every later field.
     * shareMiniProgram, shareToFriendType and imageWithDowloadCode are not carried, so a rebuilt
     * copy holds their defaults.
     */
    protected Share(Parcel in) {
        immediately = in.readByte() != 0;
        title = in.readString();
        content = in.readString();
        imageUrl = in.readString();
        url = in.readString();
        type = in.readInt();
        path = in.readString();
        imagePath = in.readString();
        comeFrom = in.readString();
        time = in.readLong();
        contentType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (immediately ? 1 : 0));
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(imageUrl);
        dest.writeString(url);
        dest.writeInt(type);
        dest.writeString(path);
        dest.writeString(imagePath);
        dest.writeString(comeFrom);
        dest.writeLong(time);
        dest.writeInt(contentType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Share> CREATOR = new Creator<Share>() {
        @Override
        public Share createFromParcel(Parcel in) {
            return new Share(in);
        }

        @Override
        public Share[] newArray(int size) {
            return new Share[size];
        }
    };


    public boolean isMiniProgrameShare() {
        return shareMiniProgram;
    }

    /**
     * @param type 1，微信朋友圈；2，新浪微博；其他，微信好友
     */
    public static String getPlatByType(int type) {
        switch (type) {
            case 1: {
                return WechatMoments.NAME;
            }
            case 2: {
                return SinaWeibo.NAME;
            }
            default:
                return Wechat.NAME;
        }
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public enum From {
        NULL(""),
        FAST_NEWS("fastNews"),
        ALL_SHARE("allShare"),
        IMAGE("image");

        private String value;

        From(String value) {
            this.value = value;
        }

        /**
         * Compares the source against each constant's key. An unmatched or null source returns
         * NULL, whose key is "", rather than null, so callers need no null check.
         */
        public static From getFrom(String source) {
            From[] values = values();
            for (From from : values) {
                if (from.value.equals(source)) {
                    return from;
                }
            }
            return NULL;
        }
    }
}
