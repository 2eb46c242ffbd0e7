/*
 * Generic list response that pairs a hash string with a list of typed items.
 */
package com.lorneza.data.result;

import java.util.List;

public class JXResult<T> {
    public String hash;
    public List<T> list;
}
