/*
 * Shows a list of up to 12 recommended teachers, each with a follow button, and lets the user
 * follow or unfollow them. It never loads on its own: the list request runs only when onDone is
 * called, which the host does after showing this page. Pull-to-refresh and the error and empty
 * taps are all handed to the sibling FollowMoreOneFragment. Row taps open a live room or a
 * publisher page. Follow and unfollow each keep one in-flight Subscription and, on success, toggle
 * the item's concern flag and rebind just that row.
 */
package com.soltetec.newstar.module.living.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.Presenter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.provider.eventbus.ConcernEvent
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.liveroom.PopularLiveRoomActivity
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.headline.publisher.PublisherHomeActivity
import com.soltetec.newstar.module.headline.publisher.feed.PublisherEvents
import com.soltetec.newstar.module.living.adapter.LivUnFocusAdapter
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.me.myFocus.FocusTeacherModel
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.provider.framework.error.ErrorHandlingObserver
import com.soltetec.newstar.provider.framework.error.ErrorResultException
import com.soltetec.newstar.support.utils.AppUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.live.LivNullFollowTeacher
import com.sina.ggt.httpprovider.entity.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_follow_null.*
import org.greenrobot.eventbus.EventBus
import rx.Subscription

class FollowNullFragment : NBLazyFragment<Presenter<*, *>>(), DoneCallback {

    /**
     * Sibling set by the host through setMoreOneFragment. Every refresh trigger in this fragment
     * goes through it, so while it is null those triggers do nothing.
     */
    private var moreOneFragment: FollowMoreOneFragment? = null

    /**
     * Created on first use and then reused, so the RecyclerView, the header and the click handler
     * all work on one adapter instance.
     */
    private val adapterLazy by lazy {
        LivUnFocusAdapter()
    }
    private val myFocusLazy by lazy {
        FocusTeacherModel()
    }
    /**
     * Handles for the latest follow and unfollow requests. They are kept apart so each kind can be
     * cancelled on its own before a new one of that kind starts.
     */
    private var followSubscription: Subscription? = null
    private var unfollowSubscription: Subscription? = null

