/*
 * String checks. isEmpty and isNotEmpty accept null, isBlank does not, and isUrl returns false for
 * null.
 */
package com.nortevio.ytxemotionkeyboard.util;

public class StringUtils {

    /**
     * 判断字符串是空（null或者""）
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * 判断字符串不为空（非null且有长度）
     */
    public static boolean isNotEmpty(CharSequence cs) {
        // XOR with true is a plain negation of isEmpty.
        return true ^ isEmpty(cs);
    }

    public static boolean isBlank(String str) {
        // Removes every whitespace character and counts what is left, so "  \t" counts as blank;
        // null throws.
        int strLen = str.replaceAll("\\s", "").length();
        return (strLen == 0) ? true : false;
    }

    /**
     * 是否是 http(s) 链接
     */
    public static boolean isUrl(String str) {
        return str != null && str.matches("(?i)^https?://\\S+$");
    }
}
