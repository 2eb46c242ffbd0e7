/*
 * Holds one followed entry. Its live and follow states are decoded from raw fields, and setConcern
 * flips the follow flag rather than setting it.
 */
package com.sina.ggt.httpprovider.data.teacher

data class FocusTeacherInfo(
        var code: String = "",
        var refType: Int = 0,//0老师
        var concernStatus: Int? = 0,//关注状态 0 取消关注 1已关注
        var recentUpdateTime: Long = 0,
        var name: String? = "",//昵称
        var introduction: String? = "",//简介
        var image: String? = "",//头像
        var live: String? = "",//直播状态 0 非直播 1直播
        var roomNo: String? = "",
        var periodNo: String? = ""//期号
) {

    fun isLive() = "1".equals(live)

    fun isConcern(): Boolean {
        return concernStatus != null && concernStatus == 1
    }

    fun setConcern() {
        // A null status, or any status other than 1, counts as not followed, so toggling a null
        // status sets it to 1.
        concernStatus = if (isConcern()) 0 else 1
    }

    fun isTeacher(): Boolean {
        return refType == 0
    }
}
