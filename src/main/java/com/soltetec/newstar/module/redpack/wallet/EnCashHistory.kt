package com.soltetec.newstar.module.redpack.wallet

/** A withdrawal record of the cash history; [costTag] is the paging cursor, the page it came from. */
data class EnCashHistory(val createTime: Long, val withdrawBonus: Double, val costTag: String)
