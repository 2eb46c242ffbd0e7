/*
 * Shows a paged list of teachers in one of two orders and lets the user follow or unfollow each
 * teacher from its row. The sort type comes from newInstance or setSortType and picks the endpoint
 * that createRequest calls. Paging, refresh and error display come from AutoLoadListFragment. A
 * follow tap goes through toggleFollow. Its response marks the item, rebinds only the follow
 * button through a payload of 1 and posts a ConcernEvent. ConcernEvents from elsewhere update
 * matching rows through onConcernChangedEvent, and EventBus registration lasts from view creation
 * to onDestroy.
 */
package com.soltetec.newstar.module.home.teacher

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.ifElse
import com.soltetec.android.kotlin.ext.show
import com.soltetec.newstar.R
import com.soltetec.newstar.base.api.ConcernApi
import com.soltetec.newstar.base.api.ConcernModel
import com.soltetec.newstar.base.provider.eventbus.ConcernEvent
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.liveroom.PopularLiveRoomActivity
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.headline.publisher.PublisherHomeActivity
import com.soltetec.newstar.module.headline.publisher.feed.PublisherEvents
import com.soltetec.newstar.module.home.model2.GuestInfo
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.support.AutoLoadListFragment
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.utils.AppUtils
import com.soltetec.newstar.support.utils.TextFormatter
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_auto_load_list.progress_content
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Subscription

class TeacherListFragment : AutoLoadListFragment<GuestInfo>() {


    companion object {
        /**
         * Stores the sort type in the arguments under "sortType" so that onCreate can read it
         * back, including after the fragment is recreated.
         */
        fun newInstance(sortType: Int): TeacherListFragment {
            return TeacherListFragment().apply {
                arguments = Bundle().apply {
                    putInt("sortType", sortType)
                }
            }
        }
    }

    /**
     * A value of 1 selects getPopularityTeachers in createRequest, and any other value selects
     * getFamousTeachers.
     */
    private var sortType: Int = 1

