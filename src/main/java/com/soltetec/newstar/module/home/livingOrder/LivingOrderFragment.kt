/*
 * Shows the list of live-broadcast appointments in a pull-to-refresh RecyclerView, wrapped in a
 * ProgressContent that switches between the loading, empty, error and content states. The
 * presenter reloads the list whenever the fragment becomes visible to the user, on pull-to-refresh
 * and on a tap of the error view. It answers with showOrderList or finishLoading. Tapping a row
 * opens the live room. Tapping the order button goes through OrderClickListener to the presenter,
 * which reports back through onOrderResult. PeriodEvent posts on the EventBus update matching rows
 * in place.
 */
package com.soltetec.newstar.module.home.livingOrder

import android.os.Bundle
import android.view.View
import com.soltetec.newstar.R
import com.soltetec.newstar.base.provider.eventbus.PeriodEvent
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.util.NotificationUtils
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.liveroom.SetRemindDialogFragment
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.emptystate.EmptyStateHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sina.ggt.httpprovider.data.home.LivingOrderSectionEntity
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import kotlinx.android.synthetic.main.fragment_living_order.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 *
 * Description: 直播预约
 */
class LivingOrderFragment : NBLazyFragment<LivingOrderPresenter>(), LivingOrderContract.View2 {

    /**
     * The adapter is created on first access, and every later access returns the same instance for
     * the fragment's lifetime.
     */
    private val adapterLazy = lazy { AdapterFactory.createAdapter() }

    private val livingOrderAdapter: LivingOrderAdapter
        get() = adapterLazy.value

    override fun getLayoutResource() = R.layout.fragment_living_order

    override fun createPresenter(): LivingOrderPresenter {
        return LivingOrderPresenter(LivingOrderRepository(), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if an already registered subscriber registers again. Unregistering
        // happens only in onDestroy, so a recreated view would otherwise register a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initViews()
        trackPageEnter()
    }

    private fun trackPageEnter() {
        SensorsBaseEvent.onEvent("enter_broadcast_yuyuelist")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initViews() {
        //设置刷新监听
        srl_layout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                presenter.loadList()
            }
        })

        //显示加载中
        pc_content.showLoading()

        // The empty image is set before any showEmpty call can happen.
        EmptyStateHelper.setEmptyImage(pc_content, R.mipmap.common_no_data_view)
        //设置无数据、loading、error的点击事件
        pc_content.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onEmptyClick() {

            }

            override fun onErrorClick() {
                //显示加载中
                pc_content.showLoading()
                presenter.loadList()
            }
        })

        rv_living_order.apply {
            val adapter = livingOrderAdapter.apply {
                // Both listeners get the adapter and this fragment; OrderClickListener reaches the
                // presenter through orderPresenter.
                setOnItemClickListener(LivingRoomClickListener(this, this@LivingOrderFragment))
                setOnItemChildClickListener(OrderClickListener(this, this@LivingOrderFragment))
            }
            setAdapter(adapter)
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // The list reloads every time the fragment becomes visible, not just the first time.
        presenter.loadList()
    }

    override fun showOrderList(entities: ArrayList<LivingOrderSectionEntity>) {
        // The refresh indicator stops in both cases. When the result is empty, the adapter's data
        // is not replaced.
        srl_layout.finishRefresh()
        if (entities.isEmpty()) {
            pc_content.showEmpty()
        } else {
            pc_content.showContent()
            livingOrderAdapter.replaceData(entities)
        }
    }


    /**
     * position is used directly as an index into adapter.data, so it must be a valid index into
     * the current data.
     */
    override fun onOrderResult(position: Int, reserved: Boolean) {
        if (reserved)
            CustomToastUtils.showCenterToast("预约成功")
        else
            CustomToastUtils.showCenterToast("取消预约")
        if (reserved) {
            // This runs only for a new reservation: if notifications are off, the remind dialog is
            // offered.
            if (!NotificationUtils.isNotificationEnabled(requireContext())) {
                fragmentManager?.let {
                    SetRemindDialogFragment.showIfNeeded(it, false)
                }
            }
            val livingOrder = livingOrderAdapter.data[position].t
            livingOrder?.let {
                SensorsBaseEvent.onEvent("click_broadcast_yuyue", "room_id", it.roomNo, "position", "list")
            }
        }
        // The presenter has already written the server count into the same LivingOrder object.
        // Setting isOrder here and then calling refreshItem rebinds the button and count together.
        livingOrderAdapter.data[position].t?.isOrder = reserved
        livingOrderAdapter.refreshItem(position)
    }


    override fun finishLoading() {
        // This is called when the request fails; it switches to the error view, and tapping that
        // view reloads.
        srl_layout.finishRefresh()
        pc_content.showError()
    }

    /**
     * Lets the click listeners in this module reach the presenter.
     */
    internal val orderPresenter: LivingOrderPresenter
        get() = presenter

    @Subscribe
    fun onOrderEvent(event: PeriodEvent) {
        // Every non-null row whose periodNo matches is updated, and each one is refreshed
        // separately. For example, a count of 5 becomes 6 with isOrder true when event.isLoggedIn
        // is true, or 4 with isOrder false when it is false.
        livingOrderAdapter.data.forEachIndexed { index, entity ->
            val livingOrder = entity.t
            if (livingOrder != null && livingOrder.periodNo == event.periodNo) {
                livingOrder.isOrder = event.isLoggedIn
                livingOrder.appointmentCount = if (event.isLoggedIn) {
                    livingOrder.appointmentCount + 1
                } else {
                    livingOrder.appointmentCount - 1
                }
                livingOrderAdapter.refreshItem(index)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Registration therefore lasts for the whole fragment lifetime, not just the view's
        // lifetime.
        EventBus.getDefault().unregister(this)

    }
}
