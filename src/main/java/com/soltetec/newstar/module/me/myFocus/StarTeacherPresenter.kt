/*
 * Loads the popular teacher list and sends follow and unfollow requests for the star teacher
 * strip. Each kind of operation keeps its own subscription and cancels the previous one of that
 * kind before starting. The new subscription is then registered with the base presenter. List
 * results reach the view as showTeachers, hideTeachers or showError. Follow changes post a
 * ConcernEvent, show a toast and report onConcernResult with the row position.
 */
package com.soltetec.newstar.module.me.myFocus

import com.soltetec.newstar.base.provider.eventbus.ConcernEvent
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.teacher.StarTeacher
import org.greenrobot.eventbus.EventBus
import rx.Subscription

class StarTeacherPresenter(model: StarTeacherContract.StarTeacherModel, view: StarTeacherContract.StarTeacherView)
    : NBFragmentPresenter<StarTeacherContract.StarTeacherModel, StarTeacherContract.StarTeacherView>(model, view) {
    /**
     * One field per operation kind, so a reload, an unfollow and a follow can run together while
     * repeats of the same kind replace each other.
     */
    private var teacherSubscription: Subscription? = null
    private var concernSubscription : Subscription ?= null
    private var unconcernSubscription : Subscription ?= null
    private val remoteModelFactory: StarTeacherRemoteModel by lazy {
        StarTeacherRemoteModel()
    }
    private val focusModelFactory : FocusTeacherModel by lazy {
        FocusTeacherModel()
    }

    fun loadStarTeachers() {
        // A second call drops the earlier request, so only the newest response reaches the view.
        unsubscribe(teacherSubscription)
        teacherSubscription = remoteModelFactory.hotTeachers
                .subscribe(object : BaseSubscriber<Result<MutableList<StarTeacher>>>() {
                    override fun onNext(t: Result<MutableList<StarTeacher>>) {
                        if (t.isNewSuccess) {
                            val teachers = t.data
                            // A missing or empty list hides the whole strip instead of showing an
                            // empty row.
                            if (teachers == null || teachers.isEmpty()) {
                                view.hideTeachers()
                            } else {
                                view.showTeachers(teachers)
                            }
                        } else {
                            // A response that is not isNewSuccess leaves the current rows and
                            // visibility as they were.
                            view.showError()
                        }
                    }

                    override fun onRequestError(e: ApiException) {
                        super.onRequestError(e)
                        if (view != null) {
                            view.showError()
                        }
                    }
                })
        addSubscription(teacherSubscription)
    }

    /** 取关博主 **/
    fun concern(code: String, refType: String, position: Int, sourceType: Int) {
        unsubscribe(concernSubscription)
        // Unfollows through cancelConcern. With two quick taps, the first request is cancelled and
        // only the second reports to the view.
        concernSubscription = focusModelFactory.cancelConcern(code, refType) .subscribe(object : BaseSubscriber<Result<RecommendAuthor>>() {

            override fun onNext(result: Result<RecommendAuthor>) {
                if (result.isNewSuccess) {
                    // The second argument is 0 here and 1 in unconcern, so listeners can tell an
                    // unfollow from a follow.
                    EventBus.getDefault().post(ConcernEvent(code, 0, sourceType))
                    CustomToastUtils.showCenterToast("取关成功")
                } else {
                    CustomToastUtils.showCenterToast("取关失败，请稍后再试")
                }
                // The view is told in both cases, but it only changes the row when the result is
                // true.
                view.onConcernResult(result.isNewSuccess, position)
            }

            override fun onRequestError(e: ApiException) {
                super.onRequestError(e)
                CustomToastUtils.showCenterToast("取关失败，请稍后再试")
                // Network and API errors are reported as a failure for the same position.
                view.onConcernResult(false, position)
            }
        })

        addSubscription(concernSubscription)
    }

    /** 关注博主 **/
    fun unconcern(code: String, refType: String, position: Int, sourceType: Int) {
        unsubscribe(unconcernSubscription)
        // Follows through FocusTeacherModel.addConcern, which goes through ConcernModel rather
        // than the API used for unfollowing.
        unconcernSubscription = focusModelFactory.addConcern(code, refType).subscribe(object : BaseSubscriber<Result<RecommendAuthor>>() {

            override fun onNext(result: Result<RecommendAuthor>) {
                if (result.isNewSuccess) {
                    EventBus.getDefault().post(ConcernEvent(code, 1, sourceType))
                    CustomToastUtils.showCenterToast("关注成功")
                } else {
                    CustomToastUtils.showCenterToast("关注失败，请稍候重试～")
                }

                view.onConcernResult(result.isNewSuccess, position)
            }

            override fun onRequestError(e: ApiException) {
                super.onRequestError(e)
                // Here the view is told before the toast, the reverse of the unfollow error path;
                // each still runs exactly once.
                view.onConcernResult(false, position)
                CustomToastUtils.showCenterToast("关注失败，请稍候重试～")
            }
        })
        addSubscription(unconcernSubscription)
    }
}