    private val concernModel: ConcernApi by lazy { ConcernModel() }
    /**
     * Holds requests still in flight, keyed by teacherId: follows go in concernSubscriptions and
     * unfollows in cancelSubscriptions, so a repeat tap can unsubscribe the earlier request for
     * the same teacher.
     */
    private val concernSubscriptions = HashMap<String, Subscription>()
    private val cancelSubscriptions = HashMap<String, Subscription>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 1 only when there are no arguments. If the arguments lack the key,
        // Bundle.getInt returns 0, which takes the getFamousTeachers branch.
        sortType = arguments?.getInt("sortType") ?: 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration lasts until onDestroy, so a recreated view would register again. The guard
        // is needed because EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Receives taps on the child views that convert registers with addOnClickListener, and
        // position indexes adapter.data.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as GuestInfo
            when (view.id) {
                R.id.tv_follow -> {
                    if (!UserHelper.getInstance().isLogin) {
                        OneKeyLoginManager.getInstance().login(activity, "rqdk_follow")
                        return@setOnItemChildClickListener
                    }
                    PublisherEvents.trackFollow()
                    toggleFollow(item, position)
                }
                R.id.rl_information -> {
                    // A live teacher opens the live room for item.roomNo and item.periodNo, and
                    // any other teacher opens the publisher home. Both are tagged
                    // "all_teacher_list".
                    if (item.isLiving()) {
                        startActivity(PopularLiveRoomActivity.createIntent(requireContext(), "all_teacher_list", item.roomNo, item.periodNo))
                    } else {
                        PublisherHomeActivity.start(requireContext(), item.teacherId, "all_teacher_list")
                    }
                }
            }
        }
    }

    override fun createAdapter(): BaseQuickAdapter<GuestInfo, BaseViewHolder> {
        // Binds each item_un_focus row. A full bind runs convert, while a change posted with
        // payload 1 refreshes only the follow button.
        return object : BaseQuickAdapter<GuestInfo, BaseViewHolder>(R.layout.item_un_focus) {

            override fun convert(helper: BaseViewHolder, item: GuestInfo) {
                GlideHelper.with(mContext)
                    .load(item.logo)
                    .placeholder(R.mipmap.ic_login_avatar_default)
                    .error(R.mipmap.ic_login_avatar_default)
                    .into(helper.getView<ImageView>(R.id.iv_avatar))

                helper.setText(R.id.tv_name, TextFormatter.valueOrDash(item.teacherName))

                with(helper.getView<TextView>(R.id.tv_rank)) {
                    // TextUtils.isEmpty hides the badge for both null and empty certification.
                    visibility = if (TextUtils.isEmpty(item.certification)) View.GONE else View.VISIBLE
                    text = item.certification
                }
                with(helper.getView<TextView>(R.id.tv_fan_count)) {
                    // Puts the fan-count label before concernCount, which is widened to Long and
                    // formatted by NumberFormatter.
                    text = "粉丝数" + NumberFormatter.formatNumber(item.concernCount.toLong())
                    background = ShapeDrawables.createBuilder(mContext)
                            .setRadius(2f).setFillColorRes(R.color.color_F5F5F5).build()
                }

                helper.getView<TextView>(R.id.tv_intro).text = item.introduction

                val ivLiving = helper.getView<LottieAnimationView>(R.id.iv_living)
                val tvLivingIcon = helper.getView<TextView>(R.id.tv_living_icon)
                val ivTag = helper.getView<ImageView>(R.id.iv_tag)

                // Rows are recycled, so each branch sets all three views and the animation state.
                // Without cancelAnimation, an animation started for a live teacher earlier bound
                // to this holder would never be stopped.
                if (item.isLiving()) {
                    ivLiving.show()
                    tvLivingIcon.show()
                    ivTag.hide()
                    ivLiving.playAnimation()
                } else {
                    ivLiving.hide()
                    tvLivingIcon.hide()
                    ivTag.show()
                    ivLiving.cancelAnimation()
                }

                updateFocus(helper, item)
                // Registering these ids sends their taps to the child click listener set in
                // onViewCreated.
                helper.addOnClickListener(R.id.tv_follow)
                helper.addOnClickListener(R.id.rl_information)
            }

            override fun convertPayloads(helper: BaseViewHolder, item: GuestInfo, payloads: MutableList<Any>) {
                super.convertPayloads(helper, item, payloads)
                // For example, toggleFollow calls notifyItemChanged(position, 1), so payloads[0]
                // is the Int 1 and only updateFocus runs, leaving the avatar, texts and animation
                // as they were. Any other first payload skips updateFocus.
                if (payloads.isNotEmpty()) {
                    val data = payloads[0]
                    if (data is Int) {
                        if (data == 1) {
                            updateFocus(helper, item)
                        }
                    }
                } else {
                    super.convertPayloads(helper, item, payloads)
                }
            }

            private fun updateFocus(holder: BaseViewHolder, t: GuestInfo) {
                val tvFollow = holder.getView<TextView>(R.id.tv_follow)
                // Both the selected state and the followed/follow label are read from isFocus().
                tvFollow.isSelected = t.isFocus()
                tvFollow.text = if (t.isFocus())"已关注" else "关注"
            }
        }
    }

    override fun getNoMoreDataRes(): Int {
        return R.string.no_more_data
    }

    /**
     * Both requests ask for page validPage with defaultPageSize items and deliver results on the
     * Android main thread. For example, sortType 1 calls getPopularityTeachers with "sy_hot", and
     * sortType 2 calls getFamousTeachers.
     */
    override fun createRequest(): Observable<Result<List<GuestInfo>>> {
        return if (isPopularity()) {
            ApiFactory.getNewStockApi()
                    .getPopularityTeachers(validPage, defaultPageSize, "sy_hot")
                    .observeOn(AndroidSchedulers.mainThread()) as Observable<Result<List<GuestInfo>>>
        } else {
            ApiFactory.getNewStockApi()
                    .getFamousTeachers(validPage, defaultPageSize)
                    .observeOn(AndroidSchedulers.mainThread()) as Observable<Result<List<GuestInfo>>>
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Empties and redraws the list first so that rows from the previous order are gone while the
     * progress view shows. sortType must change before refreshData so that createRequest picks the
     * new endpoint.
     */
    fun setSortType(sortType: Int) {
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        showProgressLoading()
        this.sortType = sortType
        refreshData()
    }

    private fun isPopularity(): Boolean {
        return sortType == 1
    }

    /**
     * item.isFocus() picks the direction: a followed teacher gets disConcern and any other gets
     * concern. Both are sent with ConcernModel.getLastUserId() and the package name.
     */
    private fun toggleFollow(item: GuestInfo, adapterPosition: Int) {
        if (!UserHelper.getInstance().isLogin) {
            OneKeyLoginManager.getInstance().login(activity, "other")
            return
        }
        PublisherEvents.trackFollow("all_teacher_list")
        if (item.isFocus()) {
            // A previous unfollow of this teacher still in flight is cancelled, so only the latest
            // response updates this row; other rows' requests go on.
            cancelSubscriptions[item.teacherId]?.unsubscribe()
            val cancelSubscription = concernModel
                .disConcern(item.teacherId, ConcernModel.getLastUserId(), AppUtils.getPackageName())
                .subscribe(object : BaseSubscriber<com.sina.ggt.httpprovider.data.Result<RecommendAuthor>>() {
                    override fun onNext(result: com.sina.ggt.httpprovider.data.Result<RecommendAuthor>) {
                        if (result.isNewSuccess) {
                            // ConcernEvent is posted with 0 here and with 1 on follow, both with 2
                            // as the last argument, and onConcernChangedEvent skips events whose
                            // tag is 2.
                            EventBus.getDefault().post(ConcernEvent(item.teacherId, 0, 2))
                            CustomToastUtils.showCenterToast(getString(R.string.follow_cancel))
                            item.setFocus()
                            // adapterPosition was captured at tap time, and payload 1 makes
                            // convertPayloads update only the follow button.
                            adapter.notifyItemChanged(adapterPosition, 1)
                        } else {
                            CustomToastUtils.showCenterToast(getString(R.string.follow_cancel_fail))
                        }
                    }

                    // Request errors show the same failure toast as a response that is not
                    // isNewSuccess. The follow branch below does the same.
                    override fun onRequestError(e: ApiException) {
                        super.onRequestError(e)
                        CustomToastUtils.showCenterToast(getString(R.string.follow_cancel_fail))
                    }
                })
            cancelSubscriptions[item.teacherId] = cancelSubscription
            // Only the unfollow subscription is handed to addSubscription; the follow subscription
            // is held solely in concernSubscriptions.
            addSubscription(cancelSubscription)
        } else {
            // Cancels an unfinished earlier follow request for this teacher, so only the latest
            // one updates the row.
            concernSubscriptions[item.teacherId]?.unsubscribe()
            concernSubscriptions[item.teacherId] = concernModel
                    .concern(item.teacherId, ConcernModel.getLastUserId(), AppUtils.getPackageName())
                    .subscribe(object : BaseSubscriber<com.sina.ggt.httpprovider.data.Result<RecommendAuthor>>() {
                        override fun onNext(result: com.sina.ggt.httpprovider.data.Result<RecommendAuthor>) {
                            if (result.isNewSuccess) {
                                CustomToastUtils.showCenterToast("关注成功")
                                EventBus.getDefault().post(ConcernEvent(item.teacherId, 1, 2))
                                item.setFocus()
                                adapter.notifyItemChanged(adapterPosition, 1)
                            } else {
                                CustomToastUtils.showCenterToast("关注失败，请稍候重试～")
                            }
                        }

                        override fun onRequestError(e: ApiException) {
                            super.onRequestError(e)
                            CustomToastUtils.showCenterToast("关注失败，请稍候重试～")
                        }
                    })
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here rather than in onDestroyView keeps the subscription across view
        // recreation, which is why onViewCreated checks isRegistered.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onConcernChangedEvent(event: ConcernEvent) {
        // Events with tag 2 are ignored. For any other event, the first row whose teacherId equals
        // event.code takes event.isConcern as its concernStatus and is fully rebound without a
        // payload. An empty list, or no matching row, changes nothing.
        if (event.tag != 2) {
            adapter.data.takeIf { !it.isNullOrEmpty() }?.firstOrNull {
                it.teacherId == event.code
            }?.let {
                it.concernStatus = event.isConcern
                adapter.notifyItemChanged(adapter.data.indexOf(it))
            }
        }
    }

    override fun showError() {
        // On later pages a failure rolls currentPage back to validPage - 1 and marks the
        // refresh and load-more as failed; on the first page the error view is shown.
        (!isFirstPage()).ifElse(
            {
                currentPage = validPage - 1
                hideRefresh()
                adapter.loadMoreFail()
            },
            {
                progress_content.showError()
                showLoading()
            }
        )
    }


}
