/*
 * Loads pages of hot live rooms and keeps a cursor between calls: the last item's createTime plus
 * a page number, both sent with each request. loadData fetches through a lazily made
 * HotLiveRepository and delivers results on the main thread to the view's showHotPlayList. The
 * cursor advances only from a non-empty successful page. resetPaging must run before a refresh so
 * that the first page is requested again.
 */
package com.soltetec.newstar.module.living.presenter

import com.soltetec.newstar.module.living.contract.HotPlayContract
import com.soltetec.newstar.module.living.model.HotLiveRepository
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import com.soltetec.newstar.provider.framework.error.ErrorHandlingObserver
import com.soltetec.newstar.provider.framework.error.ErrorResultException
import com.sina.ggt.httpprovider.data.live.HomeHotLive
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.android.schedulers.AndroidSchedulers

class LivingRecommendPresenter(model: HotPlayContract.HotPlayPresenter, view: HotPlayContract.HotPlayView)
    : NBFragmentPresenter<HotPlayContract.HotPlayPresenter, HotPlayContract.HotPlayView>(model, view) {

    private val pageSize = 20
    private var pageNumber = 1
    /**
     * Null means no page has been loaded since the last reset.
     */
    private var lastCreateTime: Long? = null

    fun loadData(isLoadMore: Boolean) {
        // With no cursor this forces page 1; with a cursor it changes nothing, so a retried load
        // resends the same cursor.
        updatePagingState(null)
        service.fetchHotLives(pageSize, lastCreateTime, pageNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandlingObserver<Result<ArrayList<HomeHotLive>>>() {
                override fun onNext(result: Result<ArrayList<HomeHotLive>>) {
                    handleResultCode(result)
                }

                private fun handleResultCode(result: Result<ArrayList<HomeHotLive>>) {
                    // A non-success result code and an empty list both fall to the else branch.
                    if (result.isNewSuccess() && !result.data.isNullOrEmpty()) {
                        view.showHotPlayList(isLoadMore, true, result.data)
                        // The cursor comes from the last row of this page.
                        updatePagingState(result.data[result.data.size - 1])
                    } else {
                        // Reported as a success with no list, relying on the contract's default
                        // argument; the cursor is left unchanged.
                        view.showHotPlayList(isLoadMore, true)
                    }
                }

                override fun onErrorResult(exception: ErrorResultException) {
                    super.onErrorResult(exception)
                    // Only the load more flag is passed; the success flag and list come from the
                    // contract's defaults.
                    view.showHotPlayList(isLoadMore)
                }
            })
    }

    private fun updatePagingState(data: HomeHotLive?) {
        if (data == null && lastCreateTime == null) {
            pageNumber = 1
            return
        }
        if (data != null) {
            lastCreateTime = data.createTime
            // For example, a last row with createTime 1000 and isVideoLiving false makes the next
            // request send cursor 1000 with page 2; if it is living, the request sends page 1.
            pageNumber = if (data.isVideoLiving) {
                1
            } else {
                2
            }
        }
    }

    fun resetPaging() {
        lastCreateTime = null
        pageNumber = 1
    }

    /**
     * Requests use this instance rather than the model passed to the constructor.
     */
    private val service by lazy {
        HotLiveRepository()
    }
}
