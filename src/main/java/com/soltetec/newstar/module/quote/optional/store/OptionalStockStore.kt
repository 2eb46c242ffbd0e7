/*
 * Persists watchlist stocks in MMKV as Gson JSON arrays, one entry per group, keyed by the MD5 hex
 * of the group name under the storage key from OptionalStockManager. Adding checks capacity and
 * duplicates against the all-stocks group, then inserts the stock at the head of every group the
 * manager maps it to, re-sorts with TopComparator, and syncs to the server for logged-in users.
 * Removal deletes the matching marketCode from each of the stock's groups and syncs the deletion.
 * Both paths post SharedPreferenceReloadEvent and OptionalHelper on EventBus so listeners reload.
 * Membership checks look only in the all-stocks group.
 */
package com.soltetec.newstar.module.quote.optional.store

import android.text.TextUtils
import com.lorneza.data.Stock
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.quote.optional.OptionalHelper
import com.soltetec.newstar.module.quote.optional.SharedPreferenceReloadEvent
import com.soltetec.newstar.module.quote.optional.StockComparators
import com.soltetec.newstar.module.quote.optional.marketIndex.IndexStockConverter
import org.greenrobot.eventbus.EventBus
import java.util.Arrays
import java.util.Collections

/**
 * 自选股持久化
 */
object OptionalStockStore {

    // 分组名称, 第一个为全部自选
    private val groupNames = listOf("全部", "港股", "美股", "沪深", "黄金")

    /**
     * 添加到一个或者多个分组,已推送服务器
     */
    @JvmStatic
    fun addStock(stock: Stock) {
        // first() throws NoSuchElementException when no key equals groupNames[0], so every stock's
        // group list must contain the all-stocks group name.
        val groupNameList = OptionalStockManager.getGroupKeysForStock(stock)
        val name = groupNameList.first { groupNames[0] == it }
        val groupNameKey = OptionalStockManager.md5Hex(name)
        val store = OptionalStockManager.getStockStorageKey()
        val stocks = loadStockList(groupNameKey, store)
        // The cap counts only the all-stocks group: once it holds 300 stocks, the add is refused
        // with a toast before the duplicate or validity checks run.
        if (stocks.size >= 300) {
            CustomToastUtils.showCenterToast(NBApplication.getInstance().getString(R.string.add_stock_failed))
            return
        }

        val list = listOf(stock).map {
            IndexStockConverter.applyIndexStockKind(stock)
        }

        // 重复校验 只对 全部自选校验
        val contain = stocks.find {
            // Duplicates are matched by marketCode ignoring case, so "ab1" and "AB1" count as the
            // same stock.
            stock.marketCode.equals(it.marketCode, ignoreCase = true)
        }
        // A duplicate shows the same "added" toast as a successful add, but nothing is written or
        // synced.
        if (contain != null) {
            CustomToastUtils.showCenterToast(NBApplication.getInstance().getString(R.string.text_added))
            return
        }

        // 名称、市场、代码或交易所为空或为 "null" 时不添加
        if (isInvalidName(stock.name) || isInvalidName(stock.market) || isInvalidName(stock.symbol) || isInvalidName(
                stock.exchange
            )) {
            CustomToastUtils.showCenterToast(NBApplication.getInstance().resources.getString(R.string.text_added_error))
            return
        }
        // isTop is cleared on the caller's own Stock object, so both the saved copy and the
        // passed-in instance carry false.
        stock.isTop = false
        saveStockToGroups(stock)

        // Events are posted only after saveStockToGroups has written every group, so a reload
        // triggered by them sees the new stock.
        EventBus.getDefault().post(OptionalHelper())
        CustomToastUtils.showCenterToast(NBApplication.getInstance().getString(R.string.text_added))

        EventBus.getDefault().post(SharedPreferenceReloadEvent())
    }

    /**
     * Treats null, "" and the literal text "null" in any letter case as missing. A whitespace-only
     * string passes.
     */
    private fun isInvalidName(name: String?): Boolean {
        return TextUtils.isEmpty(name) || "null".equals(name, ignoreCase = true)
    }

    private fun saveStockToGroups(stock: Stock) {
        val groupNameList = OptionalStockManager.getGroupKeysForStock(stock)
        for (i in groupNameList.indices) {
            // Group names are trimmed of leading and trailing characters at or below ' ' before
            // hashing. addStock and removeStock hash names as returned, so the two only reach the
            // same entry when names carry no such padding.
            val groupNameKey = OptionalStockManager.md5Hex(groupNameList[i].trim { it <= ' ' })
            val store = OptionalStockManager.getStockStorageKey()
            insertStock(stock, groupNameKey, store)
        }
        // Remote sync receives the untrimmed names and runs only after all local writes. When
        // logged out, the change stays local.
        if (UserHelper.getInstance().isLogin) {
            OptionalRemoteSync.addStock(stock, groupNameList)
        }
    }


