/*
 * Drives the viewpoint detail screen: each public method takes a request from the view, calls the
 * screen model, the follow API, the news provider or the popularity model, and passes the result
 * back to the view, to EventBus or into the passed-in objects. Most operations keep their own
 * Subscription field; the old one goes to unsubscribe, the new one is stored and then handed to
 * addSubscription. Following first needs a logged-in user. Like and unlike change the given
 * comment or viewpoint objects in place. Key random comments are the exception: they are tied to
 * the activity lifecycle through AutoDispose instead of the subscription fields.
 */
package com.soltetec.newstar.module.headline.viewpoint.detail

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.lzx.starrysky.model.SongInfo
import com.soltetec.newstar.R
import com.soltetec.newstar.base.api.ConcernApi
import com.soltetec.newstar.base.api.ConcernModel
import com.soltetec.newstar.base.api.PopularityModel
import com.soltetec.newstar.base.provider.eventbus.ConcernEvent
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.provider.model.ApiProvider
import com.soltetec.newstar.provider.model.NewsProvider
import com.soltetec.newstar.provider.event.ToggleEvent
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBActivityPresenter
import com.soltetec.newstar.provider.framework.error.ErrorHandlingObserver
import com.soltetec.newstar.support.utils.AppUtils
import com.soltetec.newstar.support.utils.SongPlayHelper
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.stockbar.CommentPointComment
import com.sina.ggt.httpprovider.data.stockbar.KeyRandomComment
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import org.greenrobot.eventbus.EventBus
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * 观点详情presenter
 */
