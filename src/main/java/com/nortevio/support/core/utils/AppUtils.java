/*
 * Answers questions about the app's place on the device: whether an activity class is in a running
 * task, whether this package is in the foreground, what its version name is, and whether another
 * package is installed. Each method makes one fresh query to ActivityManager or PackageManager and
 * keeps no state between calls.
 */
package com.nortevio.support.core.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppUtils {

	private static final String TAG = "a";

	public static boolean isActivityRunning(Context context, String name) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the first ten tasks returned are examined.
		List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(10);
		Iterator<ActivityManager.RunningTaskInfo> iterator = taskInfo.iterator();

		ActivityManager.RunningTaskInfo info;
		String topName;
		String bootName;
		// The loop returns true as soon as either the top or the base activity of a task has
		// exactly the given class name; running out of tasks returns false.
		do {
			if (!iterator.hasNext()) {
				return false;
			}

			info = iterator.next();
			topName = info.topActivity.getClassName();
			bootName = info.baseActivity.getClassName();
		} while (!topName.equals(name) && !bootName.equals(name));

		return true;
	}

	@SuppressWarnings("deprecation")
	public static boolean isAppForeground(Context context) {
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// From Lollipop on, the process list is searched for the process named after the package;
		// its importance must equal IMPORTANCE_FOREGROUND exactly, so a process at any other
		// importance level gives false.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			try {
				List<ActivityManager.RunningAppProcessInfo> procList = activityManager.getRunningAppProcesses();
				String packageName = context.getPackageName();
				for (ActivityManager.RunningAppProcessInfo runningProcess : procList) {
					if (packageName.equals(runningProcess.processName))
						return runningProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
				}

			} catch (Exception exception) {
				exception.printStackTrace();
			} catch (Error error) {
				error.printStackTrace();
			}

			// Reached when no process matches or the query threw.
			return false;
		} else {
			List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
			// Compares the package of the top activity in the most recent task; an empty task list
			// counts as foreground.
			return runningTasks.isEmpty() || runningTasks.get(0).topActivity
					.getPackageName().equals(context.getPackageName());
		}
	}

	public static String getVersionName(Context context) {
		// 获取packagemanager的实例
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packInfo;
		// Stays null when the lookup throws NameNotFoundException.
		String version = null;
		try {
			packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			version = packInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}

	public static boolean isPackageInstalled(Context context, String pkg) {
		PackageManager pm = context.getPackageManager();
		List<PackageInfo> packages = pm.getInstalledPackages(0);

		List<String> installedPackagesName = new ArrayList<>();
		if (packages != null) {
			for (int i = 0; i < packages.size(); i++) {
				String packname = packages.get(i).packageName;
				installedPackagesName.add(packname);
			}
		}
		// Uses an exact, case-sensitive match against every installed package name; a null list
		// gives false.
		return installedPackagesName.contains(pkg);
	}

}
