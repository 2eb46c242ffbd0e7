/*
 * Open event holding an optional live-room comment, which stays null until assigned.
 */
package com.soltetec.newstar.base.provider.eventbus

import com.sina.ggt.httpprovider.data.NewLiveComment

open class LiveCommentEvent {
    /**
     * 直播间回复评论创建对象
     */
    var comment: NewLiveComment? = null
}
