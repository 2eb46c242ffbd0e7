/*
 * Returns a new array one element longer, with value placed last; the input array is copied and
 * left unchanged.
 */
package com.nortevio.stock.chart.util;

public class ArrayUtil {

    public static float[] appendFloat(float[] array, float value) {
        float[] newArray = new float[array.length + 1];
        System.arraycopy(array, 0, newArray, 0, array.length);
        newArray[newArray.length - 1] = value;

        return newArray;
    }

}
