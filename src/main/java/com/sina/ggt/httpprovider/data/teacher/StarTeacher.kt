/*
 * Carries one teacher's display data as nullable strings plus a follow status. setConcern toggles
 * that status using the same reading that isConcern applies.
 */
package com.sina.ggt.httpprovider.data.teacher

data class StarTeacher(
        var teacherId: String = "",
        var teacherName:String? = "",
        var logo:String? = "",
        var certification:String? = "",
        var concernCount:String? = "",
        var introduction:String? = "",
        var yesterdayNum:String? = "",
        var interactNum:String? = "",
        var live:String? = "",//直播状态 0 非直播 1直播
        var roomNo:String? = "",
        var periodNo:String? = "",//期号
        var concernStatus: Int? = 0//关注状态 0 取消关注 1已关注
){
    fun isConcern(): Boolean {
        return concernStatus != null && concernStatus == 1
    }

    fun setConcern() {
        concernStatus = if (isConcern()) 0 else 1
    }
    fun isLive():Boolean{
        // Calling equals on the literal keeps a null live from throwing and reads it as not live.
        return "1".equals(live)
    }
}
