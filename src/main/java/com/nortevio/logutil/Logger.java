package com.nortevio.logutil;

/**
 * Short-named logging entry used by the library classes; it writes through LogUtil, so the same
 * enable switch applies.
 */
public class Logger {
    public static void d(String tag, String message) {
        LogUtil.debugWithTag(tag, message);
    }
}
