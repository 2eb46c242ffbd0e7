/*
 * Null-safe emptiness test, sparing callers a separate null check before isEmpty.
 */
package com.soltetec.newstar.base.support.util;

import java.util.Collection;

/**
 * Null-safe collection checks.
 */
public class CollectionUtils {

    /** True for null or a collection without elements. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
