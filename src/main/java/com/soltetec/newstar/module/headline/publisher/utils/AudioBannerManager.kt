/*
 * Reads the day's stored audio banner entries from MMKV and formats playback durations.
 * findBannerByAuthor parses the stored JSON list with Gson and returns the entry for an author.
 * Before that lookup, it clears the whole stored string if any entry's duration timestamp is not
 * today, so stale data is dropped as a block rather than entry by entry.
 */
package com.soltetec.newstar.module.headline.publisher.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils

object AudioBannerManager {
    const val KEY_AUDIOBANNER = "audio_banner_kay"
    const val KEY_AUDIOBANNER_DATA = "audio_banner_data"

    /**
     * 根据播放的AuthorId查找本地存储
     */
    fun findBannerByAuthor(authorId: String): AudioBanner? {
        //查找本地存储的当日数据
        val bannerListStringJson : String? = MmkvPreferenceUtils.getString(KEY_AUDIOBANNER_DATA , KEY_AUDIOBANNER)
            .takeIf { it.isNotEmpty() }
        // The empty string written by the clear step below counts as no data, so a later lookup
        // returns null.
        if (bannerListStringJson != null){
            //将值转换成列表
            bannerListStringJson.also {
                val audioBannerList: MutableList<AudioBanner> = Gson().fromJson(it, AudioBannerListType().type)
                //audioBannerList有值则遍历
                //查看存储时间是否为今日
                val find = audioBannerList.any { banner ->
                    false == DateFormatUtils.isToday(banner.duration)
                }
                //若不在今日则删除本地数据
                if (find){
                    MmkvPreferenceUtils.putString(KEY_AUDIOBANNER_DATA,KEY_AUDIOBANNER ,"")
                    return null
                }
                audioBannerList.find {
                    it.authorId == authorId
                }?.also {
                    return it
                }
            }
        }
        return null
    }


    fun formatDuration(duration: Long): String? {
        // Duration is in milliseconds: 125000 gives minute 2 and remainder 5000, so second is 5
        // and the result is "02:05".
        val minute = duration / 60000
        val seconds = duration % 60000
        val second = Math.round((seconds.toInt() / 1000).toFloat())
        var disTime = ""
        if (minute < 10) {
            disTime += "0"
        }
        disTime += "$minute:"
        if (second < 10) {
            disTime += "0"
        }
        disTime += second
        return disTime
    }

    class AudioBannerListType : TypeToken<List<AudioBanner>>()
}
