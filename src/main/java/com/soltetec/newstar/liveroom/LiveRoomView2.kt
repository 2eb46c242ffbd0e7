/*
 * Callbacks the live-room presenter drives: room data or a load failure after a fetch, recommended
 * authors, and end or video states from pushed room info. Only showLiveEnd accepts a null room.
 */
package com.soltetec.newstar.liveroom

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.httpprovider.data.RecommendAuthor

interface LiveRoomView2 : ViewCallback {

    /**
     * 显示直播间数据
     * */
    fun showLiveRoom(room: NewLiveRoom)

    /**
     * 显示推荐作者
     * */
    fun showRecommendAuthor(author: RecommendAuthor)

    /**
     * 显示直播结束
     * */
    fun showLiveEnd(room: NewLiveRoom?)

    /**
     * 显示直播视频
     * */
    fun showLiveVideo(room: NewLiveRoom)

    /**
     * 显示加载直播间信息失败
     * */
    fun showLoadError()

}
