/*
 * Requests pages of plate fund-flow rankings for one plate type and sort, and moves FundFlowView
 * through loading, content, empty, error and no-more states. refresh restarts at page 0 and
 * replaces the list, while loadMore asks for the next page and appends it. Each request cancels
 * the one before it, so only the latest response reaches the view. page advances only after a
 * non-empty response, so an empty or failed load asks for the same offset again next time.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow.presenter

import com.nortevio.appframework.Presenter
import com.nortevio.mvp.framework.model.ModelBase
import com.soltetec.newstar.module.quote.optional.fundFlow.FundFlowView
import com.soltetec.newstar.module.quote.optional.fundFlow.rank.PlateType
import com.soltetec.newstar.module.quote.optional.fundFlow.rank.SortIndicator
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.BKFinanceRequest
import com.sina.ggt.httpprovider.data.BKFinanceResult
import com.sina.ggt.httpprovider.data.Result
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class OptionalFundFlowPresenter(mModel: ModelBase, view: FundFlowView) : Presenter<ModelBase, FundFlowView>(mModel, view) {
    /**
     * Fixed value sent as the second request argument on every call.
     */
    private val plateTypeCode = 1000001
    /**
     * Set once any non-empty page arrives and never cleared. It makes a later failure show the
     * empty state instead of the error view.
     */
    private var hasData = false
    /**
     * Zero-based index of the next page; the request offset is page * pageSize, so page 2 asks
     * from row 40.
     */
    private var page: Int = 0
    private var pageSize: Int = 20

    private var subscription: Subscription? = null

    fun refresh(sortIndicator: SortIndicator?, plateType: Int?, showRefreshStatus: Boolean) {
        page = 0
        view.showLoadingState(showRefreshStatus)
        requestRank(sortIndicator, plateType, true)
    }

    /**
     * Keeps page, so the request continues after the last page that loaded.
     */
    fun loadMore(sortIndicator: SortIndicator?, plateType: Int?) {
        view.showLoadMoreView()
        view.showContent()
        requestRank(sortIndicator, plateType, false)
    }

    /**
     * plateType and sortIndicator must be non-null; the !! below throws a NullPointerException
     * otherwise.
     */
    private fun requestRank(sortIndicator: SortIndicator?, plateType: Int?, isRefresh: Boolean) {
        // Cancelling first stops an older response from arriving after a newer request and mixing
        // pages.
        unsubscribe(subscription)
        if (isRefresh) {
            page = 0
        }
        val bkFinanceRequest = BKFinanceRequest(plateType!!, plateTypeCode, sortIndicator!!.rankKind.code, sortIndicator.rankType.code, page * pageSize, pageSize)
        subscription = HttpApiFactory.getNewStockApi().getPlateFinanceRank(bkFinanceRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<Result<BKFinanceResult>>() {
                    override fun onNext(t: Result<BKFinanceResult>?) {
                        view.finishRefresh()
                        view.showContent()
                        // INDUSTRY maps to IndustryPlate and CONCEPT to ConceptPlate; any other
                        // code, AREA included, falls back to RegionPlate.
                        val result = when (plateType) {
                            PlateType.INDUSTRY.code -> t?.data?.IndustryPlate
                            PlateType.CONCEPT.code -> t?.data?.ConceptPlate
                            else -> t?.data?.RegionPlate
                        }
                        if (isRefresh) {
                            when {
                                // A null result counts as empty.
                                result?.isNotEmpty() ?: false -> {
                                    hasData = true
                                    view.showNews(result!!.toMutableList())
                                    page++
                                }
                                else -> {
                                    view.showEmptyState()
                                    view.hideNoMoreView()
                                }
                            }
                        } else {
                            when {
                                result?.isNotEmpty() ?: false -> {
                                    hasData = true
                                    view.appendNews(result!!.toMutableList())
                                    page++
                                    //当一页的数据量少于pageSize时，说明没有更多数据了
                                    if (result.size < pageSize) {
                                        view.showNoMoreView()
                                    }
                                }
                                else -> {
                                    // 加载更多数据为空时，显示无更多数据
                                    view.showEmptyState()
                                    view.showNoMoreView()
                                }
                            }
                        }
                    }

                    // Both branches end with finishRefresh, so the refresh indicator stops on
                    // failure as well.
                    override fun onRequestError(e: ApiException?) {
                        super.onRequestError(e)
                        if (hasData) {
                            view.showEmptyState()
                        } else {
                            view.showError()

                        }

                        view.finishRefresh()
                    }
                })
        // Also hands the subscription to the base Presenter.
        addSubscription(subscription)
    }
}
