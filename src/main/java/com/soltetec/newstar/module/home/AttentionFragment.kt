/*
 * Shows the followed-teachers feed. On first visibility, pull-to-refresh, retry, network
 * reconnect, main-tab refresh and some concern events, it requests the followed teacher list. A
 * successful, non-empty list goes to the view point delegate, which then loads its view points.
 * Any other response swaps an UnFocusListFragment into the second container. One request
 * subscription is kept and is cancelled before each new request and in onDestroyView. Concern
 * events that arrive with a tag other than 3 are deferred through pendingRefresh until the
 * fragment is next shown.
 */
package com.soltetec.newstar.module.home

import android.os.Bundle
import android.view.View
import com.nortevio.appframework.Presenter
import com.soltetec.android.kotlin.ext.ifElse
import com.soltetec.newstar.R
import com.soltetec.newstar.base.provider.eventbus.ConcernEvent
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.provider.event.MainTabRefreshEvent
import com.soltetec.newstar.provider.event.NetworkConnectEvent
import com.soltetec.newstar.provider.event.RefreshEvent4
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.AttentionTeacherInfo
import com.sina.ggt.httpprovider.data.Result
import kotlinx.android.synthetic.main.fragment_attention.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class AttentionFragment : NBLazyFragment<Presenter<*, *>>() {

    /**
     * Set in initViewPointDelegate during onViewCreated.
     */
    private lateinit var viewPointDelegate: AttentionViewPointDelegate
    /**
     * Holds the single in-flight teacher-list request so that a new request or onDestroyView can
     * cancel it.
     */
    private var subscription: Subscription? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration here pairs with the unregistration in onDestroyView, so events arrive only
        // while the view exists.
        EventBus.getDefault().register(this)
        initListeners()
        // Runs after the view is created because it attaches to ll_view_point_container.
        initViewPointDelegate()
    }

    /**
     * Set true in onUserVisible and false in onUserInvisible; it gates the reconnect refresh.
     */
    private var isUserVisible: Boolean = false
    override fun onUserVisible() {
        super.onUserVisible()
        isUserVisible = true
        viewPointDelegate?.pauseAndStop()
        // A refresh deferred by a concern event runs once here, and then the flag is cleared.
        if (pendingRefresh) {
            requestAttentionData()
            pendingRefresh = false
        }
    }


    override fun onUserInvisible() {
        super.onUserInvisible()
        isUserVisible = false
        viewPointDelegate?.endRefresh()
    }

    /**
     * Pull-to-refresh and the error view's retry both reload the list; clicks on the empty view do
     * nothing.
     */
    private fun initListeners() {
        refresh_layout.setOnRefreshListener {
            requestAttentionData()
        }
        progress_content.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onRetry() {
                requestAttentionData()
            }

            override fun onEmptyClick() {
            }
        })
    }

    private fun initViewPointDelegate() {
        viewPointDelegate = AttentionViewPointDelegate(requireActivity(), 1)
        viewPointDelegate.attach(this, ll_view_point_container)
    }

    /**
     * finishRefresh is called right after the request starts, so the pull indicator closes without
     * waiting for the response.
     */
    private fun requestAttentionData() {
        fetchAttentionTeachers()
        refresh_layout.finishRefresh()
    }

    private var unFocusFragment: UnFocusListFragment? = null  //全部观点推荐
    /**
     * Cancelling first means only the latest response updates the views.
     */
    fun fetchAttentionTeachers() {
        subscription?.unsubscribe()
        subscription = HttpApiFactory.getNewStockApi()
            .newAttentionTeacherInfoList
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<Result<List<AttentionTeacherInfo>>>() {
                override fun onNext(result: Result<List<AttentionTeacherInfo>>) {
                    // Any delivered response clears the loading or error state, including
                    // responses whose success flag is false.
                    progress_content.showContent()
                    // A null or empty list, or a false isNewSuccess, falls through to the
                    // unfocused branch.
                    if (result.isNewSuccess &&  !result.data.isNullOrEmpty()) {
                        //选择的关注老师>0
                        toggleContainers(true)
                        val topAttentionData = result.data
                        viewPointDelegate.setTopAttentionData(topAttentionData)
                        viewPointDelegate.loadViewPoints(true)
                    } else {
                        //选择的关注老师为0
                        toggleContainers(false)
                        // Each such response creates a new fragment that replaces the container's
                        // contents; commitAllowingStateLoss lets the commit proceed even after the
                        // state has been saved.
                        unFocusFragment = UnFocusListFragment()
                        unFocusFragment?.let {
                            childFragmentManager.beginTransaction()
                                    .replace(com.soltetec.mars.R.id.ll_un_focus_container, it)
                                    .commitAllowingStateLoss()
                        }
                    }
                }

                // Shows the error view, whose retry issues the request again.
                override fun onRequestError(e: ApiException) {
                    super.onRequestError(e)
                    progress_content.showError()
                }
            })
    }

    /**
     * The two containers are mutually exclusive, so exactly one of them is visible.
     */
    private fun toggleContainers(isRecommendExisting: Boolean){
        ll_view_point_container.visibility = if (isRecommendExisting) View.VISIBLE else View.GONE
        ll_un_focus_container.visibility = if (isRecommendExisting) View.GONE else View.VISIBLE
    }

    /**
     * Skips subscriptions that are null or already unsubscribed.
     */
    private fun unsubscribeQuietly(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    /**
     * The first load shows the loading state; later visibility changes reload only if
     * pendingRefresh is set.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        progress_content.showLoading()
        requestAttentionData()
    }

    /**
     * Set by a ConcernEvent whose tag is not 3, and consumed in onUserVisible.
     */
    private var pendingRefresh = false
    override fun onDestroy() {
        super.onDestroy()
    }

    @Subscribe
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // While hidden, a reconnect is ignored rather than deferred.
        if (isUserVisible) {
            //更新列表数据
            requestAttentionData()
        }
    }

    @Subscribe
    fun refreshEvent(event: RefreshEvent4) {
        // Checks userVisibleHint rather than isUserVisible, scrolls the delegate's list back to
        // the top and starts the layout's refresh.
        if (userVisibleHint) {
            viewPointDelegate.rvViewPoint.smoothScrollToPosition(0)
            refresh_layout.autoRefresh()
        }
    }

    @Subscribe
    fun refresh(event: MainTabRefreshEvent) {
        // Reloads whether or not the fragment is visible.
        requestAttentionData()
    }

    /**
     * A tag of 3 reloads at once. Any other tag, such as 1, only sets pendingRefresh, and the
     * reload waits for the next onUserVisible.
     */
    @Subscribe
    fun onConcernChangedEvent(event: ConcernEvent) {
        (event.tag == 3).ifElse(
                { requestAttentionData() },
                { pendingRefresh = true }
        )
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_attention
    }

    /**
     * Runs before super so that no late response or event reaches views that are being destroyed.
     */
    override fun onDestroyView() {
        unsubscribeQuietly(subscription)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

}
