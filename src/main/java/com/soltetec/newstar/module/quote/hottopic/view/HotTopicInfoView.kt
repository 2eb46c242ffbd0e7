/*
 * Callback contract for one topic's header. Implementers show the topic's info and its up/down
 * data, and refreshTopic asks them to reload.
 */
package com.soltetec.newstar.module.quote.hottopic.view

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicListInfo
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicUpDownInfo

interface HotTopicInfoView : ViewCallback {

    fun showTopicInfo(topicInfo: HotTopicListInfo)

    fun showUpDownInfo(upDownInfo: HotTopicUpDownInfo)

    fun refreshTopic()

}
