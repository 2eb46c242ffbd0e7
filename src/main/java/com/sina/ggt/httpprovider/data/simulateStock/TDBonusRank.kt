package com.sina.ggt.httpprovider.data.simulateStock

/**
 *desc   :榜单
 */
data class TDBonusRank (
    var rank: Int?,
    var userName: String,
    var nickName: String?,
    var image: String?,
    var currentBonus: Float,
    var withdrawBonus: Float,
    var totalBonus: Float
)
