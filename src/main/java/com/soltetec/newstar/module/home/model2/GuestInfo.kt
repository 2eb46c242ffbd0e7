/*
 * Holds one teacher's profile and live room data, with empty or zero defaults for every field. The
 * live and concernStatus fields are read as flags in which only the value 1 means on.
 */
package com.soltetec.newstar.module.home.model2

import com.sina.ggt.httpprovider.data.INoproguard

class GuestInfo(var certification: String = "",//职业资质证书
                var concernCount: Int = 0,//关注人数
                var concernStatus: Int = 0,//关注状态
                var interactNum: Int = 0,//互动消息
                var introduction: String = "",//简介
                var live: Int = 0,//直播状态 1-直播中， 0-未开播
                var logo: String = "",//导师头像
                var periodNo: String = "",//期号
                var roomNo: String = "",//直播间编号
                var teacherId: String = "",//导师ID
                var teacherName: String = "",//导师名称
                var yesterdayNum: Int = 0
) : INoproguard {
    fun isLiving(): Boolean {
        return live == 1
    }

    fun isFocus(): Boolean {
        return 1 == concernStatus
    }

    /**
     * Toggles the follow flag locally: 1 becomes 0, and any other value, such as 2, becomes 1.
     */
    fun setFocus() {
        concernStatus = if (isFocus()) 0 else 1
    }
}
