/*
 * Wraps the simulated-trading endpoints of HttpApiFactory.getNewStockApi(), one method per
 * request, and holds no state of its own. Most methods send AppUtils.getTimeoutSeconds() as a
 * string. Some also send the token from UserHelper, which is read again on every call. Each method
 * returns the API's Observable with observeOn(AndroidSchedulers.mainThread()), so subscribers get
 * results and errors on the Android main thread. The two public ranking methods unwrap the Result
 * into a plain list instead of passing it through.
 */
package com.soltetec.newstar.module.simulateStock.service

import com.nortevio.mvp.framework.model.ModelBase
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.support.utils.AppUtils
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.simulateStock.Bonus
import com.sina.ggt.httpprovider.data.simulateStock.TDActivityTime
import com.sina.ggt.httpprovider.data.simulateStock.TDBonusRank
import com.sina.ggt.httpprovider.data.simulateStock.TDHistory
import com.sina.ggt.httpprovider.data.simulateStock.TDHold
import com.sina.ggt.httpprovider.data.simulateStock.TDProceedRank
import com.sina.ggt.httpprovider.data.simulateStock.TDUserHold
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointReviewsInfo
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * 模拟交易服务类
 */
class SimulateStockService : ModelBase() {


    /**
     * 开通模拟交易账户
     */
    fun openAccount() : Observable<Result<*>> {
        // This cast checks only the Observable class at runtime, because the type argument is
        // erased. Callers therefore see Result<*> and must cast any payload themselves.
        return HttpApiFactory.getNewStockApi().tdSimulateOpenAccount(AppUtils.getTimeoutSeconds().toString())
                .observeOn(AndroidSchedulers.mainThread()) as Observable<Result<*>>
    }

