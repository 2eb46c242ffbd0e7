/*
 * Decides whether this app is currently in the foreground, using one of two checks chosen by
 * platform version. From Android 5.0 on, it looks through the running processes for the one named
 * after the package. On older versions it compares the package of the top activity of the most
 * recent task.
 */
package com.nortevio.mvp.frameworks;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.util.List;

class AppForeground {
  private static final String TAG = AppForeground.class.getSimpleName();

  public static boolean isAppInForeground(Context context) {
    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      /**android5.0及以上判断方式*/
      try {
        List processes = activityManager.getRunningAppProcesses();
        ActivityManager.RunningAppProcessInfo appProcess;
        String packageName = context.getPackageName();
        for (Object process : processes) {
          appProcess = (ActivityManager.RunningAppProcessInfo) process;

          // Only the first process whose name equals the package name counts, and it must have
          // importance exactly 100. If no process matches, the method returns false.
          if (packageName.equals(appProcess.processName)) {
            if (appProcess.importance == 100) {
              return true;
            } else {
              return false;
            }
          }
        }
        return false;

      } catch (Exception e) {
        e.printStackTrace();
      } catch (Error e) {
        e.printStackTrace();
      }

    } else {
      /**android5.0以下判断方式*/
      List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
      // An empty task list is reported as foreground, not background.
      if (tasks.isEmpty()) {
        return true;
      }
      ComponentName componentName = tasks.get(0).topActivity;
      return componentName.getPackageName().equals(context.getPackageName());
    }

    return false;
  }
}
