/*
 * Static switchable logging: messages go to logcat under one tag and errors print stack traces,
 * only while enabled.
 */
package com.nortevio.io;

import android.util.Log;

public class Logger
{
  private static boolean enabled = true;

  public static void setEnabled(boolean enabled)
  {
    Logger.enabled = enabled;
  }
  public static void log(String msg) {
    if (enabled)
      Log.i("IO-HANDLER", msg);
  }

  public static void logError(Throwable e) {
    if (enabled)
      e.printStackTrace();
  }
}
