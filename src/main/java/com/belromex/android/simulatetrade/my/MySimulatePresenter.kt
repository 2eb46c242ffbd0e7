/*
 * Links the personal simulate-trading fragment to its model: banners are fetched and pushed to the
 * view, while the account-state stream is handed back unsubscribed.
 */
package com.belromex.android.simulatetrade.my

import com.sina.ggt.httpprovider.data.BannerResult
import com.sina.ggt.httpprovider.entity.Result
import com.belromex.android.simulatetrade.framework.NBFragmentPresenter
import com.belromex.android.simulatetrade.framework.ResultObserver

import io.reactivex.Observable

/**
 * Desc: 个人模拟交易主页
 */
class MySimulatePresenter constructor(mode: MySimulateContract.Model2, view: MySimulateContract.View2) : NBFragmentPresenter<MySimulateContract.Model2, MySimulateContract.View2>(mode, view) {

    init {
        // Registering with the view during construction is how the fragment gets its presenter.
        view.setPresenter(this)
    }


    fun loadBanners() {
        val subscriber = object : ResultObserver<BannerResult>() {
            override fun onNext(t: BannerResult) {
                view.setBanners(t.data.list)
            }
        }
        // The subscription is kept through addDisposable, and errors fall to ResultObserver's own
        // handling.
        model.banners
                .subscribeWith(subscriber)
                .also { addDisposable(it) }
    }

    fun fetchAccountState(): Observable<Result<Boolean>> {
        return model.accountState
    }
}
