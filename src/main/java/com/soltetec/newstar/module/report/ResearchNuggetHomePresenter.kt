/*
 * Loads four short report lists for a home screen and pushes each one to the view as soon as it
 * arrives. loadAll starts four independent requests on ResearchReportModel: daily meeting, latest
 * report, arbitrage space and emotion. Each request has its own Subscription slot. Restarting a
 * load cancels the earlier request in that slot, and onDestroy cancels all four slots.
 */
package com.soltetec.newstar.module.report

import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBActivityPresenter
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.report.ResearchReportNuggetInfo
import rx.Subscription

class ResearchNuggetHomePresenter(view: ResearchReportNuggetView) :
    NBActivityPresenter<ResearchReportModel, ResearchReportNuggetView>(
        ResearchReportModel(), view
    ) {
    companion object {
        /**
         * Every list asks for page 0 with pageSize items, so with pageSize 3 each section shows at
         * most three entries.
         */
        private const val firstPage = 0
        /**
         * Held in the companion object, so the value is shared by every instance of this
         * presenter.
         */
        private var pageSize = 3
    }

    /**
     * One slot per list. A slot is overwritten on each load and is only read to cancel the
     * previous request.
     */
    private var firstSubscription: Subscription? = null
    private var secondSubscription: Subscription? = null
    private var thirdSubscription: Subscription? = null
    private var fourthSubscription: Subscription? = null

    /**
     * The four requests are not chained and may finish in any order. Each one updates only its own
     * section of the view.
     */
    fun loadAll() {
        loadFirstList()
        loadSecondList()
        loadThirdList()
        loadFourthList()
    }

    private fun loadFirstList() {
        // Cancelling first means that calling loadAll twice leaves only the newer request able to
        // reach the view.
        unsubscribeIfActive(firstSubscription)
        firstSubscription = model.getDailyMeetingList(firstPage, pageSize)
            .subscribe(object : BaseSubscriber<Result<MutableList<ResearchReportNuggetInfo>>>() {
                override fun onNext(t: Result<MutableList<ResearchReportNuggetInfo>>) {
                    handleResult(t)
                }

                private fun handleResult(result: Result<MutableList<ResearchReportNuggetInfo>>) {
                    // A section is updated only for a successful result holding at least one item.
                    // A failed, null or empty result leaves that section as it was, because the
                    // view is not called.
                    if (result.isSuccess && result.data != null && result.data.isNotEmpty()) {
                        view.showDailyMeetingList(result.data);
                    }
                }
            })
    }

    private fun loadSecondList() {
        unsubscribeIfActive(secondSubscription)
        secondSubscription = model.getLatestReportList(firstPage, pageSize)
            .subscribe(object : BaseSubscriber<Result<MutableList<ResearchReportNuggetInfo>>>() {
                override fun onNext(t: Result<MutableList<ResearchReportNuggetInfo>>) {
                    handleResult(t)
                }

                private fun handleResult(result: Result<MutableList<ResearchReportNuggetInfo>>) {
                    if (result.isSuccess && result.data != null && result.data.isNotEmpty()) {
                        view.showLatestReportList(result.data);
                    }
                }
            })
    }

    private fun loadThirdList() {
        unsubscribeIfActive(thirdSubscription)
        thirdSubscription = model.getArbitrageSpaceList(firstPage, pageSize)
            .subscribe(object : BaseSubscriber<Result<MutableList<ResearchReportNuggetInfo>>>() {
                override fun onNext(t: Result<MutableList<ResearchReportNuggetInfo>>) {
                    handleResult(t)

                }

                private fun handleResult(result: Result<MutableList<ResearchReportNuggetInfo>>) {
                    if (result.isSuccess && result.data != null && result.data.isNotEmpty()) {
                        view.showArbitrageSpaceList(result.data);
                    }
                }
            })
    }

    /**
     * 情绪与周期
     */
    private fun loadFourthList() {
        // Works the same way as the other three loaders, but fills the emotion section through
        // showEmotionList.
        unsubscribeIfActive(fourthSubscription)
        fourthSubscription = model.getReportEmotionList(firstPage, pageSize)
            .subscribe(object : BaseSubscriber<Result<MutableList<ResearchReportNuggetInfo>>>() {
                override fun onNext(t: Result<MutableList<ResearchReportNuggetInfo>>) {
                    handleResult(t)

                }

                private fun handleResult(result: Result<MutableList<ResearchReportNuggetInfo>>) {
                    if (result.isSuccess && result.data != null && result.data.isNotEmpty()) {
                        view.showEmotionList(result.data);
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every pending request so that no result is delivered to the view after it is
        // destroyed.
        unsubscribeAll()
    }

    private fun unsubscribeAll() {
        unsubscribeIfActive(firstSubscription)
        unsubscribeIfActive(secondSubscription)
        unsubscribeIfActive(thirdSubscription)
        unsubscribeIfActive(fourthSubscription)
    }

    /**
     * Accepts null or already-finished subscriptions, so it can be called on slots that were never
     * used.
     */
    private fun unsubscribeIfActive(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }
}
