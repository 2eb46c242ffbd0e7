/*
 * Callbacks through which TopicDetailPresenter delivers the subject header, the read-marked news
 * list or a list load failure.
 */
package com.soltetec.newstar.module.home.topicdetail

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.SubjectDetailsTopInfo
import com.sina.ggt.httpprovider.data.TopicDetailInfo

interface TopicDetailView : ViewCallback {

    fun showSubjectDetail(detail: SubjectDetailsTopInfo)

    fun showTopicDetails(topics: MutableList<TopicDetailInfo>)

    fun showLoadError()

}
