/*
 * Throws a NullPointerException with no message on null; otherwise returns the argument.
 */
package com.nortevio.support.core.utils.common;

public class ObjectUtils {

    public static <T> T requireNonNull(T obj) {
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }
}
