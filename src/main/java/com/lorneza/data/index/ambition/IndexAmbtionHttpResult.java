/*
 * Generic wrapper whose single public field holds the typed payload and is null until set.
 */
package com.lorneza.data.index.ambition;

/** Answer of the education endpoints; data carries the payload type the caller names. */
public class IndexAmbtionHttpResult<T> {
    public T data;
}