    /**
     * 获取交易历史记录
     */
    fun getTradeHistory(page : Int, size : Int) : Observable<Result<List<TDHistory>>> {
        // page and size are forwarded unchanged, and no bounds are checked here.
        return HttpApiFactory.getNewStockApi().getTradeHistory(AppUtils.getTimeoutSeconds().toString(),
                page,
                size).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取交易持仓列表
     */
    fun getTradeHold() : Observable<Result<MutableList<TDHold>>>{
        return HttpApiFactory.getNewStockApi().getTradeHold(AppUtils.getTimeoutSeconds().toString())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 下单
     */
    fun placeOrder(contractName: String, currentPrice: String, lot : String, tradeWay : String) :Observable<Result<*>> {
        // All four order values go out as strings in the order contractName, currentPrice, lot,
        // tradeWay. Any numeric formatting is left to the caller.
        return HttpApiFactory.getNewStockApi().tdPlaceOrder(AppUtils.getTimeoutSeconds().toString(),
                contractName,currentPrice,
                lot,
                tradeWay).observeOn(AndroidSchedulers.mainThread()) as Observable<Result<*>>
    }

    /**
     * 反手操作
     */
    fun operateBackhand(tradeId : String,currentPrice: String) : Observable<Result<*>> {
        // Reverses the trade identified by tradeId at the given currentPrice string.
        return HttpApiFactory.getNewStockApi().tdOperateBackhand(AppUtils.getTimeoutSeconds().toString(),
                tradeId,currentPrice).observeOn(AndroidSchedulers.mainThread()) as Observable<Result<*>>
    }

    /**
     * 平仓操作
     */
    fun operateClose(tradeId : String,currentPrice: String) : Observable<Result<*>> {
        // Closes the trade identified by tradeId at the given currentPrice string. The call and
        // cast match operateBackhand; only the endpoint differs.
        return HttpApiFactory.getNewStockApi().tdOperateClose(AppUtils.getTimeoutSeconds().toString(),
                tradeId,currentPrice).observeOn(AndroidSchedulers.mainThread()) as Observable<Result<*>>
    }

    /**
     * 私有-获取个人奖金排行
     */
    fun getUserBonusRank() : Observable<Result<TDBonusRank>> {
        // Returns a single ranking entry still wrapped in Result, unlike getBonusRankList.
        return HttpApiFactory.getNewStockApi().getUserBonusRank(AppUtils.getTimeoutSeconds().toString())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 公有-获取奖金排行榜
     */
    fun getBonusRankList(page : Int, size : Int) : Observable<List<TDBonusRank>> {
        // This public list request sends only page and size, with no timeout string.
        return HttpApiFactory.getNewStockApi().getBonusRankList(page, size)
                 .flatMap {
                   // flatMap splits each response's data.rankDTOList into single items, and toList
                   // emits them as one List once the upstream completes. For example, a response
                   // holding 3 entries yields a List of 3, and an empty rankDTOList yields an
                   // empty List. The Result status is not inspected.
                   Observable.from(it.data.rankDTOList)
                }.toList().observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取个人持仓排行
     */
    fun getUserHold() : Observable<Result<TDUserHold>> {
        return HttpApiFactory.getNewStockApi().getUserHold(AppUtils.getTimeoutSeconds().toString())
                 .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 公有-获取每日收益榜
     */
    fun getDailyProceedRankLists(page: Int,size: Int): Observable<List<TDProceedRank>> {
        // Works the same way as getBonusRankList: page and size go out alone, and the response's
        // rankDTOList is flattened and collected into one List.
        return HttpApiFactory.getNewStockApi().getDailyProceedRankLists(page, size)
                .flatMap {
                    Observable.from(it.data.rankDTOList)
                }.toList().observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 私有-获取个人每日收益排行榜
     */
    fun getUserDailyProceedRank(): Observable<Result<TDProceedRank>> {
        // Returns a single ranking entry wrapped in Result, the same way as getUserBonusRank.
        return HttpApiFactory.getNewStockApi().getUserDailyProceedRank(AppUtils.getTimeoutSeconds().toString())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 私有-判断用户是否拥有体验卡的权限
     */
    fun getAvailCard() : Observable<Result<Boolean>> {
        // The Boolean comes back inside Result, so the caller reads it from the Result's payload.
        return HttpApiFactory.getNewStockApi().getAvailCard(AppUtils.getTimeoutSeconds().toString())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 公有-获取活动时间
     */
    fun getTDActivityTime() : Observable<Result<TDActivityTime>> {
        // Sends only the fixed key "hxgSimulateTradeEndTime", with no token or timeout string.
        return HttpApiFactory.getNewStockApi().getTDActivityTime("hxgSimulateTradeEndTime")
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 私有-获取用户未领取的奖品
     */
    fun getUnreceivedBonus() : Observable<Result<List<Bonus>>>{
        // The token is passed before the timeout string, and the same order is used in every
        // token-carrying call below.
        return HttpApiFactory.getNewStockApi().getUnreceivedBonus(UserHelper.getInstance().getToken(),AppUtils.getTimeoutSeconds().toString())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 私有-领取完成奖品,修改奖品状态
     */
    fun getUserBonus(bonusId : String) : Observable<Result<Bonus>> {
        // bonusId is sent as the third argument, after the token and the timeout string.
        return HttpApiFactory.getNewStockApi().getUserBonus(UserHelper.getInstance().getToken(),
                AppUtils.getTimeoutSeconds().toString(),
                bonusId).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 公有-获取观点评论列表
     */
    fun getOpinionReview(page: Int,size: Int): Observable<Result<List<ViewPointReviewsInfo>>>{
        // The sort field is fixed to "createTime", so callers control only page and size.
        return HttpApiFactory.getNewStockApi().getOpinionReview(UserHelper.getInstance().getToken()
                ,AppUtils.getTimeoutSeconds().toString(),page,size,"createTime")
                .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * 私有-赞评论
     */
    fun supportReview(reviewId: String)  :Observable<Result<*>> {
        // Uses the same erased cast as openAccount, so the payload type is not checked.
        return HttpApiFactory.getNewStockApi().supportReview(UserHelper.getInstance().getToken(),
                AppUtils.getTimeoutSeconds().toString(),reviewId)
                .observeOn(AndroidSchedulers.mainThread()) as Observable<Result<*>>

    }

    /**
     * 私有-取消点赞评论
     */
    fun unSupportReview(reviewId: String)  : Observable<Result<*>> {
        // Mirrors supportReview with the unSupportReview endpoint and the same arguments.
        return  HttpApiFactory.getNewStockApi().unSupportReview(UserHelper.getInstance().getToken(),
                AppUtils.getTimeoutSeconds().toString(),reviewId)
                .observeOn(AndroidSchedulers.mainThread()) as Observable<Result<*>>

    }

    /**
     * 私有-评论观点
     */
    fun addOpinionReview(content: String): Observable<Result<List<ViewPointReviewsInfo>>> {
        // Returns a list of ViewPointReviewsInfo, which is the same type that getOpinionReview
        // returns.
        return HttpApiFactory.getNewStockApi().addOpinionReview(UserHelper.getInstance().getToken(),
                AppUtils.getTimeoutSeconds().toString(),content)
                .observeOn(AndroidSchedulers.mainThread())

    }
}
