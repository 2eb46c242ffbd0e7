package com.soltetec.newstar.module.me.permission

/**
 * 权限授权状态
 */
enum class AuthorizationStatus(val code: Int, private val label: String) {

    /** 0：未授权 */
    UNAUTHORIZED(0, "未授权"),

    /** 1：正式授权 */
    ANTHORIZED(1, "正式授权"),

    /** 2：试用授权 */
    TRIAL_AUTHORIZATION(2, "试用授权"),

    /** 3：已过期 */
    EXPIRE(3, "已过期")

}
