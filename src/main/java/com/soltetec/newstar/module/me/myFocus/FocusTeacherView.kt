/*
 * Callbacks a presenter uses to drive the followed-teacher screen: first and appended pages, the
 * empty state, refresh and loading indicators, network errors and follow outcomes.
 */
package com.soltetec.newstar.module.me.myFocus

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.teacher.FocusTeacherInfo

interface FocusTeacherView : ViewCallback {

    // 展示博主列表
    fun showFocusList(list: List<FocusTeacherInfo>)

    // 展示 更多页
    fun showMoreFocusList(list: List<FocusTeacherInfo>)

    // 展示空页面
    fun showEmptyView()

    // 隐藏空页面
    fun hideEmptyView()

    // 设置刷新状态
    fun setRefreshing(refreshing: Boolean)

    /**
     * Reports a follow or unfollow outcome together with the list position of the row it concerns.
     */
    fun onConcernResult(isSuccess: Boolean, position: Int)

    /**
     * 展示loading
     * */
    fun showLoading()

    /**
     * 隐藏loading
     * */
    fun hideLoading()

    /**
     * 展示网络异常
     * */
    fun showNetworkError()

}
