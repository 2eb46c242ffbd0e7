/*
 * Records which items the user has opened, with one MMKV string set for each list: topic, column,
 * main news, optional news and research reports. Each add reads the stored set, adds the ID and
 * writes the whole set back under the same file and key pair, and the getter for that list reads
 * that pair. Adding an ID that is already present leaves the set unchanged. Fast news instead uses
 * a separate boolean entry for each key.
 */
package com.soltetec.newstar.support.utils

import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils

class EventTracker {

    companion object {

        /**
         * The file and key strings here must match those in getTopicDetailRead, or later reads
         * will not see the added ID.
         */
        fun addTopicDetailRead(newsId: String) {
            val topicRead = getTopicDetailRead()
            topicRead.add(newsId)
            MmkvPreferenceUtils.putStringSet("mmkv_file_topic_detail", "key_read_cache_topic_detail", topicRead)
        }

        fun getTopicDetailRead(): MutableSet<String> {
            return MmkvPreferenceUtils.getStringSet("mmkv_file_topic_detail", "key_read_cache_topic_detail")
        }

        fun addColumnDetailRead(newsId: String) {
            val columnRead = getColumnDetailRead()
            columnRead.add(newsId)
            MmkvPreferenceUtils.putStringSet("mmkv_file_column_detail", "key_read_cache_column_detail", columnRead)
        }

        fun getColumnDetailRead(): MutableSet<String> {
            return MmkvPreferenceUtils.getStringSet("mmkv_file_column_detail", "key_read_cache_column_detail")
        }

        fun addMainNewsRead(newsId: String) {
            val mainRead = getMainNewsRead()
            mainRead.add(newsId)
            MmkvPreferenceUtils.putStringSet("mmkv_file_main_news", "key_read_cache_main_news", mainRead)
        }

        fun getMainNewsRead(): MutableSet<String> {
            return MmkvPreferenceUtils.getStringSet("mmkv_file_main_news", "key_read_cache_main_news")
        }

        /**
         * The nullable return type is why addOptionalNews guards the add with a safe call.
         */
        fun getOptionalNews(): MutableSet<String>? {
            return MmkvPreferenceUtils.getStringSet("mmkv_file_optional_news", "key_read_cache_optional_news")
        }

        /**
         * Runs the read, add and write on an IO thread and returns at once, so a read straight
         * after may not yet see the ID. A null ID still writes the stored set back unchanged.
         */
        fun addOptionalNews(newsId : String?){
            MainThreadRunner.runOnIo {
                val optTips = getOptionalNews()
                newsId?.let { optTips?.add(it) }
                MmkvPreferenceUtils.putStringSet(
                    "mmkv_file_optional_news",
                    "key_read_cache_optional_news",
                    optTips
                )
            }
        }

        /**
         * Each fast-news key has its own boolean entry in the file, and isFastNewsRead reads that
         * same entry.
         */
        fun markFastNewsRead(key: String) {
            MmkvPreferenceUtils.putBoolean("mmkv_file_fast_news", key, true)
        }

        fun isFastNewsRead(key: String): Boolean {
            return MmkvPreferenceUtils.getBoolean("mmkv_file_fast_news", key)
        }

        /** The research reports of the watchlist that were opened. */
        fun saveReadId(reportId: String) {
            val reportRead = getReadIds()
            reportRead.add(reportId)
            MmkvPreferenceUtils.putStringSet("mmkv_file_research_report", "key_read_cache_research_report", reportRead)
        }

        fun getReadIds(): MutableSet<String> {
            return MmkvPreferenceUtils.getStringSet("mmkv_file_research_report", "key_read_cache_research_report")
        }

    }

}
