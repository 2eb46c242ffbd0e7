/*
 * Wraps android.util.Log with static helpers at debug, info, warn and error levels, and every
 * helper goes through dispatchLog. Debug, info and warn calls are dropped while the enabled flag
 * is off, but error calls always reach Log. When writeToFile is set, each dispatched line is also
 * appended to a text file under external storage, through one stream that stays open once it is
 * created. The many short aliases only pick a level and a default tag. An OkHttp interceptor
 * reuses the debug path to log the timing of each request.
 */
package com.nortevio.logutil;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

public class LogUtil {

    private enum LogLevel {
        VERBOSE,
        DEBUG,
        INFO,
        WARN,
        ERROR,
    }

    /**
     * Built once at class load from the external storage root; the directory itself is created
     * only when the first line is written to the file.
     */
    private static String logDir = Environment.getExternalStorageDirectory() + File.separator + "ytx" + File.separator + "mobile" + File.separator + "log" + File.separator;
    private static String logFilePath = logDir + "ytxmoble_log.txt";
    private static String lastLogFilePath = logDir + "ytxmoble_lasttime_log.txt";
    /**
     * Opened lazily on the first file write and reused for every later line.
     */
    private static FileOutputStream logStream;

    /**
     * False by default, so only error-level messages are logged until setEnabled(true) is called.
     */
    private static boolean enabled;
    private static boolean writeToFile;

    public static void setEnabled(boolean te) {
        enabled = te;
    }

    /**
     * Also read when the configuration Retrofit client is built, to set its debug mode.
     */
    public static boolean isEnabled() {
        return enabled;
    }

    public static void debugWithTag(String tag, String message) {
        // Returns before dispatchLog, so a disabled debug call reaches neither Log nor the file.
        if (!enabled) return;
        dispatchLog(LogLevel.DEBUG, tag, message, null);
    }

    public static void debug(String message) {
        if (!enabled) return;
        dispatchLog(LogLevel.DEBUG, "YtxMobile", message, null);
    }

    public static void debugThrowable(String message, Throwable throwable) {
        if (!enabled) return;
        dispatchLog(LogLevel.DEBUG, "YtxMobile", message, throwable);
    }

    public static void debugMessage(String message) {
        if (!enabled) return;
        dispatchLog(LogLevel.DEBUG, "YtxMobile", message, null);
    }

    /**
     * The error methods skip the enabled check and always dispatch.
     */
    public static void errorWithTag(String tag, String message) {
        dispatchLog(LogLevel.ERROR, tag, message, null);
    }

    public static void error(String message) {
        dispatchLog(LogLevel.ERROR, "YtxMobile", message, null);
    }

    public static void errorThrowable(String message, Throwable throwable) {
        dispatchLog(LogLevel.ERROR, "YtxMobile", message, throwable);
    }

    public static void errorWithTagThrowable(String tag, String message, Throwable throwable) {
        dispatchLog(LogLevel.ERROR, tag, message, throwable);
    }

    public static void infoWithTag(String tag, String message) {
        if (!enabled) return;
        dispatchLog(LogLevel.INFO, tag, message, null);
    }

    public static void info(String message) {
        if (!enabled) return;
        dispatchLog(LogLevel.INFO, "YtxMobile", message, null);
    }

    public static void warnWithTag(String tag, String message) {
        if (!enabled) return;
        dispatchLog(LogLevel.WARN, tag, message, null);
    }

    public static void warnWithTagThrowable(String tag, String message, Throwable throwable) {
        if (!enabled) return;
        dispatchLog(LogLevel.WARN, tag, message, throwable);
    }

    /**
     * Same switch as setEnabled.
     */
    public static void enableLog(boolean enable) {
        setEnabled(enable);
    }

    /**
     * The aliases d, log, logWithTag and logDebug all log at debug level and follow the enabled
     * flag.
     */
    public static void d(String message) {
        debug(message);
    }

    public static void d(String tag, String message) {
        debugWithTag(tag, message);
    }

    public static void log(String message) {
        debug(message);
    }

    public static void log(String tag, String message) {
        debugWithTag(tag, message);
    }

