/*
 * Maps a video source string to a known provider, with NULL as the fallback for anything not
 * recognised.
 */
package com.sina.ggt.httpprovider.data

enum class VideoSourceType(val value: String) {
    ALIYUN("aliyun"),
    ZHANSHI("zhanshi"),
    BAIJIAYUN("baijiayun"),
    TECENTYUN("tecentyun"),
    NULL("NO-VIDEO");

    companion object {
        /**
         * Scans every constant and compares its value exactly, so case matters: "Aliyun" or a null
         * input falls through to NULL.
         */
        fun parse(value: String?): VideoSourceType {
            for (videoSourceType in VideoSourceType.values()) {
                if (videoSourceType.value == value) {
                    return videoSourceType
                }
            }
            return VideoSourceType.NULL
        }
    }
}
