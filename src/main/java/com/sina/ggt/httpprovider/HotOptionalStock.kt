package com.sina.ggt.httpprovider

import com.lorneza.data.Stock

/**
 * 讨论热帖类型的自选股.
 */
class HotOptionalStock @JvmOverloads constructor(
    val type: String = ""
) : Stock()
