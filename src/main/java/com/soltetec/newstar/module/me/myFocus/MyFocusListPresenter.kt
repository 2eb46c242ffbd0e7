/*
 * Drives the followed-teacher screen. It loads the list in pages through the model and sends
 * follow and unfollow requests. Each kind of request keeps its own Subscription. A new call
 * cancels the previous one of the same kind, so only the latest response reaches the view, and
 * each is also registered through addSubscription. page always holds the next page to fetch. It
 * starts at FIRST_PAGE, advances only after a successful non-empty page, and is reset by refresh.
 * Follow and unfollow results post a ConcernEvent on success and always report a success flag with
 * the row position.
 */
package com.soltetec.newstar.module.me.myFocus

import com.soltetec.newstar.base.provider.eventbus.ConcernEvent
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBActivityPresenter
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.teacher.FocusTeacherInfo
import org.greenrobot.eventbus.EventBus
import rx.Subscription

class MyFocusListPresenter(view: FocusTeacherView) : NBActivityPresenter<FocusTeacherModel, FocusTeacherView>(FocusTeacherModel(), view) {
    private var listSubscription: Subscription? = null
    private var unfollowSubscription: Subscription? = null
    private var followSubscription: Subscription? = null

    /**
     * This is the next page to request, not the last one loaded.
     */
    private var page: Int = FIRST_PAGE

    fun refresh() {
        page = FIRST_PAGE
        loadList(true)
    }

    fun loadList(isRefresh: Boolean) {
        unsubscribe(listSubscription)
        // The loading view appears only for a first-page load that is not a refresh. Refreshes and
        // later pages show no loading view.
        if (!isRefresh && page == FIRST_PAGE) {
            view.showLoading()
        }

        // The page size 10 must match the `< 10` check below. A page of 7 rows passes true to
        // setRefreshing, a full page of 10 passes false. On later pages an empty page also passes
        // true, which ends loading more.
        listSubscription = model.getFocusList(page, 10)
                .subscribe(object : BaseSubscriber<Result<List<FocusTeacherInfo>>>() {
                    override fun onNext(result: Result<List<FocusTeacherInfo>>) {
                        view.hideLoading()

                        if (result.isNewSuccess && result.data.isNullOrEmpty().not()) {
                            //数据不为空
                            view.hideEmptyView()
                            //首页替换列表，其余页追加
                            if (page == FIRST_PAGE) {
                                view.showFocusList(result.data)
                            } else {
                                view.showMoreFocusList(result.data)
                            }
                            // page advances only here, so an empty page, a failed response or a
                            // request error leaves it unchanged and the next load asks for the
                            // same page.
                            page++
                            view.setRefreshing(result.data.size < 10)
                        } else {
                            // On the first page an empty result switches to the empty view; on
                            // later pages it just ends loading more.
                            if (page == FIRST_PAGE) {
                                view.showEmptyView()
                            } else {
                                view.setRefreshing(true)
                            }
                        }

                    }

                    // A request error neither advances page nor changes the list already shown.
                    override fun onRequestError(e: ApiException?) {
                        super.onRequestError(e)
                        view.showNetworkError()
                    }
                })
        addSubscription(listSubscription)
    }

    /**
     * position is passed back unchanged in every outcome, so the view can find the row the request
     * came from.
     */
    fun unfollow(code: String, refType: String, position: Int) {
        unsubscribe(unfollowSubscription)
        unfollowSubscription = model.cancelConcern(code, refType)
                .subscribe(object : BaseSubscriber<Result<RecommendAuthor>>() {
                    override fun onNext(result: Result<RecommendAuthor>) {
                        if (result.isNewSuccess) {
                            //通知我的关注列表更新
                            EventBus.getDefault().post(ConcernEvent(code, 0, 1))
                            CustomToastUtils.showCenterToast("取关成功")
                        } else {
                            CustomToastUtils.showCenterToast("取关失败，请稍候重试～")
                        }

                        // The view is called for both success and failure, so it can update or
                        // restore the row either way.
                        view.onConcernResult(result.isNewSuccess, position)
                    }

                    override fun onRequestError(e: ApiException?) {
                        super.onRequestError(e)
                        CustomToastUtils.showCenterToast("取关失败，请稍候重试～")
                        // A request error shows the same toast as an unsuccessful result and
                        // reports false.
                        view.onConcernResult(false, position)
                    }
                })
        addSubscription(unfollowSubscription)
    }

    /**
     * This mirrors unfollow, with its own Subscription, so a follow and an unfollow can run at the
     * same time. The ConcernEvent here differs only in its second argument (1 instead of 0).
     */
    fun follow(code: String, refType: String, position: Int) {
        unsubscribe(followSubscription)
        followSubscription = model.addConcern(code, refType)
                .subscribe(object : BaseSubscriber<Result<RecommendAuthor>>() {
                    override fun onNext(result: Result<RecommendAuthor>) {
                        if (result.isNewSuccess) {
                            //通知我的关注列表更新
                            EventBus.getDefault().post(ConcernEvent(code, 1, 1))
                            CustomToastUtils.showCenterToast("关注成功")
                        } else {
                            CustomToastUtils.showCenterToast("关注失败，请稍候重试～")
                        }

                        view.onConcernResult(result.isNewSuccess, position)
                    }

                    override fun onRequestError(e: ApiException?) {
                        super.onRequestError(e)
                        CustomToastUtils.showCenterToast("关注失败，请稍候重试～")
                        view.onConcernResult(false, position)
                    }

                })
        addSubscription(followSubscription)
    }


    companion object {
        /**
         * Pages are numbered from 1.
         */
        var FIRST_PAGE = 1
    }
}
