package com.sina.ggt.sensorsdata

/**
 * @property SOURCE :访问页面的来源
 * @property TAG :新闻Tag
 * @property NEWS_ID :新闻ID
 * @property COLUMN_NAME :课程专栏名
 * @property COLUMN_ID :专栏课程id
 * @property COURSE_NAME :视频课程名
 * @property COURSE_ID :视频课程Id
 * @property SUBJECT_NAME :专题课程名
 * @property SUBJECT_ID :专题课程ID
 * @property CODE :股票code
 * @property MARKET :股票市场
 * @property URL :网页链接
 * @property ROOM_NAME :直播间名
 * @property ROOM_ID :直播间ID
 * @property STATUS :股神状态
 */

object SensorsDataAttrName {
    /**
     * These values are the attribute keys sent with tracking events, so renaming one changes what
     * gets reported.
     */
    const val SOURCE = "source"
    const val TAG = "tag"
    const val NEWS_ID = "news_id"
    /**
     * TITLE and the keys after it have no entry in the property list above.
     */
    const val TITLE = "title"
    const val COLUMN_NAME = "column_name"
    const val COLUMN_ID = "column_id"
    const val COURSE_NAME = "course_name"
    const val COURSE_ID = "course_id"
    const val CODE = "code"
    const val MARKET = "market"
    const val ROOM_NAME = "room_name"
    const val ROOM_ID = "room_id"
    const val STAY_TIME = "staytime"
    const val POSITION = "position"
    const val TYPE = "type"
    const val PUBLISHER_NAME = "publisher_name"
    const val PUBLISHER_ID = "publisher_id"
    const val RANK = "rank"
    const val STATUS = "status"
    const val SUBJECT_NAME = "subject_name"
    const val SUBJECT_ID = "subject_id"
    const val URL = "url"
}
