package com.sina.ggt.httpprovider.data.me.message

/**
 * One message group of the message center: its icon, its name and its unread count.
 */
data class MainMsgItemBean(
    var drawableId: Int = 0,
    var title: String = "",
    var count: Int = 0
)
