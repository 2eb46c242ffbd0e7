/*
 * Shows a horizontal strip of recommended teachers and lets the user open a teacher's live room or
 * publisher page, or follow the teacher. initViews, run from onViewCreated, wires the list,
 * adapter, click handlers and the edge-pull callback. resumeIfReady then fetches the teachers and
 * hides the whole section when the list is empty or the request fails. Follow requests go through
 * the lazily built ConcernApi, and the shared disposable field keeps only the latest one so that
 * pauseAndStop can cancel it. A successful follow posts a ConcernEvent on the default EventBus,
 * and onConcernEvent writes that state back into the matching card.
 */
package com.soltetec.newstar.module.home.bar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.soltetec.android.kotlin.ext.dp
import com.soltetec.android.kotlin.ext.gone
import com.soltetec.android.kotlin.ext.visible
import com.soltetec.newstar.R
import com.soltetec.newstar.base.api.ConcernApi
import com.soltetec.newstar.base.api.ConcernModel
import com.soltetec.newstar.base.provider.eventbus.ConcernEvent
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.liveroom.PopularLiveRoomActivity
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.headline.publisher.PublisherHomeActivity
import com.soltetec.newstar.module.headline.publisher.feed.PublisherEvents
import com.soltetec.newstar.module.home.HorizontalLoadMoreView
import com.soltetec.newstar.module.home.adapter.GuestAdapter
import com.soltetec.newstar.module.home.model2.GuestInfo
import com.soltetec.newstar.module.home.teacher.TeacherRecommendActivity
import com.soltetec.newstar.module.home.view.NewHorizontalRefreshLayout
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.error.ErrorHandlingObserver
import com.soltetec.newstar.support.utils.AppUtils
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.belromex.view.decoration.DecorationStyle
import com.belromex.view.decoration.DividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import rx.Subscription
import xiao.free.horizontalrefreshlayout.RefreshCallback

/**
 * The activity is used as the layout manager's context and as the lifecycle owner whose ON_DESTROY
 * ends the teacher request.
 */
