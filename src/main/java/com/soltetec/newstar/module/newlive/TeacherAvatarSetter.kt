/*
 * Lets a view take a teacher avatar URL and a badge flag, both optional.
 */
package com.soltetec.newstar.module.newlive

interface TeacherAvatarSetter {
    /**
     * 设置老师头像
     */
    fun setTeacherAvatar(avatarUrl: String = "", showBadge: Boolean = false)
}
