/*
 * Size-capped map: put evicts keys in the order they were inserted, while get neither reorders nor
 * evicts.
 */
package com.nortevio.chart.util;

import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class LruCache2<K, V> {

    private ConcurrentMap<K, V> map;

    private ArrayDeque<K> keyQueue;

    private int maxSize;

    public LruCache2(int maxSize) {
        this.maxSize = maxSize;
        this.map = new ConcurrentHashMap<K, V>();
        this.keyQueue = new ArrayDeque<K>();
    }

    public V get(K key) {
        return map.get(key);
    }

    public V put(K key, V value) {
        // With maxSize 3, the fourth distinct put first removes the key that was inserted
        // earliest.
        while (map.size() >= maxSize) {
            K oldKey = keyQueue.pollFirst();
            if (oldKey != null) {
                map.remove(oldKey);
            }
        }
        keyQueue.offerLast(key);
        // A repeated key keeps and returns its stored value, and the new value is ignored, though
        // the key is queued again.
        V result = map.putIfAbsent(key, value);
        return result != null ? result : value;
    }

}