class ViewPointDetailPresenter(view: ViewPointDetailView) :
    NBActivityPresenter<ViewPointDetailModel, ViewPointDetailView>(ViewPointDetailModel(), view) {

    /**
     * The follow API, news provider and popularity model are built only when a method first reads
     * them through these delegates, so a screen that never follows, likes or adds popularity never
     * creates them.
     */
    private val concernApiLazy = lazy { ConcernModel() }
    private val concernApi: ConcernApi by concernApiLazy

    private val newsProviderLazy = lazy<NewsProvider> { ApiProvider() }
    private val newsProvider by newsProviderLazy

    private val popularityModelLazy = lazy { PopularityModel() }
    private val popularityModel by popularityModelLazy

    /**
     * Each operation has its own field, so a repeated call replaces only that operation's earlier
     * request and leaves the others running.
     */
    private var concernSub: Subscription? = null

    private var disConcernSub: Subscription? = null

    private var supportSub: Subscription? = null

    private var cancelSupportSub: Subscription? = null

    private var supportViewPointSub: Subscription? = null

    private var cancelSupportViewPointSub: Subscription? = null

    private var detailSub: Subscription? = null

    private var commentListSub: Subscription? = null

    private var postCommentSub: Subscription? = null

    private var popularitySub: Subscription? = null

    //获取观点详情
    fun loadViewPointDetail(newsId: String, tabListIndex: Int) {
        // The previous detail request goes to unsubscribe before the new one is stored, so only
        // the latest call's result is expected to reach showViewPointInfo.
        unsubscribe(detailSub)
        detailSub = model.getViewPointDetail(newsId)
            .subscribe(object : BaseSubscriber<Result<ViewPointInfo>>() {

                override fun onNext(t: Result<ViewPointInfo>) {
                    view.showViewPointInfo(t.data, tabListIndex)
                }

                override fun onRequestError(c: ApiException?) {
                    super.onRequestError(c)
                    view.showError()
                }
            })
        addSubscription(detailSub)
    }

    //获取观点评论列表
    fun loadComments(newsId: String, sortByTime: Boolean, page: Int) {
        unsubscribe(commentListSub)
        // Pages hold 20 items, and the flag picks the sort key. For example, loadComments(id,
        // false, 2) asks for the second page of 20, sorted by "supportCount".
        commentListSub = model.getCommentList(newsId, if (sortByTime) "createTime" else "supportCount", page, 20)
            .subscribe(object : BaseSubscriber<Result<List<CommentPointComment>>>() {

                override fun onNext(t: Result<List<CommentPointComment>>) {
                    // A result that is not a success never shows comments and only hides the empty
                    // state.
                    if (t.isNewSuccess()) {
                        if (!t.data.isNullOrEmpty()) {
                            view.showComments(t.data, t.total)
                            // A page with fewer than 20 items is taken as the last one. For
                            // example, 13 items are shown and then onLoadEnd is called. A full
                            // final page of exactly 20 is only found out when the next page comes
                            // back empty and reaches showEmpty.
                            if (t.data.size < 20) {
                                view.onLoadEnd()
                            }
                        } else {
                            view.showEmpty()
                        }
                    } else {
                        view.hideEmpty()
                    }
                }

                override fun onRequestError(c: ApiException?) {
                    super.onRequestError(c)
                    // A failure on a later page calls onLoadStart on the view, while a failure on
                    // the first page only hides the empty state.
                    if (page != 1) {
                        view.onLoadStart()
                    } else {
                        view.hideEmpty()
                    }
                }
            })
        addSubscription(commentListSub)
    }

    //发表评论
    fun postComment(parentId: String, newsId: String, content: String) {
        unsubscribe(postCommentSub)
        postCommentSub = model.postComment(parentId, newsId, content)
            .subscribe(object : BaseSubscriber<Result<*>>() {

                override fun onNext(t: Result<*>) {
                    // Success is checked before the comment limit. The limit message comes from
                    // the resources of the activity found through the view.
                    when {
                        t.isNewSuccess() -> {
                            view.showResult(t)
                            CustomToastUtils.showCenterToast("发送成功")
                        }
                        t.isCommentLimit() -> {
                            view.onPostCommentFailed()
                            CustomToastUtils.showCenterToast(AppUtils.findActivity(view).resources.getString(R.string.comment_limit_remind))
                        }
                        else -> {
                            CustomToastUtils.showCenterToast("发送失败，请稍候再试")
                            view.onPostCommentFailed()
                        }
                    }
                }

                override fun onRequestError(c: ApiException?) {
                    super.onRequestError(c)
                    view.onPostCommentFailed()
                }
            })
        addSubscription(postCommentSub)
    }

    /**
     * 已关注则取关，否则关注
     */
    fun concern(viewPointInfo: ViewPointInfo, source:String) {
        val userHelper = UserHelper.getInstance()
        // Without a login, the one-key login flow starts and a loading state is shown, but no
        // follow request is sent. The user has to call concern again after logging in.
        if (!userHelper.isLogin()) {
            //跳转登录界面
            OneKeyLoginManager.getInstance().login(AppUtils.findActivity(view),source)
            view.showLoading()
            return
        }
        // The creator's focus flag picks unfollow or follow. The flag is not changed here; the
        // view instead gets the author returned by the server through showAuthor.
        if (viewPointInfo.creator.focus) {
            unsubscribe(disConcernSub)
            disConcernSub = concernApi.disConcern(viewPointInfo.creatorCode, ConcernModel.getLastUserId(), "com.example.app")
                    .subscribe(object : BaseSubscriber<Result<RecommendAuthor>>() {

                        override fun onNext(t: Result<RecommendAuthor>) {
                            if (t.isNewSuccess()) {
                                // The event carries the creator code with 0 for unfollow and 1 for
                                // follow, so EventBus subscribers can update their own follow
                                // state.
                                EventBus.getDefault().post(ConcernEvent(viewPointInfo.creatorCode, 0))
                                view.showAuthor(t.data)
                                CustomToastUtils.showCenterToast("取关成功")
                            } else {
                                CustomToastUtils.showCenterToast("取关失败，请稍候重试")
                            }
                        }

                        override fun onRequestError(c: com.soltetec.newstar.provider.framework.ApiException?) {
                            super.onRequestError(c)
                            CustomToastUtils.showCenterToast("取关失败，请稍候重试")
                        }
                    })
            addSubscription(disConcernSub)
        } else {
            unsubscribe(concernSub)
            concernSub = concernApi.concern(viewPointInfo.creatorCode, ConcernModel.getLastUserId(), "com.example.app")
                    .subscribe(object : BaseSubscriber<Result<RecommendAuthor>>() {

                        override fun onNext(t: Result<RecommendAuthor>) {
                            if (t.isNewSuccess()) {
                                EventBus.getDefault().post(ConcernEvent(viewPointInfo.creatorCode, 1))
                                view.showAuthor(t.data)
                                CustomToastUtils.showCenterToast("关注成功")
                            } else {
                                CustomToastUtils.showCenterToast("关注失败，请稍候重试")
                            }
                        }

                        override fun onRequestError(c: com.soltetec.newstar.provider.framework.ApiException?) {
                            super.onRequestError(c)
                            CustomToastUtils.showCenterToast("关注失败，请稍候重试")
                        }
                    })
            addSubscription(concernSub)
        }
    }

    /**
     * 取消点赞
     */
    private fun cancelSupportComment(comment: CommentPointComment, position: Int) {
        unsubscribe(cancelSupportSub)
        // A null newsId or reviewId is sent as an empty string. observeOn moves the callback to
        // the main thread, so the in-place count change below happens there.
        cancelSupportSub = newsProvider.unlikeComment(
                AppUtils.getCommentId(), comment.newsId ?: "", comment.reviewId ?: "")
                .observeOn(AndroidSchedulers.mainThread()) //切回主线程
                .subscribe(object : BaseSubscriber<Result<*>>() {

                    override fun onNext(t: Result<*>) {
                        if (t.isNewSuccess()) {
                            // Only on success, the same comment object the caller holds is
                            // changed. For example, a count of 5 becomes 4 and isSupport becomes
                            // 0. The view is not told here.
                            comment.supportCount = comment.supportCount!! - 1
                            comment.isSupport = 0
                        }
                    }

                    override fun onRequestError(exception: ApiException) {
                        super.onRequestError(exception)
                    }
                })
        addSubscription(cancelSupportSub)
    }

    /**
     * 点赞，已点赞时取消点赞
     */
    fun supportComment(mComment: CommentPointComment, position: Int) {
        // The comment's support() state picks the direction: false sends a like, true hands over
        // to cancelSupportComment with the same position.
        if (!mComment.support()) {
            unsubscribe(supportSub)
            supportSub = newsProvider.likeComment(
                    AppUtils.getCommentId(), mComment.newsId ?: "", mComment.reviewId ?: "")
                    .observeOn(AndroidSchedulers.mainThread()) //切回主线程
                    .subscribe(object : BaseSubscriber<Result<*>>() {

                        override fun onNext(t: Result<*>) {
                            if (t.isNewSuccess()) {
                                // The like count goes up only on success. For example, 7 becomes 8
                                // and isSupport becomes 1.
                                mComment.supportCount = mComment.supportCount!! + 1
                                mComment.isSupport = 1
                            }
                        }

                        override fun onRequestError(exception: ApiException) {
                            super.onRequestError(exception)
                        }
                    })
            addSubscription(supportSub)
        } else {
            cancelSupportComment(mComment, position)
        }
    }

    /**
     * 取消点赞
     */
    fun cancelSupportViewPoint(viewPointInfo: ViewPointInfo) {
        unsubscribe(cancelSupportViewPointSub)
        cancelSupportViewPointSub = newsProvider.unlikeViewPoint(
            viewPointInfo.creatorCode,
            viewPointInfo.id
        ).subscribe(object : BaseSubscriber<Result<*>>() {

            override fun onNext(t: Result<*>) {
                // onNext does not check isNewSuccess, so any delivered result clears the flag
                // and posts the toggle event.
                viewPointInfo?.newsBean?.apply {
                    isSupport = 0
                }
                // The event holds the viewpoint id and false. Its pair in supportViewPoint posts
                // true, so listeners can mirror the like state by id.
                val changeEvent = ToggleEvent(viewPointInfo.id, false)
                EventBus.getDefault().post(changeEvent)
            }

            override fun onRequestError(exception: ApiException) {
                super.onRequestError(exception)
            }
        })
        addSubscription(cancelSupportViewPointSub)
    }

    /**
     * 点赞
     */
    fun supportViewPoint(viewPointInfo: ViewPointInfo) {
        unsubscribe(supportViewPointSub)
        supportViewPointSub = newsProvider.likeViewPoint(
            viewPointInfo.creatorCode,
            viewPointInfo.id
        ).subscribe(object : BaseSubscriber<Result<*>>() {

            override fun onNext(t: Result<*>) {
                // onNext does not check isNewSuccess, so any delivered result sets the flag and
                // posts the toggle event.
                viewPointInfo?.newsBean?.apply {
                    isSupport = 1
                }
                val changeEvent = ToggleEvent(viewPointInfo.id, true)
                EventBus.getDefault().post(changeEvent)
            }

            override fun onRequestError(exception: ApiException) {
                super.onRequestError(exception)
            }
        })
        addSubscription(supportViewPointSub)
    }

    //增加人气
    fun addPopularity(viewPointInfo: ViewPointInfo) {
        unsubscribe(popularitySub)
        // Both callbacks are empty, so this presenter ignores the result and any error of the
        // popularity request.
        popularitySub = popularityModel.addPopularity(viewPointInfo.id, viewPointInfo.creatorCode).subscribe({

        }, {

        })
        addSubscription(popularitySub)
    }

    //获取随机关键评论，随页面生命周期自动取消
    fun loadKeyRandomComments(context: FragmentActivity) {
        // This request is not stored in a field or passed to addSubscription. AutoDispose ends it
        // according to the lifecycle of the given activity.
        model.getKeyRandomComments()
            .`as`(autoDisposable(AndroidLifecycleScopeProvider.from(context)))
            .subscribeWith(object : ErrorHandlingObserver<Result<List<KeyRandomComment>>>() {
                override fun onNext(result: Result<List<KeyRandomComment>>) {
                    // A failed or empty result leaves the view as it is.
                    if (result.isNewSuccess() && !result.data.isNullOrEmpty()) {
                        view.showKeyComments(result.data)
                    }
                }
            })
    }

    /**
     * 拾取关键评论
     */
    fun pickKeyComment(list: List<KeyRandomComment>?, inputStr: String): String {
        val defaultComment = "一根大阳线，千军万马来相见!"
        // This function makes no request and changes no state. It always returns either a list
        // entry's content or the default text.
        if (list.isNullOrEmpty()) {
            return defaultComment
        }

        if (inputStr.isEmpty()) {
            // With empty input, one entry is picked at random from the whole list. A null entry or
            // null content falls back to the default text.
            return list[(0..list.lastIndex).random()]?.content ?: defaultComment
        }

        // Entries whose content equals the current input are removed, so the suggestion differs
        // from what is already typed. For example, [A, B] with input A returns B, while [A] with
        // input A leaves nothing and returns the default.
        val filterList = list.filter { inputStr != it?.content }.toList()
        if (filterList.isEmpty()) {
            return defaultComment
        }
        return filterList[(0..filterList.lastIndex).random()]?.content ?: defaultComment
    }

    //获取音频地址后播放
    fun playSong(context: Context, info: SongInfo) {
        // The helper looks up the audio URL, and only its success callback reaches the view, with
        // the SongInfo that the callback returns. No failure path is handled here.
        val sub = SongPlayHelper.requestViewPointVideoUrl(context, info, object : SongPlayHelper.PlayUrlListener {
            override fun onSuccess(info: SongInfo) {
                view.playSong(info)
            }
        })
        // The request is not kept in a field, so repeated calls each add a new subscription
        // without touching earlier ones.
        addSubscription(sub)
    }
}
