/*
 * Copies the array's items into a new ArrayList, so the list can grow or shrink, unlike the
 * fixed-size view that Arrays.asList returns.
 */
package com.nortevio.support.core.utils.array;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Array helpers.
 */
public class ArrayUtils {

    /** A list holding the array's items, in order; it can be changed without touching the array. */
    public static <T> List<T> asList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
