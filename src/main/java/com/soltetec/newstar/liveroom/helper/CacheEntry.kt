/*
 * Holds one saved play position, the content duration and the time it was recorded.
 */
package com.soltetec.newstar.liveroom.helper

class CacheEntry(
        private val url: String,
        /**
         * 播放进度
         */
        var position: Long,

        /**
         * 播放内容时长
         */
        var duration: Long,

        /**
         * 播放进度记录时间
         */
        var timestamp: Long

) {

}
