package com.sina.ggt.httpprovider.data

/**
 * The official-account article a banner or a pushed link leads to (a banner's guideContent, as
 * JSON): its link, title and text, kept while WeChat's subscribe request is open.
 */
data class OfficialContent(
    var link: String? = null,
    var title: String? = null,
    var content: String? = null
)
