package com.sina.ggt.httpprovider.data

/** 专家直播间 视频 */
data class ExpertRoomVideoBean(

        /** 房间状态 0 开启 1 关闭 */
        val videoActive: Int
)
