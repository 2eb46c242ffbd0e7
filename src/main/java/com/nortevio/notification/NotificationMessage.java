/*
 * Base for notification payloads: public fields carry text and alert switches, while overridable
 * getters supply the id, icons, sound and auto-cancel. It is Parcelable because the message
 * travels as an extra in the click intent.
 */
package com.nortevio.notification;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

/**
 * 所有消息继承这个类
 */
public abstract class NotificationMessage implements Parcelable {
    public String title;
    public String content;
    public String subText;

    /**
     * 为空时不设置自定义提示音
     */
    public String tag;

    /**
     * 是否允许声音提示
     */
    public boolean sound;

    /**
     * 是否震动
     */
    public boolean vibrate;

    /**
     * 是否闪烁屏幕
     */
    public boolean lights;

    /**
     * Used as the notification id, so messages with equal ids replace each other.
     */
    public abstract int getId();

    public int getFlags() {
        // Example: sound and lights on with vibrate off gives DEFAULT_SOUND | DEFAULT_LIGHTS; all
        // off gives 0, with no default alerts.
        int flags = 0;
        if (sound) {
            flags |= NotificationCompat.DEFAULT_SOUND;
        }
        if (vibrate) {
            flags |= NotificationCompat.DEFAULT_VIBRATE;
        }
        if (lights) {
            flags |= NotificationCompat.DEFAULT_LIGHTS;
        }
        return flags;
    }

    public boolean isAutoCancel()
    {
        return true;
    }

    /**
     * 个性化通知提示音，可以在子类重写
     *
     */
    @Nullable public Uri getSound() {
        return null;
    }

    /**
     * 通知大图标，返回null时使用应用图标
     *
     */
    @Nullable public Bitmap getLargeIcon() {
        return null;
    }

    /**
     * @return 通知小图标，返回0时使用应用图标
     */
    @DrawableRes public int getSmallIcon() {
        return 0;
    }
}
