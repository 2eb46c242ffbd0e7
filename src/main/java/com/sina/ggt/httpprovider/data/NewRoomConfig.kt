/*
 * Holds a parcelable live-room stream configuration for several video sources and chooses which
 * source to play. Each source has an enable flag ("1", or 1 for Tencent) and a live URL.
 * findUsableMainLine prefers the source named by mainLine and otherwise falls back in a fixed
 * order. getLiveVideoUrl turns that choice into a URL, and findUsableUrlList builds an ordered
 * candidate list with the main line first.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcelable
import android.text.TextUtils
import kotlinx.android.parcel.Parcelize
import java.util.LinkedList

/**
 * Enable flags are compared against the string "1", except tecentEnable, which is an Int compared
 * against 1.
 */
@Parcelize
data class NewRoomConfig(var zhanshiZhibo: String,//直播
                              var aliyunZhibo: String,
                              var baijiayunEnable: String,
                              var aliyunLubo: String,//回放
                              var baijiayunZhibo: String,
                              var aliyunEnable: String,
                              var zhanshiLubo: String,
                              var baijiayunLubo: String,
                              var mainLine: String? = null,//主链接类型
                              var zhanshiEnable: String,
                              var tecentEnable: Int = 0,
                              var tecentZhibo: String? = "",
                              var tecentLubo: String? = "",
                              var screenAngle: Int = -1//默认是-1 横屏是0
) : Parcelable {

    /**
     * 获取直播流连接url
     */
    fun getLiveVideoUrl(): String {
        val type = findUsableMainLine()
        // Only ALIYUN, ZHANSHI and BAIJIAYUN map to a URL here, so a TECENTYUN or NULL result
        // falls through to the empty string.
        if (type == VideoSourceType.ALIYUN) {
            return aliyunZhibo
        }
        if (type == VideoSourceType.ZHANSHI) {
            return zhanshiZhibo
        }
        if (type == VideoSourceType.BAIJIAYUN) {
            return baijiayunZhibo
        }

        return ""

    }

    fun findUsableMainLine(): VideoSourceType {
        val value = VideoSourceType.parse(mainLine)

        // This first pass checks only the enable flag, not the URL, so an enabled mainLine source
        // wins even when its live URL is empty.
        if ("1".equals(aliyunEnable) && value == VideoSourceType.ALIYUN) {
            return VideoSourceType.ALIYUN
        } else if ("1".equals(zhanshiEnable) && value == VideoSourceType.ZHANSHI) {
            return VideoSourceType.ZHANSHI
        } else if ("1".equals(baijiayunEnable) && value == VideoSourceType.BAIJIAYUN) {
            return VideoSourceType.BAIJIAYUN
        }else if (1 == tecentEnable && value == VideoSourceType.TECENTYUN){
            return VideoSourceType.TECENTYUN
        }

        // The fallback order is Aliyun, Zhanshi, Baijiayun, Tencent, and each step also needs a
        // non-empty live URL.
        if ("1".equals(aliyunEnable) && !TextUtils.isEmpty(aliyunZhibo)) {
            return VideoSourceType.ALIYUN
        } else if ("1".equals(zhanshiEnable) && !TextUtils.isEmpty(zhanshiZhibo)) {
            return VideoSourceType.ZHANSHI
        } else if ("1".equals(baijiayunEnable) && !TextUtils.isEmpty(baijiayunZhibo)) {
            return VideoSourceType.BAIJIAYUN
        }else if (1 == tecentEnable && !TextUtils.isEmpty(tecentZhibo)){
            return VideoSourceType.TECENTYUN
        }
        return VideoSourceType.NULL
    }

    /**
     * 找到可用的链接url,优先有主线的。
     */
    fun findUsableUrlList(): LinkedList<String> {
        val urlList = LinkedList<String>()
        val value = VideoSourceType.parse(mainLine)
        //主链接放到第一位
        when (value) {
            VideoSourceType.ALIYUN -> {
                if (isAliyun()) {
                    urlList.addFirst(aliyunZhibo)
                }
            }
            VideoSourceType.ZHANSHI -> {
                if (isZhanshi()) {
                    urlList.addFirst(zhanshiZhibo)
                }
            }
            VideoSourceType.BAIJIAYUN -> {
                if (isBaijiayun()) {
                    urlList.addFirst(baijiayunZhibo)
                }
            }
            VideoSourceType.TECENTYUN -> {
                if (isTecent()) {
                    urlList.addFirst(tecentZhibo!!)
                }
            }
            else -> {
            }
        }
        //其他链接放到最后
        if (isZhanshi() && !urlList.contains(zhanshiZhibo)) {
            urlList.addLast(zhanshiZhibo)
        }
        if (isAliyun() && !urlList.contains(aliyunZhibo)) {
            urlList.addLast(aliyunZhibo)
        }
        if (isBaijiayun() && !urlList.contains(baijiayunZhibo)) {
            urlList.addLast(baijiayunZhibo)
        }
        if (isTecent()&& !urlList.contains(tecentZhibo)){
            urlList.addLast(tecentZhibo!!)
        }
        return urlList
    }

    fun isZhanshi(): Boolean {
        return "1".equals(zhanshiEnable) && zhanshiZhibo.isNotEmpty()
    }

    fun isAliyun(): Boolean {
        return "1".equals(aliyunEnable) && aliyunZhibo.isNotEmpty()
    }

    fun isBaijiayun(): Boolean {
        return "1".equals(baijiayunEnable) && baijiayunZhibo.isNotEmpty()

    }
    private fun isTecent(): Boolean{
        return 1 == tecentEnable && !tecentZhibo.isNullOrEmpty()
    }

    /**
     * The default screenAngle of -1 counts as not landscape; only 0 does.
     */
    fun isLand(): Boolean{
        return screenAngle == 0
    }

}