    override fun getLayoutResource(): Int = R.layout.fragment_follow_null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

    }

    //初始化View
    private fun setupViews() {
        // The error and empty taps, like pull-to-refresh below, call the sibling's refreshContent
        // instead of calling loadFollowTeachers here.
        progressContent.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onErrorClick() {
                moreOneFragment?.refreshContent()
            }

            override fun onEmptyClick() {
                moreOneFragment?.refreshContent()
            }
        })
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                moreOneFragment?.refreshContent()
            }
        })
        recycleView.apply {
            adapter = this@FollowNullFragment.getAdapter()
            layoutManager = LinearLayoutManager(context)
        }
        getAdapter().apply {
            // This one header shifts every data row down by one in the RecyclerView, which is why
            // follow and unfollow add headerLayoutCount to the click position.
            addHeaderView(LayoutInflater.from(context).inflate(R.layout.view_entry_attention, null, false))
            setOnItemChildClickListener { _, view, position ->
                val item = getAdapter().data[position]
                when (view.id) {
                    com.soltetec.newstar.R.id.rl_information -> {
                        // Live teachers open their room with roomNo and periodNo; all others open
                        // the publisher home page. Both are tagged with "main_follow".
                        if (item.isLive) {
                            startActivity(
                                PopularLiveRoomActivity.createIntent(
                                    requireContext(),
                                    "main_follow",
                                    item.roomNo,
                                    item.periodNo
                                )
                            )
                        } else {
                            PublisherHomeActivity.start(requireContext(), item.teacherNo, "main_follow")
                        }
                    }
                    com.soltetec.mars.R.id.tv_follow -> {
                        val context = requireContext()
                        // Logged-out users get the one-key login instead of a request, so the row
                        // is not changed by that tap. The cast requires the fragment's context to
                        // be an Activity.
                        if (UserHelper.getInstance().isLogin()) {
                            if (!item.isConcern) {
                                PublisherEvents.trackFollow("broadcast_follow")
                                // Adding headerLayoutCount turns the data index into a
                                // RecyclerView position: with the one header, data item 0 becomes
                                // row 1. Because feed is false here, a follow posts no
                                // ConcernEvent.
                                follow(item.teacherNo, "0", false, position + headerLayoutCount, item);
                            } else {
                                unfollow(item.teacherNo, "0", position + headerLayoutCount, item);
                            }
                        } else {
                            OneKeyLoginManager.getInstance().login(context as Activity, "other");
                        }
                    }
                }
            }
        }
    }

    fun setMoreOneFragment(fragment: FollowMoreOneFragment){
        moreOneFragment = fragment
    }

    /**
     * Fetches the recommended teachers, observes them on the main thread and disposes of the
     * request with this fragment's lifecycle, so late results do not reach torn-down views.
     */
    private fun loadFollowTeachers() {
        ApiFactory.getLiveApi().getRecommendTeachers()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(object : ErrorHandlingObserver<Result<MutableList<LivNullFollowTeacher>>>() {
                    override fun onNext(result: Result<MutableList<LivNullFollowTeacher>>) {
                        super.onNext(result)
                        // A non-success result and a null or empty list both lead to the empty
                        // state; only a non-empty list shows content.
                        if (result.isNewSuccess) {
                            val data = result.data
                            if (!data.isNullOrEmpty()) {
                                progressContent.showContent()
                                // Only the first 12 teachers are kept. A shorter list passes
                                // through whole, so 5 items stay 5 and 20 become 12.
                                getAdapter().replaceData(result.data.take(12))
                            } else {
                                progressContent.showEmpty()
                            }
                        } else {
                            progressContent.showEmpty()
                        }
                        // The refresh is finished in both the result path and the error path, so
                        // the pull-to-refresh spinner stops however the request ends.
                        refreshLayout?.finishRefresh()
                    }

                    override fun onErrorResult(errorResult: ErrorResultException) {
                        super.onErrorResult(errorResult)
                        progressContent.showError()
                        refreshLayout?.finishRefresh()
                    }

                });
    }

    /**
     * Removes the follow for uid on the server, passing the timeout seconds from AppUtils as the
     * first argument. Cancelling the previous unfollow first means only the newest unfollow result
     * updates a row.
     */
    private fun unfollow(uid: String?, type: String?, position: Int, followTeacher: LivNullFollowTeacher) {
        unsubscribe(unfollowSubscription)
        unfollowSubscription = HttpApiFactory.getNewStockApi()
                .disUserConcern(AppUtils.getTimeoutSeconds().toString(), uid, type)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<com.sina.ggt.httpprovider.data.Result<RecommendAuthor>>() {
                    override fun onNext(result: com.sina.ggt.httpprovider.data.Result<RecommendAuthor>) {
                        if (result.isNewSuccess) {
                            // Because of the "broadcast_follow" source, LivFollowPageFragment does
                            // not refresh for this event, and the row is updated locally below
                            // instead.
                            EventBus.getDefault().post(ConcernEvent(uid, 0, "broadcast_follow"));
                            CustomToastUtils.showCenterToast("取关成功");
                            // Both follow and unfollow call setConcern(), which toggles isConcern().
                            followTeacher.setConcern()
                            // CONCERN_STATE_CHANGE requests a partial rebind of only the row at this adapter
                            // position.
                            getAdapter().notifyItemChanged(position, LivUnFocusAdapter.CONCERN_STATE_CHANGE);
                        } else {
                            CustomToastUtils.showCenterToast("取关失败，请稍候重试～");
                        }
                    }

                    // A request failure shows the same failure toast as a non-success result and
                    // leaves the item and its row unchanged.
                    override fun onRequestError(exception: ApiException) {
                        super.onRequestError(exception);
                        CustomToastUtils.showCenterToast("取关失败，请稍候重试～");
                    }
                })
    }

    /**
     * Adds the follow through FocusTeacherModel.addConcern after cancelling any earlier follow
     * request. On success it toggles the item and rebinds its row just as unfollow does.
     */
    private fun follow(uid: String, type: String, feed: Boolean, position: Int, followTeacher: LivNullFollowTeacher) {
        unsubscribe(followSubscription)
        followSubscription = getMyFocusPresenter().addConcern(uid, type)
                .subscribe(object : BaseSubscriber<com.sina.ggt.httpprovider.data.Result<RecommendAuthor>>() {
                    override fun onNext(result: com.sina.ggt.httpprovider.data.Result<RecommendAuthor>) {
                        if (result.isNewSuccess) {
                            // The event is posted only when feed is true; the click handler always
                            // passes false.
                            if (feed) {
                                EventBus.getDefault().post(ConcernEvent(uid, 1, "broadcast_follow"));
                            }
                            CustomToastUtils.showCenterToast("关注成功");
                            followTeacher.setConcern()
                            getAdapter().notifyItemChanged(position, LivUnFocusAdapter.CONCERN_STATE_CHANGE);
                        } else {
                            CustomToastUtils.showCenterToast("关注失败，请稍候重试～");
                        }
                    }

                    override fun onRequestError(exception: ApiException) {
                        super.onRequestError(exception);
                        CustomToastUtils.showCenterToast("关注失败，请稍候重试～");
                    }
                });
    }

    /**
     * Called through DoneCallback when the host handles a showPageWithCallback request. This is
     * the only place in the fragment that starts loading the list.
     */
    override fun onDone() {
        loadFollowTeachers()
    }

    /**
     * Does nothing for null or already-finished subscriptions, so callers can pass the stored
     * handle without checking it first.
     */
    private fun unsubscribe(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    private fun getAdapter(): LivUnFocusAdapter {
        return adapterLazy
    }

    private fun getMyFocusPresenter(): FocusTeacherModel {
        return myFocusLazy
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
