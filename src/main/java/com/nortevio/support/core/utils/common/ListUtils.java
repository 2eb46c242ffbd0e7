/*
 * Builds an ArrayList from varargs with spare capacity, so that a few later additions do not grow
 * the backing array.
 */
package com.nortevio.support.core.utils.common;

import com.nortevio.support.core.utils.common.primitives.IntUtils;

import java.util.ArrayList;
import java.util.Collections;

public class ListUtils {

    /**
     * 从一个可变参数构造一个对应类型的ArrayList
     * 
     * @param elements the elements to put into the list
     * @param <E> the type of elements in this list
     * @return a newly created {@code ArrayList} containing {@code elements}
     */
    public static <E> ArrayList<E> newArrayList(E... elements) {
        // A null array throws NullPointerException; null elements are accepted.
        ObjectUtils.requireNonNull(elements);
        int capacity = computeCapacity(elements.length);
        ArrayList<E> list = new ArrayList<E>(capacity);
        Collections.addAll(list, elements);
        return list;
    }
    
    /**
     * 计算一个比给定长度要大的ArrayList容量
     * 
     * @param arraySize the number of elements to be contained in the list
     */
    static int computeCapacity(int arraySize) {
      // Adds 5 plus a tenth of the size, summed as a long before saturatedCast narrows it: 20
      // elements give 20 + 5 + 2 = 27. A negative size throws before the addition.
      return IntUtils.saturatedCast(PreconditionUtils.checkNonNegative(arraySize, "arraySize") + 5L + arraySize / 10);
    }
}
