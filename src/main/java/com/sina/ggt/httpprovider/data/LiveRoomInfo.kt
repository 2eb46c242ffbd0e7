package com.sina.ggt.httpprovider.data

/**
 * @Description : 直播间详情信息类
 */
data class LiveRoomInfo(
        val image: String = "",
        val headImage: String = "",
        val roomNo: String = "",
        val companyId: Int = 0,
        val roomName: String = "",
        val introduction: String = "",
        val periodBean: ExpertPeriodBean? = null,
        val roomVideoBean: ExpertRoomVideoBean? = null
)
