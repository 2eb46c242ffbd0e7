/*
 * Callbacks through which a view receives each of the four report lists; every list parameter is
 * nullable, so implementations must handle null.
 */
package com.soltetec.newstar.module.report

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.report.ResearchReportNuggetInfo

interface ResearchReportNuggetView : ViewCallback {
    fun showDailyMeetingList(list: List<ResearchReportNuggetInfo>?)
    fun showLatestReportList(list: List<ResearchReportNuggetInfo>?)
    fun showArbitrageSpaceList(list: List<ResearchReportNuggetInfo>?)
    fun showEmotionList(list: List<ResearchReportNuggetInfo>?)
}
