/*
 * Shows a bonus leaderboard with a three-slot podium and the current user's own rank, with data
 * fetched through SimulateStockService. When the view is created, initViews fills every podium
 * slot with placeholder text and a medal image. Each time the fragment becomes visible,
 * refreshData requests the top list and the user's rank, and the two render methods write the
 * results into those same views. The fragment is registered on EventBus only while visible: a
 * RefreshEvent3 reloads both parts, and a BooleanEvent either reloads or clears the user's row.
 * Slot 0 shows second place, slot 1 shows first place and slot 2 shows third place.
 */
package com.soltetec.newstar.module.simulateStock.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.nortevio.appframework.Presenter
import com.nortevio.ngt.quotation.utils.QuotationUtils
import com.soltetec.newstar.R
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent
import com.soltetec.newstar.module.GlideHelper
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
import com.sina.ggt.httpprovider.data.simulateStock.TDBonusRank
import com.sina.ggt.sensorsdata.SensorsDataHelper
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BonusBoardFragment : NBLazyFragment<Presenter<*, *>>() {
  companion object {
    fun create(): BonusBoardFragment {
      return BonusBoardFragment()
    }
  }

  /**
   * Created lazily on the first refresh and reused for every later request.
   */
  private val service: SimulateStockService by lazy {
    SimulateStockService()
  }

  override fun onUserVisible() {
    super.onUserVisible()
    // Data loads again on every visibility change, not just once.
    refreshData()

    // EventBus throws if the same subscriber registers twice, so this must stay paired with the
    // unregister in onUserInvisible.
    EventBus.getDefault().register(this)
  }

  override fun onUserInvisible() {
    super.onUserInvisible()
    EventBus.getDefault().unregister(this)
  }

  private fun refreshData() {
    removeAllSubscription()
    loadBonusRank()
    loadMyRank()
  }

  private fun loadBonusRank() {
    // retry(3) resubscribes up to three more times after an error before the subscriber sees the
    // failure.
    addSubscription(this.service.getBonusRankList(1, 3)
      .retry(3)
      .subscribe(object : BaseSubscriber<List<TDBonusRank>>() {
        override fun onNext(result: List<TDBonusRank>) {
          renderRankList(result)
        }
      })
    )
  }

  private fun loadMyRank() {
    addSubscription(this.service.getUserBonusRank()
      .subscribe(object : BaseSubscriber<Result<TDBonusRank>>() {
        override fun onNext(t: Result<TDBonusRank>) {
          // Only a result that reports success is rendered; on failure the user's row keeps
          // whatever it showed before.
          if (t.isNewSuccess) {
            renderMyRank(t.data)
          }
        }
      })
    )
  }

  private fun renderRankList(list: List<TDBonusRank>?) {
    // Responses can arrive after the fragment has detached, and then there is no context to load
    // avatars or find views with.
    if (context == null) {
      return
    }
    list?.forEach {
      // The list index is mapped to a podium slot by getRankItemView, so index 0 lands in the
      // middle slot.
      val index = list.indexOf(it)
      val itemView = getRankItemView(index)
      val tvName = itemView.findViewById<TextView>(R.id.tv_username)
      tvName.text = TextFormatter.valueOrDash(it.nickName)
      val tvBalance = itemView.findViewById<TextView>(R.id.tv_total_win)
      tvBalance.text = QuotationUtils.formatAmount(it.totalBonus.toDouble(), 2) + "元"
      val ivAvatar = itemView.findViewById<CircleImageView>(R.id.iv_avatar)
      GlideHelper.with(itemView.context)
        .load(it.image)
        .placeholder(R.mipmap.ic_default_circle_avatar_home)
        .error(R.mipmap.ic_default_circle_avatar_home)
        .into(ivAvatar)
    }
  }

  // The first two ranks are swapped so that first place sits in the middle slot
  private fun getRankItemView(index: Int): View {
    // Worked mapping: index 0 goes to child 1, index 1 goes to child 0, and index 2 stays at child
    // 2, which matches the gold medal that initViews gives to child 1.
    val order = when (index) {
      0 -> 1
      1 -> 0
      else -> index
    }
    val container = requireView().findViewById<LinearLayout>(R.id.ll_rank_container)
    return container.getChildAt(order)
  }

  private fun renderMyRank(rank: TDBonusRank?) {
    val llMyRank = requireView().findViewById<LinearLayout>(R.id.ll_my_ranking)
    // Visibility is recomputed on every render, so after logout the call renderMyRank(null) hides
    // the row.
    llMyRank.visibility = if (UserHelper.getInstance().isLogin()) View.VISIBLE else View.GONE
    val totalWin: Float? = rank?.totalBonus
    val position: Int? = rank?.rank
    val tvMyPosition = requireView().findViewById<TextView>(R.id.tv_my_position)
    // A null rank, whether the user is unranked or the call came from logout, shows the "未上榜" text
    // instead of a number.
    tvMyPosition.text = position?.toString() ?: "未上榜"
    val tvMyTotalWin = requireView().findViewById<TextView>(R.id.tv_my_total_win)
    // An exact zero shows "0.00" with no unit; a null total is formatted as 0.0 with the unit, and
    // both also count as 0.0 when the price colour is chosen.
    tvMyTotalWin.text = if (totalWin == 0f) "0.00"
    else QuotationUtils.formatNumber(totalWin?.toDouble() ?: 0.0, false, 2)+"元"
    tvMyTotalWin.setTextColor(ThemeColorUtils.getPriceColorForContext(context, totalWin?.toDouble() ?: 0.0))
  }

  private fun initViews() {
    val llMyRank = requireView().findViewById<LinearLayout>(R.id.ll_my_ranking)
    llMyRank.visibility = if (UserHelper.getInstance().isLogin()) View.VISIBLE else View.GONE
    val tvTotalWin = requireView().findViewById<TextView>(R.id.tv_total_win_label)
    tvTotalWin.text = "累计奖金"
    val tvViewRank = requireView().findViewById<TextView>(R.id.tv_view_rank)
    tvViewRank.text = "查看奖金榜 >"
    val container = requireView().findViewById<LinearLayout>(R.id.ll_rank_container)
    val count = container.childCount
    for (i in 0..(count - 1)) {
      val itemView = container.getChildAt(i)
      val ivRank = itemView.findViewById<ImageView>(R.id.tv_position)
      val ivAward = itemView.findViewById<ImageView>(R.id.iv_avatar_award)
      val tvTitle = itemView.findViewById<TextView>(R.id.tv_total_proceed)
      val tvName = itemView.findViewById<TextView>(R.id.tv_username)
      val tvBalance = itemView.findViewById<TextView>(R.id.tv_total_win)
      val rankId: Int
      val awardId: Int
      // The medals follow the same swap as getRankItemView: child 0 gets silver, child 1 gets gold
      // and child 2 gets bronze.
      when (i) {
        0 -> {
          rankId = R.mipmap.ic_td_rank_two
          awardId = R.mipmap.ic_td_home_reward_silver
        }
        1 -> {
          rankId = R.mipmap.ic_td_rank_one
          awardId = R.mipmap.ic_td_home_reward_gold
        }
        2 -> {
          rankId = R.mipmap.ic_td_rank_three
          awardId = R.mipmap.ic_td_home_reward_bronze
        }
        else -> {
          rankId = 0
          awardId = 0
        }
      }
      // These placeholders stay until renderRankList overwrites them, so when fewer than three
      // entries come back, the unfilled slots keep them.
      tvTitle.text = "累计奖金"
      tvName.text = "虚位以待"
      tvBalance.text = "暂无"
      ivRank.setImageDrawable(resources.getDrawable(rankId))
      ivAward.setImageDrawable(resources.getDrawable(awardId))
    }
    tvViewRank.setOnClickListener { view ->
      SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
        .withElementContent("enter_bonus_ranking_list")
        .track()
      // The ranking page opens only while the fragment is attached to an activity; the custom
      // click event is tracked before that either way.
      activity?.let {
        it.startActivity(WebViewActivityUtil.buildRankingIntent(it, 2))
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
  }

  /**
   * Delivery on the main thread is required because both handlers end up touching views.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onRefreshEvent(event: RefreshEvent3) {
    refreshData()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onUserLoginEvent(event: BooleanEvent) {
    // Login reloads both the podium and the user's rank, while logout only resets the user's row
    // without a network call.
    if (event.enabled) {
      refreshData()
    } else {
      renderMyRank(null)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
  }

  override fun getLayoutResource(): Int = R.layout.fragment_proceed_board
}
