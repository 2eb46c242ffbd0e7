package com.soltetec.newstar.module.me.permission

/**
 * 股票分类
 */
enum class StockCategory(val key: String, private val label: String) {
    /** 大数据诊股 */
    BIG_DATA_DIAGNOSIS_STOCK("diagnosis.stock", "大数据诊股"),
    /** 天眼查股 */
    GOD_EYE_STOCK("blacklist.stock", "天眼查股"),
    /** 热股淘金 */
    HOT_STOCK("heatstock.pangold", "热股淘金"),
    /** 多空选股 */
    BULL_BEAR_STOCK("negative.stock", "多空选股"),
    /** 量化选股 */
    QUANTIFICATION_STOCK("quantification.stock", "量化选股"),
    /** 特色领金股 */
    SPECIAL_GOLD_STOCK("special.golde.stock", "特色领金股"),
    /** 太极线 */
    TAI_JI_XIAN_STOCK("taijixian.stock", "太极线"),
    /** 太极趋 */
    TAI_JI_QU_STOCK("taijiqu.stock", "太极趋")
}
