/*
 * Presenter for the short-video detail screen that loads a view point's detail and a filtered list
 * of view points, follows a view point's author, and reports each outcome to VideoDetailView. The
 * three data sources are built lazily through private factory objects on first use. Each request
 * keeps its Rx subscription in a field and hands it to addSubscription. The detail and follow
 * requests first pass their previous subscription to unsubscribe. The short-video guide flag is
 * persisted in MMKV.
 */
package com.soltetec.newstar.module.shortvideo.videodetail

import com.soltetec.newstar.base.api.ConcernApi
import com.soltetec.newstar.base.api.ConcernModel
import com.soltetec.newstar.base.provider.eventbus.ConcernEvent
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.headline.viewpoint.ViewPointRepository
import com.soltetec.newstar.module.headline.viewpoint.detail.ViewPointDetailModel
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.shortvideo.videodetail.VideoDetailContract.VideoDetailPresenter
import com.soltetec.newstar.module.shortvideo.videodetail.VideoDetailContract.VideoDetailView
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import com.soltetec.newstar.support.utils.AppUtils
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo
import org.greenrobot.eventbus.EventBus
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class ShortVideoDetailPresenter(model: VideoDetailPresenter, view: VideoDetailView)
    : NBFragmentPresenter<VideoDetailPresenter, VideoDetailView>(model, view) {

    /**
     * lazy takes the factory objects below as initializers, so each source is created once on
     * first access.
     */
    private val detailModel: ViewPointDetailModel by lazy(ViewPointDetailModelFactory)
    private val service: ConcernApi by lazy(ConcernServiceFactory)
    private val viewPointModel: ViewPointRepository by lazy(ViewPointModelFactory)

    /**
     * Latest subscription per request kind; loadViewPoint and concernAuthor pass the old one to
     * unsubscribe before storing the new one.
     */
    private var detailSubscription: Subscription? = null
    private var listSubscription: Subscription? = null
    private var concernSubscription: Subscription? = null

    /**
     * 获取观点相关内容
     */
    fun loadViewPoint(newsId: String) {
        // Passing the earlier detail subscription to unsubscribe first means only the newest
        // request is meant to reach addViewPoint.
        unsubscribe(detailSubscription)
        // Results are switched to the main thread because onNext updates the view.
        detailSubscription = detailModel.getViewPointDetail(newsId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<Result<ViewPointInfo>>() {
                    override fun onNext(t: Result<ViewPointInfo>) {
                        view.addViewPoint(t.data)
                    }
                })
        addSubscription(detailSubscription)

    }

    /**
     * 获取推荐的观点列表
     */
    fun loadViewPointList(newsId: String, sortType: Boolean, teacherCode: String) {
        // sortType is sent as the repository's refresh flag, filterType is fixed at 3, and
        // teacherCode is sent as createCodes.
        listSubscription = viewPointModel
                .loadViewPoints(refresh = sortType, filterType = 3, createCodes = teacherCode, newsId = newsId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<List<ViewPointInfo>>() {
                    override fun onNext(result: List<ViewPointInfo>) {
                        // Non-empty results are shown as they are. For an empty result,
                        // isRefresh() decides: true hides the loading view and false shows it.
                        if (result.isNotEmpty()) {
                            view.showViewPoints(result)
                        } else {
                            if (viewPointModel.isRefresh()) {
                                view.hideLoadingView()
                            } else {
                                view.showLoadingView()
                            }
                        }
                    }

                    // After the base error handling in super, a failed list request shows the
                    // empty view.
                    override fun onRequestError(e: ApiException) {
                        super.onRequestError(e)
                        view.showEmptyView()
                    }
                })
        addSubscription(listSubscription)
    }

    fun concernAuthor(viewPointInfo: ViewPointInfo) {
        // When no user is logged in, starts one-key login from the view's activity and returns
        // without sending a request.
        if (!UserHelper.getInstance().isLogin) {
            OneKeyLoginManager.getInstance().login(AppUtils.findActivity(view), "other")
            return
        }

        unsubscribe(concernSubscription)
        // Follows creatorCode for ConcernModel.getLastUserId(). No observeOn is applied, so onNext
        // runs on whatever thread the service emits on.
        concernSubscription = service.concern(viewPointInfo.creatorCode, ConcernModel.getLastUserId(), "com.soltetec.mars")
                .subscribe(object : BaseSubscriber<Result<RecommendAuthor>>() {
                    override fun onNext(t: Result<RecommendAuthor>) {
                        // Only on isNewSuccess does it post a ConcernEvent with the creator code
                        // and 1, update the author in the view and show the success toast. Any
                        // other result shows the failure toast.
                        if (t.isNewSuccess) {
                            EventBus.getDefault().post(ConcernEvent(viewPointInfo.creatorCode, 1))
                            view.showAuthor(t.data)
                            CustomToastUtils.showCenterToast("关注成功")

                        } else {
                            CustomToastUtils.showCenterToast("关注失败，请稍候重试～")
                        }
                    }

                    // A request error shows the same failure toast as an unsuccessful result.
                    override fun onRequestError(e: ApiException) {
                        super.onRequestError(e)
                        CustomToastUtils.showCenterToast("关注失败，请稍候重试～")
                    }
                })
        addSubscription(concernSubscription)
    }

    fun setGuideShown(shown: Boolean) {
        // Writes the same file name and key that isGuideShown reads, so both must change together.
        MmkvPreferenceUtils.putBoolean("mmkv_short_video_file_name", "mmkv_short_video_guide", shown)
    }

    fun isGuideShown(): Boolean {
        // Returns false when nothing has been stored yet, so the guide counts as not shown.
        return MmkvPreferenceUtils.getBoolean("mmkv_short_video_file_name", "mmkv_short_video_guide", false)
    }

    /**
     * Initializer for detailModel; it creates a new model each time it is invoked.
     */
    private object ViewPointDetailModelFactory : () -> ViewPointDetailModel {
        override fun invoke(): ViewPointDetailModel = ViewPointDetailModel()
    }

    /**
     * Returns ConcernModel, which the service property accepts as its ConcernApi type.
     */
    private object ConcernServiceFactory : () -> ConcernModel {
        override fun invoke(): ConcernModel = ConcernModel()
    }

    private object ViewPointModelFactory : () -> ViewPointRepository {
        override fun invoke(): ViewPointRepository = ViewPointRepository()
    }
}
