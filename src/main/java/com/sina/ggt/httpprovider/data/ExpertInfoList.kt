package com.sina.ggt.httpprovider.data

/** 达人详情 实战分析 列表信息*/
data class ExpertInfoList(
        val lives: List<ExpertInfo> = emptyList(),
        val videos: List<ExpertInfo> = emptyList(),
        val articles: List<ExpertInfo> = emptyList()
)
