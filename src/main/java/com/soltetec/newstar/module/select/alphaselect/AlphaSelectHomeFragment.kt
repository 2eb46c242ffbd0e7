/*
 * Shows one stock pool as a horizontal strip of stock cards inside a lazy-loading fragment.
 * onViewCreated reads the pool from the arguments bundle, and initView fills the adapter with its
 * stocks, or with three placeholder rows when there are none. It also wires taps to add a stock to
 * the watchlist, open its quote page, or open the pool's detail page. Login state picks the lock
 * icon and decides whether a detail tap starts login or opens the detail activity. While visible,
 * the fragment is registered on EventBus so login and watchlist events refresh the icon and list.
 */
package com.soltetec.newstar.module.select.alphaselect

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.Presenter
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.GlideHelper as GlideApp
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.OptionalHelper
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.StockConverter
import com.sina.ggt.httpprovider.data.SpecialStock
import com.sina.ggt.httpprovider.data.SpecialStockPool
import com.sina.ggt.sensorsdata.SensorsDataHelper
import kotlinx.android.synthetic.main.fragment_home_a_select_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AlphaSelectHomeFragment : NBLazyFragment<Presenter<*, *>>() {

    /**
     * Null until onViewCreated; trackClick and openDetailPage read it with safe calls, so a
     * missing pool yields an empty title or code.
     */
    private var stockPool: SpecialStockPool? = null

    /**
     * Assigned only when stockPool is non-null, and initView reads it straight after.
     */
    private lateinit var specialStockList: List<SpecialStock>

    /**
     * Created in initView; onUserVisible and both event handlers call notifyDataSetChanged on it,
     * so they rely on initView having run first.
     */
    private lateinit var adapter: AlphaSelectHomeAdapter

    override fun getLayoutResource(): Int {
        return R.layout.fragment_home_a_select_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // argumentKey is the same key newInstance writes, so the fragment must be built through
        // newInstance for arguments to be present.
        stockPool = arguments!!.getParcelable(argumentKey)
        stockPool?.let {
            specialStockList = it.stocks ?: emptyList()
        }

        initView()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Registering here and unregistering in onUserInvisible means the @Subscribe handlers only
        // fire while the fragment is visible.
        EventBus.getDefault().register(this)
        // Login or watchlist state may have changed while hidden, so the icon and rows are
        // refreshed on every return.
        updateLockIcon()
        adapter.notifyDataSetChanged()
    }


    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        tv_desc.text = "简介：" + stockPool?.strategyDesc

        tv_desc.setOnClickListener {
            openDetailPage()
        }
        adapter = AlphaSelectHomeAdapter()

        // The tapped row is copied into a Stock, with inst used as the symbol, before choosing the
        // action by child view id.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val stock = adapter.data[position] as SpecialStock
            val stock2 = Stock().apply {
                exchange = stock.exchange
                market = stock.market
                name = stock.name
                symbol = stock.inst
            }
            when (view.id) {
                R.id.iv_add_optional -> {
                    // The watchlist key is market followed by inst, e.g. market "SH" and inst
                    // "600000" give "SH600000". A stock already present is skipped, so repeated
                    // taps never add it twice.
                    if (!OptionalStockManager.containsStock(stock.market + stock.inst)) {
                        trackAddOptional(stock2)
                        OptionalStockManager.addStockRemote(stock2)
                        adapter.notifyDataSetChanged()
                    }
                }
                // This id comes from a different R class than the other ids in this file.
                com.soltetec.mars.R.id.ll_stock -> {
                    context!!.startActivity(QuotationDetailActivity.buildIntent(context, stock2, "xuangu_ai"))
                }
            }
        }

        // An empty pool shows three placeholder rows instead of an empty list.
        if (specialStockList.isNotEmpty()) {
            adapter.setNewData(specialStockList)
        } else {
            // 占位
            adapter.setNewData(placeholderStocks())
        }

        recycle_view.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recycle_view.adapter = adapter

        updateLockIcon()
    }

    private fun trackAddOptional(stock: Stock) {
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("add_optional")
                .withParam("source", "xuangu_ai")
                .withParam("type", StockConverter.getQuoteType(stock))
                .withParam("market", StockConverter.getMarketCategory(stock))
                .withParam("title", stock.name)
                .withParam("code", stock.code)
                .track()
    }

    private fun placeholderStocks(): List<SpecialStock> {
        return arrayListOf(
                SpecialStock("", "", "", "--", "", 0f, 0),
                SpecialStock("", "", "", "--", "", 0f, 0),
                SpecialStock("", "", "", "--", "", 0f, 0)
        )
    }

    /**
     * Called from initView, onUserVisible and onLoginEvent. Logged in loads the unlock image;
     * logged out loads the lock bitmap as ARGB_8888 with DATA disk caching. Either way, the click
     * listener is set again to openDetailPage.
     */
    private fun updateLockIcon() {
        val isLogin = UserHelper.getInstance().isLogin
        if (isLogin) {
            GlideApp.with(this).load(R.mipmap.btn_unlock)
                    .centerCrop()
                    .into(iv_btn_lock)
        } else {
            GlideApp.with(this)
                    .asBitmap()
                    .load(R.mipmap.btn_lock)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(iv_btn_lock)
        }
        iv_btn_lock?.setOnClickListener {
            openDetailPage()
        }
    }

    /**
     * A logged-out user gets one tracking event and the one-key login flow. A logged-in user gets
     * two tracking events and the detail activity, opened with the pool code (or "" when absent)
     * and the value 1.
     */
    private fun openDetailPage() {
        val isLogin = UserHelper.getInstance().isLogin
        if (!isLogin) {
            trackClick("aixuangu_unblock")
            OneKeyLoginManager.getInstance().login(activity, "other")
        } else {
            trackClick("aixuangu_view_more")
            trackClick("enter_aixuangu_listpage")
            activity!!.startActivity(AlphaSelectDetailActivity.buildIntent(activity!!, stockPool?.code
                    ?: "", 1))
        }
    }

    private fun trackClick(elementContent: String) {
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent(elementContent)
                .withParam("title", stockPool?.stockPoolName ?: "")
                .withParam("source", "xuangu")
                .track()
    }

    /**
     * Any BooleanEvent triggers a refresh, whatever its value.
     */
    @Subscribe
    fun onLoginEvent(event: BooleanEvent) {
        updateLockIcon()
    }

    /**
     * An OptionalHelper posted on EventBus is the signal that the watchlist changed, and the rows
     * are redrawn.
     */
    @Subscribe
    fun onOptionChangedEvent(event: OptionalHelper) {
        adapter.notifyDataSetChanged()
    }

    companion object {

        val argumentKey: String = "LIST_KEY"

        /**
         * The only shown path that sets the arguments bundle that onViewCreated dereferences with
         * !!.
         */
        fun newInstance(specialStocks: SpecialStockPool): AlphaSelectHomeFragment {
            val args = Bundle()
            args.putParcelable(argumentKey, specialStocks)
            val fragment = AlphaSelectHomeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
