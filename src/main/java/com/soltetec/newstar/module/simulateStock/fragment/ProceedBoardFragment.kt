/*
 * Shows the daily profit ranking board: the top three entries in a three-slot podium and, for
 * logged-in users, the user's own rank and profit. setupViews fills every slot with placeholder
 * text and medal images once the view exists. Each time the fragment becomes visible, it cancels
 * pending requests, fetches the top ranks and the user's rank through SimulateStockService, and
 * registers on EventBus so refresh and login events run the same reload. getRankItemView maps rank
 * order onto the second-first-third slot layout.
 */
package com.soltetec.newstar.module.simulateStock.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.nortevio.appframework.Presenter
import com.nortevio.ngt.quotation.utils.QuotationUtils
import com.soltetec.newstar.R
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent
import com.soltetec.newstar.module.GlideHelper as GlideApp
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.simulateStock.service.SimulateStockService
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.provider.event.RefreshEvent3
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.TextFormatter
import com.soltetec.newstar.support.utils.ThemeColorUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.simulateStock.TDProceedRank
import com.sina.ggt.sensorsdata.SensorsDataHelper
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProceedBoardFragment : NBLazyFragment<Presenter<*, *>>() {
    /**
     * Created on first use and kept for the fragment's lifetime, so every refresh reuses one
     * service instance.
     */
    private val service: SimulateStockService by lazy { SimulateStockService() }

    companion object {
        fun newInstance(): ProceedBoardFragment {
            return ProceedBoardFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // The personal rank row is shown only while a user is logged in; showMyRank checks this
        // again after each load.
        requireView().findViewById<LinearLayout>(R.id.ll_my_ranking).isVisible = UserHelper.getInstance().isLogin
        requireView().findViewById<TextView>(R.id.tv_view_rank).text = "查看收益榜 >"
        requireView().findViewById<TextView>(R.id.tv_my_total_win).text = "0.00%"
        val rankItemLayout = requireView().findViewById<LinearLayout>(R.id.ll_rank_container)
        // Every child of the container gets placeholder texts and its medal images; an index
        // beyond 2 falls to the else branch with resource id 0.
        for (index in 0..rankItemLayout.childCount - 1) {
            val childItem = rankItemLayout.getChildAt(index)
            val tvPosition = childItem.findViewById<ImageView>(R.id.tv_position)
            val ivBg = childItem.findViewById<ImageView>(R.id.iv_avatar_award)
            val tvName = childItem.findViewById<TextView>(R.id.tv_username)
            val tvWin = childItem.findViewById<TextView>(R.id.tv_total_win)
            // The first slot shows second place, the middle slot shows first place
            val (rankRes, rewardRes) = when (index) {
                0 -> Pair(R.mipmap.ic_td_rank_two, R.mipmap.ic_td_home_reward_silver)
                1 -> Pair(R.mipmap.ic_td_rank_one, R.mipmap.ic_td_home_reward_gold)
                2 -> Pair(R.mipmap.ic_td_rank_three, R.mipmap.ic_td_home_reward_bronze)
                else -> Pair(0, 0)
            }
            tvName.text = "虚位以待"
            tvWin.text = "暂无"

            // Images come from the index-based pair, so slot 0 gets the second-place badge and
            // silver reward, matching the slot mapping in getRankItemView.
            tvPosition.setImageDrawable(resources.getDrawable(rankRes))
            ivBg.setImageDrawable(resources.getDrawable(rewardRes))
        }

        // Records a click event for analytics, then opens the ranking web page with argument 0; if
        // the fragment has no activity, only the tracking happens.
        requireView().findViewById<TextView>(R.id.tv_view_rank).setOnClickListener {
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("enter_profit_ranking_list")
                .track()

            activity?.run {
                startActivity(WebViewActivityUtil.buildRankingIntent(this, 0))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Reloads data and starts receiving RefreshEvent3 and BooleanEvent each time the fragment
     * comes into view; onUserInvisible unregisters, so events are handled only while the fragment
     * is visible.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        refreshData()
        EventBus.getDefault().register(this)
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBus.getDefault().unregister(this)
    }

    private fun refreshData() {
        // Cancels requests still in flight first, so a slow earlier response cannot overwrite
        // newer data.
        removeAllSubscription()
        loadTopRanks()
        loadMyRank()
    }

    private fun loadTopRanks() {
        // Calls the service with arguments 1 and 3; retry(3) resubscribes up to three times after
        // an error before the subscriber sees it. An empty list leaves the placeholders in place.
        addSubscription(
            service.getDailyProceedRankLists(1, 3)
                .retry(3)
                .subscribe(object : BaseSubscriber<List<TDProceedRank>>() {
                    override fun onNext(t: List<TDProceedRank>) {
                        if (t.isNotEmpty()) {
                            fillRankList(t)
                        }
                    }
                })
        )
    }

    private fun loadMyRank() {
        addSubscription(
            service.getUserDailyProceedRank()
                .subscribe(object : BaseSubscriber<Result<TDProceedRank>>() {
                    // Only a result whose isNewSuccess flag is set updates the row; any other
                    // result leaves the previous text.
                    override fun onNext(t: Result<TDProceedRank>) {
                        if (t.isNewSuccess) {
                            showMyRank(t.data)
                        }
                    }
                })
        )
    }

    private fun fillRankList(
        t: List<TDProceedRank>?
    ) {
        // Skips the work once the fragment is detached, since Glide and the price colour need a
        // context.
        if (context == null) return
        t?.forEach { rank ->
            val itemView = getRankItemView(t.indexOf(rank))
            itemView.findViewById<TextView>(R.id.tv_username).text =
                TextFormatter.valueOrDash(rank.nickName)
            // Profit is multiplied by 100, so 0.0523 becomes 5.23 before it is formatted with two
            // decimals; the colour is chosen from the raw profit value.
            itemView.findViewById<TextView>(R.id.tv_total_win).text = QuotationUtils.formatPercent(
                rank.profit.toDouble() * 100, false, 2, false
            )
            itemView.findViewById<TextView>(R.id.tv_total_win).setTextColor(
                ThemeColorUtils.getPriceColorForContext(
                    activity, rank.profit.toDouble()
                )
            )
            // The default circular avatar serves as both the placeholder and the error image, so a
            // missing or failing image URL still shows an avatar.
            GlideApp.with(itemView.context)
                .load(rank.image)
                .placeholder(R.mipmap.ic_default_circle_avatar_home)
                .error(R.mipmap.ic_default_circle_avatar_home)
                .into(itemView.findViewById<CircleImageView>(R.id.iv_avatar))
        }
    }

    private fun getRankItemView(position: Int): View {
        // Rank order is laid out as second, first, third
        val finalPosition = when (position) {
            0 -> 1
            1 -> 0
            else -> position
        }
        val rankItemLayout = requireView().findViewById<LinearLayout>(R.id.ll_rank_container)
        return rankItemLayout.getChildAt(finalPosition)
    }

    /**
     * Also called with null on logout, which hides the row and resets it to the not-ranked text
     * and a zero profit.
     */
    private fun showMyRank(rank: TDProceedRank?) {
        requireView().findViewById<LinearLayout>(R.id.ll_my_ranking).isVisible = UserHelper.getInstance().isLogin
        val position = rank?.rank
        val totalWin = rank?.profit
        // A null rank object, or a null rank field, shows the fixed not-ranked text.
        requireView().findViewById<TextView>(R.id.tv_my_position).text = position?.let {
            it.toString()
        } ?: "未上榜"

        // An exact 0f shows the fixed 0.00% text; a null profit goes to the else branch and is
        // formatted as 0.0, and a profit of 0.1 becomes 10.00 before formatting.
        requireView().findViewById<TextView>(R.id.tv_my_total_win).text = when (totalWin) {
            0f -> {
                "0.00%"
            }
            else -> {
                QuotationUtils.formatPercent(
                    (totalWin?.toDouble() ?: 0.0) * 100, false, 2, false
                )
            }
        }

        // A null profit is coloured as 0.0, the same value used for the text.
        requireView().findViewById<TextView>(R.id.tv_my_total_win).setTextColor(
            ThemeColorUtils.getPriceColorForContext(
                context,
                totalWin?.toDouble() ?: 0.0
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent3) {
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginEvent(event: BooleanEvent) {
        // A true flag reloads both lists; false clears the personal row without a network call.
        if (event.enabled) {
            refreshData()
        } else {
            showMyRank(null)
        }
    }


    override fun getLayoutResource(): Int {
        return R.layout.fragment_proceed_board
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
