package com.sina.ggt.httpprovider.data

/**
 * A news column inserted into the main news list, with the articles of its theme.
 */
data class NewsSubjectInfo(
    val type: Int = 0,
    val name: String = "",
    val code: String = "",
    val themeDetailList: List<MainNewsInfo>? = null
)
