/*
 * Defines the contract for the short-video detail screen. The view side receives an author, either
 * a full list or one added ViewPointInfo, and loading and empty-state toggles. The presenter side
 * adds nothing beyond Model2.
 */
package com.soltetec.newstar.module.shortvideo.videodetail

import com.nortevio.mvp.framework.callback.ViewCallback
import com.nortevio.mvp.framework.model.Model2
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo

interface VideoDetailContract {

    interface VideoDetailView : ViewCallback {
        /**
         * 显示作者信息
         */
        fun showAuthor(author: RecommendAuthor)

        /**
         * 显示视频信息
         */
        fun showViewPoints(viewPoints: List<ViewPointInfo>)

        /**
         * 增加视频
         */
        fun addViewPoint(viewPoint: ViewPointInfo)

        /**
         * 显示loading动画
         */
        fun showLoadingView()

        /**
         * 隐藏loading动画
         */
        fun hideLoadingView()


        /**
         * 显示空视图
         */
        fun showEmptyView()
    }

    interface VideoDetailPresenter : Model2
}
