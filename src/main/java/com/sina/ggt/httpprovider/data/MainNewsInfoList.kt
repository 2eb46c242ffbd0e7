package com.sina.ggt.httpprovider.data

/**
 *  ＂导读＂网络请求返回数据
 */
data class MainNewsInfoList(
        val count: Int = 0,
        val newsList: List<MainNewsInfo>,
        val subjectList: List<NewsSubjectInfo>
)