    public static void logWithTag(String tag, String message) {
        debugWithTag(tag, message);
    }

    public static void logDebug(String tag, String message) {
        debugWithTag(tag, message);
    }

    public static void i(String message) {
        info(message);
    }

    public static void i(String tag, String message) {
        infoWithTag(tag, message);
    }

    /**
     * Warn aliases without a tag use the same default tag as the other single-argument helpers.
     */
    public static void w(String message) {
        warnWithTag("YtxMobile", message);
    }

    public static void w(String tag, String message) {
        warnWithTag(tag, message);
    }

    public static void warn(String message) {
        warnWithTag("YtxMobile", message);
    }

    public static void warn(String tag, String message) {
        warnWithTag(tag, message);
    }

    /**
     * The e, logError and logException aliases log at error level whether or not logging is
     * enabled.
     */
    public static void e(String message) {
        error(message);
    }

    /**
     * The throwable's message becomes the log text; a null throwable or a null message ends up as
     * an empty string in dispatchLog.
     */
    public static void e(Throwable throwable) {
        errorThrowable(throwable != null ? throwable.getMessage() : null, throwable);
    }

    public static void e(String tag, String message) {
        errorWithTag(tag, message);
    }

    public static void e(String tag, Throwable throwable) {
        errorWithTagThrowable(tag, throwable != null ? throwable.getMessage() : null, throwable);
    }

    public static void logError(String tag, Throwable throwable) {
        e(tag, throwable);
    }

    public static void logException(Throwable throwable) {
        e(throwable);
    }

    public static void logException(String tag, Throwable throwable) {
        e(tag, throwable);
    }

    /**
     * Logs each request's method, URL, status and time while logging is enabled.
     */
    public static okhttp3.Interceptor getInterceptor() {
        return chain -> {
            // Timing spans chain.proceed, so it covers the network call and any interceptors after
            // this one.
            long start = System.nanoTime();
            okhttp3.Response response = chain.proceed(chain.request());
            // The request always proceeds; only the log line depends on the flag.
            if (enabled) {
                debugWithTag("http", chain.request().method() + " " + chain.request().url() + " -> "
                        + response.code() + " (" + (System.nanoTime() - start) / 1000000 + "ms)");
            }
            return response;
        };
    }

    public static void printException(Exception ex) {
        // Prints to standard error, bypassing Log and the enabled flag.
        ex.printStackTrace();
    }

    private static void dispatchLog(LogLevel logLevel, String tag, String message, Throwable throwable) {
        // A null message becomes an empty string before it reaches Log or the file.
        if (message == null) {
            message = "";
        }
        switch (logLevel) {
            case VERBOSE:
                if (throwable == null) {
                    Log.v(tag, message);
                } else {
                    Log.v(tag, message, throwable);
                }
                break;
            case DEBUG:
                if (throwable == null) {
                    Log.d(tag, message);
                } else {
                    Log.d(tag, message, throwable);
                }
                break;
            case INFO:
                if (throwable == null) {
                    Log.i(tag, message);
                } else {
                    Log.i(tag, message, throwable);
                }
                break;
            case WARN:
                if (throwable == null) {
                    Log.w(tag, message);
                } else {
                    Log.w(tag, message, throwable);
                }
                break;
            case ERROR:
                if (throwable == null) {
                    Log.e(tag, message);
                } else {
                    Log.e(tag, message, throwable);
                }
                break;
        }
        // The file gets every dispatched line at any level, written without a level marker.
        if (writeToFile) {
            appendToFile(tag, message);
        }
    }

    private static void appendToFile(String tag, String message) {
        // File output is skipped without notice when external storage is not mounted.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        try {
            File dir = new File(logDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (logStream == null) {
                // The stream opens without append mode, so the first write after class load
                // truncates any earlier file.
                logStream = new FileOutputStream(logFilePath);
            }
            // Each line is written as tag, " : ", the message and then a newline.
            String welcome = tag + " : " + message;
            logStream.write(welcome.getBytes("UTF-8"));
            logStream.write("\n".getBytes());
        } catch (Exception ex) {
            // Write failures are only printed, and the caller is never told.
            ex.printStackTrace();
        }
    }
}
