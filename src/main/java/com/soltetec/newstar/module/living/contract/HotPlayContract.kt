package com.soltetec.newstar.module.living.contract

import com.nortevio.mvp.framework.callback.ViewCallback
import com.nortevio.mvp.framework.model.Model2
import com.sina.ggt.httpprovider.data.live.HomeHotLive

/**
 * Description: 热门走播
 */
interface HotPlayContract {
    /**
     * Every parameter has a default, so a bare showHotPlayList() call means a first page with no
     * more data and an empty list.
     */
    interface HotPlayView : ViewCallback {

        /**
         * show hot play list
         *
         * @param isLoadMore is request loadmore
         * @param hasMore has more data
         * @param result data
         */
        fun showHotPlayList(
            isLoadMore: Boolean = false,
            hasMore: Boolean = false,
            result: ArrayList<HomeHotLive> = arrayListOf()
        )
    }

    interface HotPlayPresenter : Model2 {
        fun fetchHotLives(page: Int, cursor: Long?, pageType: Int): io.reactivex.Observable<com.sina.ggt.httpprovider.entity.Result<ArrayList<HomeHotLive>>>
    }
}
