/*
 * Holds up to capacity values in a concurrent map, with a deque recording keys in put order. put
 * evicts keys from the front of the deque until the map is below capacity. get does not touch the
 * order, so eviction follows insertion, not use.
 */
package com.nortevio.stock.chart.util;

import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class LruCache2<K,V> {

    private int capacity;
    private ConcurrentMap<K,V> cache;
    private ArrayDeque<K> order;

    public LruCache2(int capacity) {
        this.capacity = capacity;
        cache = new ConcurrentHashMap<>();
        order = new ArrayDeque<>();
    }

    public V get(K key){
        return cache.get(key);
    }

    public V put(K key , V value){
        while (cache.size() >= capacity) {
            K removeKey = order.pollFirst();
            if (removeKey != null) {
                cache.remove(removeKey);
            }
        }
        order.offerLast(key);


        // An existing value wins and is returned, but the key is still queued again at the back.
        V v = cache.putIfAbsent(key, value);
        if (v != null) {
            return v;
        }

        return value;
    }

    public void remove(K key) {
        if (key != null) {
            cache.remove(key);
            order.remove(key);
        }
    }
}
