/*
 * Checks that a size is not negative and returns it, so the check fits inside an expression; -1
 * with desc "arraySize" throws "arraySize cannot be negative but was: -1".
 */
package com.nortevio.support.core.utils.common;

public class PreconditionUtils {

    /**
     * 检查给定的数值不为负数，否则抛出 IllegalArgumentException
     *
     * @return the value of {@code size}
     */
    static int checkNonNegative(int size, String desc) {
      if (size < 0) {
        throw new IllegalArgumentException(desc + " cannot be negative but was: " + size);
      }
      return size;
    }

}