class GuestRecommendDelegate(private val activity: FragmentActivity) :
    ViewDelegate<StatefulPresenter<*, *>>() {
    /**
     * This is assigned only in initViews. resumeIfReady and onConcernEvent use it directly, so
     * calling either before the view is created throws UninitializedPropertyAccessException.
     */
    private lateinit var guestAdapter: GuestAdapter
    private var recyclerView: RecyclerView? = null
    private var refreshLayout: NewHorizontalRefreshLayout? = null
    private var guestContainer: LinearLayout? = null
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    /**
     * This holds only the most recent follow request. follow cancels the previous one before it
     * starts another, and pauseAndStop cancels whichever one is in flight.
     */
    private var disposable: Subscription? = null

    /**
     * The ConcernModel is built on first use through getRepository, so none exists until a
     * logged-in user follows a teacher who is not yet followed.
     */
    private val repositoryHolder: ConcernApi by lazy { ConcernModel() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.delegate_recommend_guest, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        recyclerView = contentView.findViewById(com.soltetec.mars.R.id.recycler_view)
        refreshLayout = contentView.findViewById(R.id.h_scroll_view)
        guestContainer = contentView.findViewById(com.soltetec.mars.R.id.ll_guest_container)

        val headerView = contentView.findViewById<RelativeLayout>(com.soltetec.mars.R.id.rl_header_view)
        // The header opens the same teacher list, with the same arguments, as pulling past the
        // strip's edge.
        headerView.setOnClickListener {
            TeacherRecommendActivity.launch(context, 2, "main_recommend")
        }

        guestAdapter = GuestAdapter(R.layout.item_recommend_guest)
        recyclerView?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.adapter = guestAdapter
        itemDecoration = DividerItemDecoration(GuestItemDecoration())
        // The !! cannot fail here because the field was assigned on the line above.
        recyclerView?.addItemDecoration(itemDecoration!!)

        // Clicks are routed by child view id. The item is cast from the adapter's untyped data, so
        // that list must hold only GuestInfo, which resumeIfReady guarantees by copying the
        // fetched list.
        guestAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as GuestInfo
            when (view.id) {
                com.soltetec.mars.R.id.ll_live_container -> {
                    // A teacher who is live opens the live room by room and period number.
                    // Otherwise the publisher home page opens. Both paths pass main_teacher_card
                    // as the source.
                    if (item.isLiving()) {
                        context.startActivity(
                            PopularLiveRoomActivity.createIntent(
                                context,
                                "main_teacher_card",
                                item.roomNo,
                                item.periodNo
                            )
                        )
                    } else {
                        PublisherHomeActivity.start(context, item.teacherId, "main_teacher_card")
                    }
                }
                com.soltetec.mars.R.id.tv_focus -> {
                    //关注
                    follow(item)
                }
            }
        }

        // Pulling past the strip's edge acts as a see-all gesture: it opens the teacher list and
        // then calls refresh() on the layout. Load-more does nothing.
        refreshLayout?.setRefreshCallback(object : RefreshCallback {
            override fun onRefresh() {
                TeacherRecommendActivity.launch(context, 2, "main_recommend")
                refreshLayout?.refresh()
            }

            override fun onLoadMore() {}
        })
    }

    /**
     * This must run after onViewCreated, because it touches guestAdapter. AutoDispose ends the
     * subscription at the activity's ON_DESTROY, so no handle is kept for it.
     */
    fun resumeIfReady() {
        ApiFactory.getNewStockApi().getRecommendedTeachers()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`<ObservableSubscribeProxy<Result<MutableList<GuestInfo>>>>(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(activity as LifecycleOwner, Lifecycle.Event.ON_DESTROY)
                )
            ).subscribe(object : ErrorHandlingObserver<Result<MutableList<GuestInfo>>>() {
                override fun onNext(result: Result<MutableList<GuestInfo>>) {
                    super.onNext(result)
                    // A null or empty list hides the whole section instead of showing an empty
                    // strip.
                    if (result.data.isNullOrEmpty()) {
                        guestContainer?.gone()
                    } else {
                        guestContainer?.visible()
                        // The list is copied into an ArrayList<Any> to match the adapter's untyped
                        // data.
                        guestAdapter.setNewData(ArrayList<Any>(result.data))
                        // The load-more header is attached only when there are more than two
                        // teachers. For example, three teachers get it and two do not.
                        if (result.data.size > 2) {
                            val view = HorizontalLoadMoreView(context, 160, 72, 10)
                            refreshLayout?.setRefreshHeader(view, 1)
                        }
                    }
                }

                // A failed request also hides the section, so the user never sees a stale or empty
                // strip.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    guestContainer?.gone()
                }
            })
    }

    /**
     * If the user is not logged in, this starts one-key login and returns without following. If
     * the user is logged in, the click is always tracked, but a request is sent only when the
     * teacher is not already followed.
     */
    private fun follow(item: GuestInfo) {
        if (UserHelper.getInstance().isLogin.not()) {
            OneKeyLoginManager.getInstance().login(activity, "other")
            return
        }

        PublisherEvents.trackFollow("main_teacher_card")
        if (!item.isFocus()) {
            disposable?.unsubscribe()
            val repository = getRepository()
            val teacherId = item.teacherId
            disposable = repository.concern(teacherId, ConcernModel.getLastUserId(), AppUtils.getPackageName())
                    .subscribe(GuestConcernSubscriber(item))
        }
    }

    private fun getRepository(): ConcernApi{
        return repositoryHolder
    }

    /**
     * This cancels only an in-flight follow request, because the teacher list request is bound to
     * the activity lifecycle instead.
     */
    fun pauseAndStop() {
        disposable?.unsubscribe()
    }

    /**
     * Finds the first card whose teacherId equals event.code, copies the event's follow state into
     * it and redraws only that row. If no card matches, nothing changes.
     */
    fun onConcernEvent(event: ConcernEvent) {
        guestAdapter.data.filterIsInstance<GuestInfo>().firstOrNull {
            it.teacherId == event.code
        }?.let { recommendStock ->
            recommendStock.concernStatus = event.isConcern
            guestAdapter.notifyItemChanged(guestAdapter.data.indexOf(recommendStock))
        }
    }



    /**
     * Cards are spaced 10dp apart with no spacing on the outer edges, and every position gets
     * divider type 1.
     */
    class GuestItemDecoration : DecorationStyle() {
        override fun getDividerSize(position: Int) = 10.dp

        override fun isDrawEdges() = false

        override fun getDividerType(position: Int): Int {
            return 1
        }
    }

    /**
     * The subscriber keeps the GuestInfo so that a successful follow can broadcast a ConcernEvent
     * for that teacher. Listeners such as onConcernEvent then update their state from the event.
     */
    class GuestConcernSubscriber(private val info: GuestInfo ): BaseSubscriber<Result<RecommendAuthor>>() {

        override fun onNext(result: Result<RecommendAuthor>) {
            // A response that is not isNewSuccess shows no toast and posts no event.
            if (result.isNewSuccess){
                CustomToastUtils.showCenterToast("关注成功")
                EventBus.getDefault().post(ConcernEvent(info.teacherId, 1))
            }
        }

        /**
         * A request error runs the base handling first and then shows the failure toast.
         */
        override fun onRequestError(e: ApiException?) {
            super.onRequestError(e)
            CustomToastUtils.showCenterToast("关注失败，请稍候重试～")
        }

    }
}
