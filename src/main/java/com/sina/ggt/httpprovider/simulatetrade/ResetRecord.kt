package com.sina.ggt.httpprovider.simulatetrade

//归零记录
data class ResetRecord (
    val reason :String ? ,           //原因
    val createTime:Long?             //创建时间
)
