/*
 * Carries the display attributes of a recommended search item: image, video and audio fields, all
 * nullable strings.
 */
package com.sina.ggt.httpprovider.data.search

class SearchRecommendAttr {
    var bgImageUrl: String? = null
    var imageUrl: String? = null
    var circleNewsId: String? = null
    var dataType: String? = null//图片是否显示 1表示多图，0表示单图
    var stock: String? = null
    /**
     * Declared val with a fixed value, unlike the other members, so it cannot be reassigned.
     */
    val VIDEO_TYPE_NORMAL = "1"//普通视频
    var videoSource: String? = null//视频来源
    var videoDuration: String? = null//视频时长
    var articleVideo: String? = null//视频地址，存在既是视频


    var wenzhangpeitu: String? = null//文章配图，单张字段
    //单张可以使用dataType这个字段

    //音频
    var articleAudio: String? = null//音频地址
    var audioSource: String? = null
    var audioDuration: String? = null

}
