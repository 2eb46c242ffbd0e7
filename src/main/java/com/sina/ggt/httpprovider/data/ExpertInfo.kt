/*
 * Expert room record extending RecommendInfo; only companyId and type are mutable, and both nested
 * beans may be null.
 */
package com.sina.ggt.httpprovider.data

data class ExpertInfo(
        var companyId: Int = 0,
        var type: ContentType = ContentType.UNKNOWN,
        val image: String = "",
        val roomNo: String = "",
        val roomName: String = "",
        val introduction: String = "",
        val periodBean: ExpertPeriodBean? = null,
        val roomVideoBean: ExpertRoomVideoBean? = null
) : RecommendInfo()
