package com.sina.ggt.httpprovider.data

/** 直播 期数 */
data class ExpertPeriodBean(

        val roomNo: String,
        val periodName: String,
        val periodNo: String,
        val introduction: String

)
