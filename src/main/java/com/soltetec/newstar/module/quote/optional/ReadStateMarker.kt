/*
 * Sets each research report's read flag by checking its id against a set of read ids, then returns
 * true whatever the data holds.
 */
package com.soltetec.newstar.module.quote.optional

import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.optional.ResearchReportListResult
import rx.functions.Func1

/**
 * Desc: 用于标记研报已读
 */
internal class ReadStateMarker<T, R>(private val readIds: Set<String>?) : Func1<Result<MutableList<ResearchReportListResult>>, Boolean> {

    override fun call(listResult: Result<MutableList<ResearchReportListResult>>): Boolean {
        val list = listResult.data
        if (null != list) {
            for (result in list) {
                // A null id set marks every report unread, and ids are compared as strings.
                result.isRead = readIds?.contains(result.id.toString()) ?: false
            }
        }
        return true
    }
}
