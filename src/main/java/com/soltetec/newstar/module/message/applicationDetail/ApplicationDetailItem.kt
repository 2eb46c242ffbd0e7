/*
 * Wraps one nullable detail record as a list entry whose row type is taken from the record's
 * dataType, compared against four type constants numbered 3 to 6.
 */
package com.soltetec.newstar.module.message.applicationDetail

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sina.ggt.httpprovider.data.ApplicationAndConcernInfo

class ApplicationDetailItem(detail: ApplicationAndConcernInfo?) : MultiItemEntity {
    private var detail: ApplicationAndConcernInfo? = detail

    companion object {

        private const val ARTICLE_TYPE = 3

        private const val LIVE_TYPE = 4

        private const val AUDIO_TYPE = 5

        private const val VIDEO_TYPE = 6

        val articleType: Int
            get() = ARTICLE_TYPE

        val liveType: Int
            get() = LIVE_TYPE

        val audioType: Int
            get() = AUDIO_TYPE

        val videoType: Int
            get() = VIDEO_TYPE
    }


    fun getDetail(): ApplicationAndConcernInfo? {
        return detail
    }

    /**
     * Throws if detail or its dataType is null; otherwise the converted value is returned as is,
     * so a dataType of 4 yields liveType.
     */
    override fun getItemType(): Int {
        val dataType = detail!!.dataType
        return dataType!!.toInt()
    }
}
