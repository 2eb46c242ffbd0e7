package com.soltetec.newstar.module.headline.publisher.utils

/**
 * 存入本地的数据类
 */
data class AudioBanner(
    val authorId: String?,
    val duration: Long,
    )
