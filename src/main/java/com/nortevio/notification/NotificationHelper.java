/*
 * Default handler that turns a message into a system notification. The constructor names the
 * channel after the package and creates it, and buildNotification fills a NotificationCompat
 * builder from the message. createPendingIntent makes a click broadcast back to
 * NotificationReceiver carrying the message. send posts the result under the message's id, so a
 * later message with the same id replaces the earlier notification.
 */
package com.nortevio.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.core.app.NotificationCompat;

/**
 * 系统通知
 */
@SuppressWarnings("unchecked") public class NotificationHelper<T extends NotificationMessage> implements NotificationHandler<T> {

    protected Context context;

    protected NotificationManager notificationManager;

    /**
     * 通知渠道id和name
     */
    public String channelId = "";
    public String channelName = "";

    public NotificationHelper(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both fields take the package name; createChannel reads them, so a subclass that changes
        // them afterwards must call createChannel again.
        channelId = context.getPackageName();
        channelName = context.getPackageName();
        createChannel();
    }

    public void createChannel() {
        // 安卓8.0需要设置 NotificationChannel ，否则不显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Below Android 8.0 nothing is created, and channelId is only passed to the builder.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @CallSuper
    protected NotificationCompat.Builder buildNotification(T message) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);

        try {
            // 设置应用icon
            Bitmap bitmap = message.getLargeIcon();
            if (bitmap != null) {
                builder.setLargeIcon(bitmap);
            } else {
                // Fallback: the app icon is used only if it is a BitmapDrawable, and other
                // drawable types leave no large icon. A missing package is caught and printed,
                // which also leaves no large icon.
                Drawable appIcon;
                PackageManager packageManager = context.getPackageManager();
                appIcon = packageManager.getApplicationIcon(context.getPackageName());
                if (appIcon instanceof BitmapDrawable) {
                    builder.setLargeIcon(((BitmapDrawable) appIcon).getBitmap());
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (message.getSmallIcon() != 0) {
            builder.setSmallIcon(message.getSmallIcon());
        } else {
            builder.setSmallIcon(context.getApplicationInfo().icon);
        }

        builder.setContentTitle(message.title)
                .setContentText(message.content)
                .setSubText(message.subText)
                .setContentIntent(createPendingIntent(message))
                .setWhen(System.currentTimeMillis())
                .setDefaults(message.getFlags())
                .setShowWhen(true)
                .setAutoCancel(message.isAutoCancel());

        // 设置声音
        if (message.sound && !TextUtils.isEmpty(message.tag) && message.getSound() != null) {
            // A custom sound needs all three at once: sound enabled, a non-empty tag and a
            // non-null Uri; otherwise only the default sound from getFlags can apply.
            builder.setSound(message.getSound());
        }

        return builder;
    }

    protected PendingIntent createPendingIntent(T message) {
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        // The extra key is the message's simple class name, so whatever reads the click broadcast
        // must look it up by that same name.
        intent.putExtra(message.getClass().getSimpleName(), message);
        // A request code taken from the current time keeps separate notifications from sharing one
        // PendingIntent, which FLAG_UPDATE_CURRENT would overwrite; two calls in the same
        // millisecond still share one. FLAG_IMMUTABLE is added from Android 6.0.
        return PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
    }

    @Override public void send(T message) {
        NotificationCompat.Builder builder = buildNotification(message);
        // A subclass that returns null from buildNotification skips posting.
        if (builder != null) {
            notificationManager.notify(message.getId(), builder.build());
        }
    }

    @Override public boolean canHandle(T message) {
        return message != null;
    }
}