    /**
     * 在列表头插入股
     */
    private fun insertStock(stock: Stock, groupMd5: String, store: String) {
        // An empty group hash skips the write without any notice.
        if (TextUtils.isEmpty(groupMd5)) return
        val cachedStocks = loadStockList(groupMd5,store)
        // Inserting at index 0 before the stable Collections.sort keeps the new stock ahead of
        // entries the comparator ranks equal to it.
        cachedStocks.add(0, stock)
        Collections.sort(cachedStocks, StockComparators.TopComparator())
        writeStockList(cachedStocks, groupMd5, store)
    }

    /**
     * 保存股票List到指定存储, 会自动置顶排序
     */
    @JvmStatic
    fun saveStockList(optionalStockList: List<Stock>, groupMd5: String, filename: String) {
        if (TextUtils.isEmpty(groupMd5)) return
        // Sorts the caller's list in place, so the caller also sees the new order.
        Collections.sort(optionalStockList, StockComparators.TopComparator())
        writeStockList(optionalStockList, groupMd5, filename)
    }

    /**
     * Each write replaces the group's whole stored JSON array; nothing is merged with what was
     * stored before.
     */
    private fun writeStockList(list: List<Stock>, groupMd5: String?, store: String) {
        val gson = Gson()
        val type = object : TypeToken<List<Stock?>?>() {}.type
        MmkvPreferenceUtils.putString(store, groupMd5, gson.toJson(list, type))
    }


    @JvmStatic
    fun loadStockList(groupMd5: String,filename: String): MutableList<Stock> {
        var stockList: MutableList<Stock> = ArrayList<Stock>()
        // A missing or empty entry yields a new empty ArrayList, so callers can add to the result
        // directly.
        val stocks = MmkvPreferenceUtils.getString(filename,groupMd5)
        if (!TextUtils.isEmpty(stocks)) {
            val gson = Gson()
            val type = object : TypeToken<List<Stock?>?>() {}.type
            stockList = gson.fromJson<MutableList<Stock>>(stocks, type)
        }
        return stockList
    }

    @JvmStatic
    fun loadStockListByType(stockDataType: OptionalStockManager.MarketGroup): List<Stock> {
        // The MarketGroup label is hashed exactly as given, so it must equal the name used when
        // saving for the entry to be found.
        val groupMd5 = OptionalStockManager.md5Hex(stockDataType.label)
        val store = OptionalStockManager.getStockStorageKey()
        return loadStockList(groupMd5,store)
    }


    @JvmStatic
    fun containsStock(stock: Stock): Boolean {
        val groupKeysForStock = OptionalStockManager.getGroupKeysForStock(stock)
        // Has the same precondition as addStock: the all-stocks name must be among the keys, or
        // first() throws. Only that group is searched.
        val allGroup = groupKeysForStock.first { groupNames[0] == it }
        val groupMd5 = OptionalStockManager.md5Hex(allGroup)
        val store = OptionalStockManager.getStockStorageKey()
        val cachedStocks = loadStockList(groupMd5,store)
        val list = listOf(stock).map {
            IndexStockConverter.applyIndexStockKind(stock)
        }
        val cachedStock = cachedStocks.find {
            stock.marketCode.equals(it.marketCode, ignoreCase = true)
        }
        return cachedStock != null
    }

    @JvmStatic
    fun containsMarket(market: String): Boolean {
        // The market argument is compared against each stored stock's marketCode, ignoring case,
        // not against a separate market field.
        val groupKeysForMarket = OptionalStockManager.getGroupKeysForMarket(market)
        val allGroup = groupKeysForMarket.first { groupNames[0] == it }
        val groupMd5 = OptionalStockManager.md5Hex(allGroup)
        val store = OptionalStockManager.getStockStorageKey()
        val cachedStocks = loadStockList(groupMd5,store)
        val cachedStock = cachedStocks.find {
            market.equals(it.marketCode, ignoreCase = true)
        }
        return cachedStock != null
    }



    /**
     * 从所有自选删除指定股票
     */
    @JvmStatic
    fun removeStock(stock: Stock) {
        // This local groupNames shadows the object's name list, and each name is hashed without
        // trimming.
        val groupNames = OptionalStockManager.getGroupKeysForStock(stock)
        groupNames.forEach {
            val groupNameKey = OptionalStockManager.md5Hex(it)
            val store = OptionalStockManager.getStockStorageKey()
            val cachedStocks = loadStockList(groupNameKey,store)
            // Only the first matching entry per group is removed, so a second copy with the same
            // marketCode would remain.
            cachedStocks.find { it.marketCode.equals(stock.marketCode,ignoreCase = true) }?.let {
                cachedStocks.remove(it)
            }
            // saveStockList re-sorts and rewrites every group, even when no entry matched.
            saveStockList(cachedStocks, groupNameKey, store)
        }

        // 同步服务器
        if (UserHelper.getInstance().isLogin) {
            // The server call receives a one-element list and the all-stocks group name,
            // regardless of which local groups were updated.
            OptionalRemoteSync.deleteStocks(Arrays.asList(stock), true, "全部")
        }
        EventBus.getDefault().post(SharedPreferenceReloadEvent())
        EventBus.getDefault().post(OptionalHelper())
    }




}
