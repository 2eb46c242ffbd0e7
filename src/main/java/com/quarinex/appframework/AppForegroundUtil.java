/*
 * Reports whether this app's own process is in the foreground. On Lollipop and later it scans the
 * running app processes for the one named after the package and checks its importance; on older
 * versions it checks whether the top activity of the top task belongs to this package.
 */
package com.quarinex.appframework;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.util.List;

class AppForegroundUtil {

    private static final String TAG = "a";

    /**
     * 检测当前app是否处于前台
     *
     * @return true 前台 false 后台
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                List<ActivityManager.RunningAppProcessInfo> procInfo = am.getRunningAppProcesses();
                final String packageName = context.getPackageName();
                for (ActivityManager.RunningAppProcessInfo pInfo : procInfo) {
                    // Only the process named exactly like the package counts, so a process such as
                    // "<package>:remote" is ignored.
                    if (packageName.equals(pInfo.processName)) {
                        return pInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error e) {
                e.printStackTrace();
            }
            // Also reached when no process matches the package name.
            return false;
        } else {
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
            // An empty task list is treated as being in the foreground.
            if (taskInfo.isEmpty()) return true;
            ComponentName componentInfo = taskInfo.get(0).topActivity;
            return componentInfo.getPackageName().equals(context.getPackageName());
        }
    }
}
