/*
 * Keeps resume positions in memory, keyed by the last path segment of a URL, so that a replay
 * within ten minutes can seek back. savePosition overwrites the entry for its key, and clear drops
 * every entry.
 */
package com.soltetec.newstar.liveroom.helper

import android.net.Uri
import android.os.SystemClock

object PlayPositionCache {

    private val caches = LinkedHashMap<String, CacheEntry>()

    fun getPosition(key: String): Long {
        var key = key
        // E.g. a/b/clip.mp4?t=1 becomes clip.mp4; URLs with no path all share the empty key.
        key = parseKey(key)
        if (caches[key] == null) {
            return 0
        } else {
            val cacheEntry = caches[key]!!
            // 10 * 60 * 1000 = 600000 ms; elapsedRealtime keeps counting through device sleep.
            if (currentTime() - cacheEntry.timestamp > 10 * 60 * 1000) {
                //10分钟不播放，再次播放时播放进度重置
                return 0
            } else if (0 < cacheEntry.position && cacheEntry.position < cacheEntry.duration) {
                // A position of 0, or one at or past the duration, resumes from the start.
                return cacheEntry.position
            }
        }
        return 0
    }

    fun savePosition(key: String, position: Long, duration: Long) {
        var key = key
        key = parseKey(key)
        caches[key] = CacheEntry(key, position, duration, currentTime())
    }

    fun currentTime(): Long {
        return SystemClock.elapsedRealtime()
    }

    @JvmStatic
    fun clear() {
        caches.clear()
    }

    private fun parseKey(key: String): String {
        return Uri.parse(key).lastPathSegment ?: ""
    }
}
