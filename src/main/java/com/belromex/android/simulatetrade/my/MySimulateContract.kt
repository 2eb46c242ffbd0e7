/*
 * Defines the contract for the personal simulate-trading page: the model supplies banner and
 * account-state streams, and the view receives its presenter and the banner list.
 */
package com.belromex.android.simulatetrade.my

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.BannerData
import com.sina.ggt.httpprovider.data.BannerResult
import com.sina.ggt.httpprovider.entity.Result

import io.reactivex.Observable

interface MySimulateContract {


    interface Model2 : com.nortevio.mvp.framework.model.Model2 {

        val banners: Observable<BannerResult>


        val accountState: Observable<Result<Boolean>>

    }

    interface View2 : ViewCallback {

        fun setPresenter(presenter: MySimulatePresenter)

        fun setBanners(list: List<BannerData>?)
    }
}
