/*
 * Shows the progress, result and install step of an APK download as one system notification.
 * AppUpdater calls the UpdateListener methods, and each of them only posts a Message to a Handler,
 * so every notification update and the installer launch run on the thread whose Looper the Handler
 * was bound to when this notifier was built. Message codes are 0 for failure, 1 for success and 2
 * for progress. On success the same notification becomes a tap-to-install entry, and the package
 * installer is also opened at once for the file UpdateManager.getApkFile returns.
 */
package com.nortevio.updateapp;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.soltetec.newstar.R;

class DownloadNotifier implements AppUpdater.UpdateListener {

    /**
     * Fixed id, so every notify call replaces the same notification instead of stacking new ones.
     */
    private int notificationId = 102;
    private Context context;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this notifier, and
     * handleMessage runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (1 == msg.what) {
                // Tapping the finished notification reopens the installer through a PendingIntent;
                // setProgress(0, 0, false) removes the bar, and auto-cancel dismisses the
                // notification on tap.
                builder.setContentText(context.getString(R.string.click_for_install))
                        .setContentTitle(context.getString(R.string.download_complete))
                        .setTicker(context.getString(R.string.download_complete))
                        .setContentIntent(createPendingIntent(0))
                        .setSmallIcon(context.getApplicationInfo().icon)
                        .setProgress(0, 0, false)
                        .setAutoCancel(true);
                notificationManager.notify(notificationId, builder.build());
                openInstaller();
            } else if (msg.what == 0) {
                // Failure keeps the notification but clears the progress bar, and no content
                // intent is added on this path.
                builder.setContentText(context.getString(R.string.download_failed))
                        .setContentTitle(context.getString(R.string.download_failed))
                        .setTicker(context.getString(R.string.download_failed))
                        .setSmallIcon(context.getApplicationInfo().icon)
                        .setProgress(0, 0, false);
                notificationManager.notify(notificationId, builder.build());
            } else if (2 == msg.what) {
                builder.setContentTitle(context.getString(R.string.downloading));
                builder.setTicker(context.getString(R.string.downloading));
                // NotificationCompat takes max first, then current: with progress 512000 and max
                // 1024000 the bar shows half full.
                builder.setProgress(msg.arg2, msg.arg1, false);
                notificationManager.notify(notificationId, builder.build());
            }
        }
    };

    public DownloadNotifier(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Priority 0 is the default priority, and ongoing false lets the user swipe the
        // notification away during the download.
        builder = new NotificationCompat.Builder(context);
        builder.setWhen(System.currentTimeMillis())
                .setPriority(0).setOngoing(false)
                .setSmallIcon(android.R.drawable.stat_sys_download);
    }

    private void openInstaller() {
        context.startActivity(createInstallIntent());
    }

    /**
     * The caller's flag is combined with FLAG_IMMUTABLE from Android M on, under request code 1;
     * this class passes 0, so only the immutability flag can be set.
     */
    private PendingIntent createPendingIntent(int flag) {
        return PendingIntent.getActivity(context, 1, createInstallIntent(), flag
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
    }

    private Intent createInstallIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", UpdateManager
                    .getInstance().getApkFile());
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(UpdateManager.getInstance().getApkFile()), "application/vnd.android.package-archive");
        }
        // Needed because the activity is started from a plain Context rather than an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void onProgress(long progress, long max) {
        Message msg = handler.obtainMessage();
        msg.what = 2;
        // Both values are narrowed to int, so values beyond Integer.MAX_VALUE would wrap.
        msg.arg1 = (int) progress;
        msg.arg2 = (int) max;
        handler.sendMessage(msg);
    }

    @Override
    public void onSuccess() {
        Message msg = handler.obtainMessage();
        msg.what = 1;
        handler.sendMessage(msg);
    }

    @Override
    public void onFailure() {
        Message msg = handler.obtainMessage();
        msg.what = 0;
        handler.sendMessage(msg);
    }

}
