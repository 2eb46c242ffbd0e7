/*
 * Groups string-valued extra attributes of one item, such as media sources, durations, image and
 * PDF URLs, with an optional BannerData.
 */
package com.sina.ggt.httpprovider.data

/**
 * All fields but newsAD and titleHiddenStatus are non-null String, so a Kotlin caller must pass
 * each one; the stock and instrument lists stay as raw strings.
 */
data class ExtraInfo(
    val appImageUrlList: String,
    val articleAudio: String,
    val articleVideo: String,
    val audioDuration: String,
    val audioImg: String,
    val audioSource: String,
    val bgImageUrl: String,
    val circleNewsId: String,
    val dataType: String,
    val imageUrl: String,
    val instrumentList: String,
    val isArticleAudio: String,
    val listImageUrl: String,
    val newsAESId: String,
    val pdfName: String,
    val pdfUrl: String,
    val stockList: String,
    val url: String,
    val videoDuration: String,
    val videoImg: String,
    val videoSource: String,
    val wenzhangpeitu: String,
    val newsAD: BannerData?,
    val titleHiddenStatus: String?
)
