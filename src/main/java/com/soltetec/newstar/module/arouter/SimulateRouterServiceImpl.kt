/*
 * Implements the simulated-trading module's router service by handing each call to this app's own
 * helpers. Through it, that module reads the user, login state, watchlist, banners and page
 * addresses, and opens screens, without using app classes directly. The class keeps no fields of
 * its own.
 */
package com.soltetec.newstar.module.arouter

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorneza.data.Stock
import com.nortevio.domain.DomainUtil
import com.sina.ggt.domain.config.PageType
import com.soltetec.newstar.R
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.provider.navigation.NavigationHelper
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.module.webview.data.Share
import com.soltetec.newstar.provider.sharesdk.ShareFragment
import com.soltetec.newstar.support.helpers.requestStoragePermission
import com.soltetec.newstar.support.utils.AppUtils
import com.soltetec.newstar.support.utils.BannerHandler
import com.soltetec.newstar.support.utils.ImageUtils
import com.soltetec.newstar.support.utils.StockConverter
import com.sina.ggt.httpprovider.data.BannerData
import com.sina.ggt.httpprovider.data.User
import com.belromex.android.simulatetrade.arouter.SimulateRouterService

class SimulateRouterServiceImpl : SimulateRouterService {
    override fun getSimulateActivityId(): String {
        return AppUtils.getSimulateActivityId()
    }

    override fun getApplicationCode(): String {
        return AppUtils.getApplicationCode()
    }

    /**
     * Reads the HS watchlist group, stored under the md5Hex of that group's label and the stock
     * storage key. It then drops codes starting with 688, 900 or 20, and names starting with st or
     * *st in any case. Example: code 688001 is dropped, and so is the name *ST Foo, because
     * lowercasing turns it into *st foo.
     */
    override fun getOptionalStocks(): List<Stock>? {
        return OptionalStockManager.loadStockList(
            OptionalStockManager.md5Hex(OptionalStockManager.MarketGroup.HS.label),
            OptionalStockManager.getStockStorageKey()
        ).filter {
            !it.code.startsWith("688")
                &&
                !it.code.startsWith("900")
                &&
                !it.code.startsWith("20")
                &&
                !it.name.lowercase().startsWith("st")
                &&
                !it.name.lowercase().startsWith("*st")
                &&
                !StockConverter.isIndexSymbol(it.market + it.symbol)
                &&
                !StockConverter.isHkIndexCode(it.market + it.symbol)
        }.toMutableList()
    }

    override fun getUser(): User? {
        return UserHelper.getInstance().user
    }

    override fun handleBanner(context: Context, bannerData: BannerData, source: String) {
        BannerHandler.helper.handleBanner(bannerData, context, source)
    }

    override fun openQuotationDetail(context: Context, stock: Stock, source: String) {
        context.startActivity(QuotationDetailActivity.buildIntent(context, stock, source))
    }

    override fun openSimulateRule(context: Context, title: String) {
        context.startActivity(
            WebViewActivityUtil.buildSimulateRuleIntent(
                context,
                title
            )
        )
    }

    /**
     * Everything happens in the block passed to requestStoragePermission. The view is rendered to
     * an image file and wrapped in a Share built from two empty strings with that image path and
     * friend share type 1, then shown in the share dialog with its flag set to false.
     */
    override fun shareScreenshot(activity: FragmentActivity, shareView: View) {
        requestStoragePermission(activity) {
            val imagePath = ImageUtils.saveViewAsImage(shareView)
            val share = Share("", "")
            share.imagePath = imagePath
            share.shareToFriendType = 1
            ShareFragment.showShareDialogWithFlag(
                activity.supportFragmentManager,
                share,
                false
            )
        }
    }

    override fun requestPermissions(
        context: Context,
        permissions: Array<out String>,
        firstOption: Boolean,
        secondOption: Boolean,
        thirdOption: Boolean
    ) {

    }

    override fun isEnabled(): Boolean {
        return false
    }

    /**
     * The context must be an Activity; any other context makes the cast throw ClassCastException
     * before login starts.
     */
    override fun login(context: Context, source: String) {
        OneKeyLoginManager.getInstance().login((context as Activity), source)
    }

    /** The simulated trading web page: its rules (the one page address the tree has for it). */
    override fun getSimulateUrl(): String = DomainUtil.getUrl(PageType.SIMULATE_RULE)

    /**
     * Resolved through the application instance, so the title does not depend on which context the
     * caller holds.
     */
    override fun getSimulateTitle(): String = NBApplication.getInstance().getString(R.string.tabme_simulate_trade)

    /** Without a token (SimulateTradeDialog's case) the user signs in first. */
    override fun openSimulateHome(context: Context, source: String) {
        login(context, source)
    }

    override fun openSimulateTrade(context: Context, source: String) {
        NavigationHelper.openSimulateTrade(context)
    }

    override fun isLoggedIn(): Boolean = UserHelper.getInstance().isLogin

    override fun init(context: Context?) {

    }

}
