/*
 * Derives file names from urls by cutting strings. getFileName drops the query and fragment and
 * keeps the text after the last slash; the other two methods build on it.
 */
package com.hyphenate.im.easeui.utils;

import java.util.Locale;

/**
 * Names of the files that chat messages link to, as kept in the download folder: the last path
 * segment of the url, with a temporary name while the download is not finished.
 */
public class EaseFileUtils {

    private static final String TEMP_SUFFIX = ".temp";

    /**
     * The last path segment of the url, without query or fragment.
     */
    public static String getFileName(String url) {
        if (url == null) {
            return "";
        }
        String name = url;
        int end = name.indexOf('?');
        if (end >= 0) {
            name = name.substring(0, end);
        }
        end = name.indexOf('#');
        if (end >= 0) {
            name = name.substring(0, end);
        }
        // With no slash, lastIndexOf returns -1 and the whole string is kept; a url ending in '/'
        // gives "".
        return name.substring(name.lastIndexOf('/') + 1);
    }

    /**
     * The name a download is written to until it completes.
     */
    public static String getTempFileName(String url) {
        return getFileName(url) + TEMP_SUFFIX;
    }

    /**
     * The file's extension in lower case, without the dot ("pdf", "docx"); "" when it has none.
     */
    public static String getFileType(String url) {
        String name = getFileName(url);
        int dot = name.lastIndexOf('.');
        // For example, "b.PDF" gives "pdf" and "archive.tar.gz" gives "gz", since only the last
        // dot counts.
        if (dot < 0 || dot == name.length() - 1) {
            return "";
        }
        // Locale.ROOT keeps the lowercasing independent of the device language.
        return name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
