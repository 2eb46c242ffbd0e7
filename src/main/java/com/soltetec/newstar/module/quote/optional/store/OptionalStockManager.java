/*
 * Keeps the watchlist split into market groups, stored per group as Gson JSON in MMKV and mirrored
 * in a static in-memory cache. Storage is addressed by a user-scoped key (prefix plus username)
 * and a field holding the MD5 hex of the group label. ensureCacheLoaded fills the cache lazily
 * from storage, and most reads and writes call it first. Adding and removing stocks update storage
 * and the cache, call OptionalRemoteSync when a user is logged in, and post EventBus events.
 * Import and upload paths rebuild StockGroup lists from storage and pass them to StockGroupUtils
 * and OptionalRemoteSync.
 */
package com.soltetec.newstar.module.quote.optional.store;

import android.text.TextUtils;

import com.lorneza.data.Stock;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.CustomToastUtils;
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.quote.optional.OptionalHelper;
import com.soltetec.newstar.module.quote.optional.SharedPreferenceReloadEvent;
import com.soltetec.newstar.module.quote.optional.StockComparators;
import com.soltetec.newstar.module.quote.optional.marketIndex.IndexStockConverter;
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter;

import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class OptionalStockManager {

    /**
     * Maps group label to a map of lowercased market code to stock; resetCache and clearCache
     * replace it with an empty map, and ensureCacheLoaded refills it.
     */
    private static HashMap<String, HashMap<String, Stock>> groupStockCache = new HashMap<>();
    /**
     * getGroupKeysForStock and getGroupKeysForMarket pick groups by index here: 0 all, 1 HK, 2 US,
     * 3 SH/SZ, 4 gold, matching the MarketGroup labels. This order differs from getGroupNames, so
     * reordering this list changes which group a stock lands in.
     */
    public static List<String> groupNames = Arrays.asList("全部", "港股", "美股", "沪深", "黄金");

    /**
     * Does nothing when no user is logged in; currentLogin is passed through to the remote group
     * load.
     */
    public static void syncAll(boolean currentLogin) {
        if (UserHelper.getInstance().isLogin()) {
            OptionalRemoteSync.loadGroups(currentLogin);
        }
    }

    /**
     * Loads each group from getGroupNames that is absent or empty in the cache, reading the stored
     * list under the user-scoped key. Keys are lowercased, so callers must lowercase codes when
     * looking them up.
     */
    private static void ensureCacheLoaded() {
        List<String> groupNames = getGroupNames();
        for (int i = 0; i < groupNames.size(); i++) {
            // An empty group looks the same as an unloaded one, so groups with no stocks are
            // re-read from storage on every call.
            if (groupStockCache == null || groupStockCache.isEmpty() || groupStockCache.get(groupNames.get(i)) == null || groupStockCache.get(groupNames.get(i)).isEmpty()) {
                List<Stock> stocks = loadStockList(md5Hex(groupNames.get(i)), getStockStorageKey());
                HashMap<String, Stock> hashMap = new HashMap<>();
                for (int j = 0; j < stocks.size(); j++) {
                    Stock stock = stocks.get(j);
                    hashMap.put(stock.getMarketCode().toLowerCase(), stock);
                }
                groupStockCache.put(groupNames.get(i), hashMap);
            }
        }
    }

    /**
     * Returns early unless some cached group holds the stock. Otherwise, for each such group, it
     * drops every stored entry whose code matches ignoring case, saves the list, removes the entry
     * from the cache, deletes remotely when logged in and posts both reload events.
     */
    public static void removeStock(Stock stock) {
        if (!isOptionalStock(stock)) {
            return;
        }

        ArrayList<String> groupsOfStock = getGroupsOfStock(stock);
        for (int i = 0; i < groupsOfStock.size(); i++) {
            List<Stock> stocks = loadStockList(md5Hex(groupsOfStock.get(i)), getStockStorageKey());
            ListIterator<Stock> ite = stocks.listIterator();
            while (ite.hasNext()) {
                Stock s = ite.next();
                if (s.getMarketCode().equalsIgnoreCase(stock.getMarketCode())) {
                    ite.remove();
                }
            }
            saveStockList(stocks, md5Hex(groupsOfStock.get(i)), getStockStorageKey());

            if (groupStockCache != null && groupStockCache.get(groupsOfStock.get(i)) != null && !groupStockCache.get(groupsOfStock.get(i)).isEmpty()) {
                groupStockCache.get(groupsOfStock.get(i)).remove(stock.getMarketCode().toLowerCase());
            }
        }

        if (UserHelper.getInstance().isLogin()) {
            // The remote delete always names the "all" group, whichever local groups held the
            // stock.
            OptionalRemoteSync.deleteStocks(Arrays.asList(stock), true, OptionalStockManager.MarketGroup.ALL.label);
        }

        EventBus.getDefault().post(new SharedPreferenceReloadEvent());
        EventBus.getDefault().post(new OptionalHelper());
    }

    @Deprecated
    public static List<Stock> getAllStocks() {
        // Reads storage directly rather than the cache, so it reflects saved state even after
        // clearCache.
        return OptionalStockManager.loadStockList(md5Hex(OptionalStockManager.MarketGroup.ALL.label), OptionalStockManager.getStockStorageKey());
    }

    public static void addStockRemote(Stock stock) {
        OptionalStockStore.addStock(stock);
    }

    /**
     * Rejects the stock with a toast when name, market, symbol or exchange is blank or the text
     * "null". It also stops silently when the stock is already in any group. It clears the pin
     * flag before storing.
     */
    public static void addStock(Stock stock) {
        if (isBlankOrNull(stock.name) || isBlankOrNull(stock.market) || isBlankOrNull(stock.symbol) || isBlankOrNull(stock.exchange)) {
            CustomToastUtils.showCenterToast(NBApplication.getInstance().getResources().getString(R.string.text_added_error));
            return;
        }
        if (isOptionalStock(stock)) {
            return;
        }
        stock.isTop = false;
        // addToGroups writes into the cached group maps with get(...).put, so each group map must
        // already exist.
        ensureCacheLoaded();
        addToGroups(stock);
        EventBus.getDefault().post(new OptionalHelper());
        OptionalGroupCache.initCache();
    }

    /**
     * Case-insensitive, so "NULL" and "Null" count as blank, as do null and "".
     */
    public static boolean isBlankOrNull(String value) {
        if (TextUtils.isEmpty(value) || "null".equalsIgnoreCase(value)) {
            return true;
        }
        return false;
    }

    /**
     * Unlike clearCache, this also overwrites storage: every group gets an empty list and an empty
     * label list, under both the user-scoped keys and the bare-prefix keys.
     */
    public static void resetCache() {
        groupStockCache = new HashMap<>();
        initStockStorage(getGroupNames());
        initGroupStorage(getGroupNames());
    }

    public static List<String> getGroupNames() {
        List<String> names = new ArrayList<>();
        names.add("全部");
        names.add("沪深");
        names.add("港股");
        names.add("美股");
        names.add("黄金");
        return names;
    }

    public static List<GroupLabel> getDefaultGroups() {
        List<GroupLabel> groups = new ArrayList<>();
        groups.add(new GroupLabel("全部", 1, 1));
        groups.add(new GroupLabel("沪深", 1, 1));
        groups.add(new GroupLabel("港股", 1, 1));
        groups.add(new GroupLabel("美股", 1, 1));
        groups.add(new GroupLabel("黄金", 1, 1));
        return groups;
    }

    // true while the "all" group still holds fewer than 300 stocks
    public static boolean canAddMore() {
        // The count comes from the cached "all" map, which ensureCacheLoaded has just put in
        // place. For example, 299 stocks returns true and 300 returns false.
        ensureCacheLoaded();
        if (groupStockCache != null) {
            HashMap<String, Stock> stocks = groupStockCache.get(OptionalStockManager.MarketGroup.ALL.label);
            if (stocks.size() < 300) {
                return true;
            }

        }
        return false;
    }

    /**
     * marketCode is lowercased before the emptiness check, so it must be non-null. The result is
     * true once any cached group holds the code.
     */
    public static boolean containsStock(String marketCode) {
        ensureCacheLoaded();

        List<String> groups = new ArrayList<>();
        Set<Map.Entry<String, HashMap<String, Stock>>> enties = groupStockCache.entrySet();
        for (Map.Entry<String, HashMap<String, Stock>> entry : enties) {
            HashMap<String, Stock> stocks = entry.getValue();
            if (stocks.get(marketCode.toLowerCase()) != null) {
                groups.add(entry.getKey());
            }
        }
        return groupStockCache != null && !Strings.isNullOrEmpty(marketCode) && !groups.isEmpty();
    }

    /** A stock of the US market, whose prices are shown with two decimals. */
    public static boolean isForeignStock(Stock stock) {
        return stock != null && stock.isUsExchange();
    }

    /**
     * getMarketCode() must be non-null; membership is decided by getGroupsOfStock against the
     * cache.
     */
    public static boolean isOptionalStock(Stock stock) {
        return stock != null && !Strings.isNullOrEmpty(stock.getMarketCode().toLowerCase()) && !getGroupsOfStock(stock).isEmpty();
    }

    public static ArrayList<String> getGroupsOfStock(Stock stock) {
        // 将指数的market、exchange改为大盘指数特定的，否则无法判断
        stock = IndexStockConverter.applyIndexStockKind(stock);
        // Group order in the result follows HashMap iteration and is not fixed.
        ensureCacheLoaded();
        ArrayList<String> groups = new ArrayList<>();
        Set<Map.Entry<String, HashMap<String, Stock>>> entries = groupStockCache.entrySet();
        for (Map.Entry<String, HashMap<String, Stock>> entry : entries) {
            HashMap<String, Stock> stocks = entry.getValue();
            if (stocks.get(stock.getMarketCode().toLowerCase()) != null) {
                groups.add(entry.getKey());
            }
        }
        return groups;
    }

    /**
     * Same labels and order as getGroupNames.
     */
    public static String[] getGroupNameArray() {
        return new String[]{"全部", "沪深", "港股", "美股", "黄金"};
    }

    /**
     * Clears memory only; the next ensureCacheLoaded re-reads storage.
     */
    public static void clearCache() {
        groupStockCache = new HashMap<>();
    }

    /**
     * The stock goes to its market group and to "all". Each is written to storage under the MD5 of
     * the trimmed label and then into the cache. The same group list is sent remotely when logged
     * in.
     */
    private static void addToGroups(Stock stock) {
        ArrayList<String> groups = getGroupKeysForStock(stock);
        for (int index = 0; index < groups.size(); index++) {
            String groupKey = md5Hex(groups.get(index).trim());
            insertStock(stock, groupKey, getStockStorageKey());
            groupStockCache.get(groups.get(index)).put(stock.getMarketCode().toLowerCase(), stock);
        }
        if (UserHelper.getInstance().isLogin()) {
            OptionalRemoteSync.addStock(stock, groups);
        }
    }

    @SuppressWarnings("unchecked")
    public static void saveStockList(List<Stock> list, String groupId, String key) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<Stock>>() {
        }.getType();
        MmkvPreferenceUtils.putString(key, groupId, gson.toJson(list, type));
    }

    /**
     * Prepends the stock, then sorts. Collections.sort is stable, so among stocks the
     * TopComparator ranks equal, the new one stays first. Duplicates are not checked here;
     * addStock checks membership first.
     */
    private static void insertStock(Stock stock, String groupKey, String key) {
        if (stock == null || TextUtils.isEmpty(groupKey)) {
            return;
        }
        List<Stock> list = loadStockList(groupKey, key);
        list.add(0, stock);
        Collections.sort(list, new StockComparators.TopComparator());
        saveStockList(list, groupKey, key);
    }

    /**
     * An absent or empty stored string yields a fresh empty ArrayList.
     */
    public static List<Stock> loadStockList(String optionalGroupKey, String stockKey) {
        String groupItemStr = MmkvPreferenceUtils.getString(stockKey, optionalGroupKey);
        List<Stock> list = new ArrayList<>();
        if (!TextUtils.isEmpty(groupItemStr)) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Stock>>() {
            }.getType();
            list = gson.fromJson(groupItemStr, type);
        }
        return list;
    }

    /**
     * All labels share one fixed field inside the key namespace, so each save replaces the
     * previous label list.
     */
    public static void saveGroupList(List<GroupLabel> list, String key) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<GroupLabel>>() {
        }.getType();
        MmkvPreferenceUtils.putString(key, "optional_stock_group_key", gson.toJson(list, type));
    }

    @SuppressWarnings("unchecked")
    private static List<GroupLabel> loadGroupList(String key) {
        String labelStr = MmkvPreferenceUtils.getString(key, "optional_stock_group_key");
        List<GroupLabel> labels = new ArrayList<>();
        if (!TextUtils.isEmpty(labelStr)) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<GroupLabel>>() {
            }.getType();
            labels = gson.fromJson(labelStr, type);
        }
        return labels;
    }

    /**
     * For example, username "abc" gives "optional_stock_abc"; with no username the bare prefix is
     * used.
     */
    public static String getStockStorageKey() {
        String username = UserHelper.getInstance().getUsername();
        if (TextUtils.isEmpty(username)) {
            return getStockKeyPrefix();
        } else {
            return getStockKeyPrefix() + username;
        }
    }

    /**
     * Same scheme as getStockStorageKey, using the group prefix.
     */
    public static String getGroupStorageKey() {
        String username = UserHelper.getInstance().getUsername();
        if (TextUtils.isEmpty(username)) {
            return getGroupKeyPrefix();
        } else {
            return getGroupKeyPrefix() + username;
        }
    }

    /**
     * The first matching market wins in the order HK, US, SH/SZ, gold, and "all" is always
     * appended last. For example, an HK stock gives [港股, 全部], and a null stock or an unmatched
     * market gives only [全部].
     */
    public static ArrayList<String> getGroupKeysForStock(Stock stock) {
        ArrayList<String> groups = new ArrayList<>();
        if (stock != null && StockFormatter.INSTANCE.isHkExchange(stock.getMarket())) {
            groups.add(groupNames.get(1).trim());
        } else if (stock != null && StockFormatter.INSTANCE.isUsExchange(stock.getMarket())) {
            groups.add(groupNames.get(2).trim());
        } else if (stock != null && (StockFormatter.INSTANCE.isShExchange(stock.getMarket()) || StockFormatter.INSTANCE.isSzExchange(stock.getMarket()))) {
            groups.add(groupNames.get(3).trim());
        } else if (stock != null && StockFormatter.INSTANCE.isSsgeIndex(stock.getMarket())) {
            groups.add(groupNames.get(4).trim());
        }
        groups.add(groupNames.get(0).trim());
        return groups;
    }

    /**
     * Same selection as getGroupKeysForStock, taking the market string directly.
     */
    public static ArrayList<String> getGroupKeysForMarket(String market) {
        ArrayList<String> groups = new ArrayList<>();
        if (StockFormatter.INSTANCE.isHkExchange(market)) {
            groups.add(groupNames.get(1).trim());
        } else if (StockFormatter.INSTANCE.isUsExchange(market)) {
            groups.add(groupNames.get(2).trim());
        } else if (StockFormatter.INSTANCE.isShExchange(market) || StockFormatter.INSTANCE.isSzExchange(market)) {
            groups.add(groupNames.get(3).trim());
        } else if (StockFormatter.INSTANCE.isSsgeIndex(market)) {
            groups.add(groupNames.get(4).trim());
        }
        groups.add(groupNames.get(0).trim());
        return groups;
    }

    /**
     * Falls back to exchange when market is empty; stock must be non-null.
     */
    public static boolean isHsStock(Stock stock) {
        String mark;
        if (TextUtils.isEmpty(stock.market)) {
            mark = stock.exchange;
        } else {
            mark = stock.market;
        }
        return StockFormatter.INSTANCE.isShExchange(mark) || StockFormatter.INSTANCE.isSzExchange(mark);
    }

    /**
     * Builds the local groups and indexes the user's groups by StockGroupUtils. The userGroups
     * list given to StockGroupUtils.mergeStocks is then saved locally through mergeStocks, and
     * that result is uploaded.
     */
    public static void importStocks(List<StockGroup> userGroups, boolean overWrite) {
        List<StockGroup> localGroups = buildGroupItems(overWrite);
        HashMap<String, HashMap<String, Stock>> userStocks = StockGroupUtils.indexStocks(userGroups);
        HashMap<String, List<Stock>> localStocks = StockGroupUtils.mapStocksByGroup(localGroups);
        StockGroupUtils.mergeStocks(userGroups, userStocks, localStocks);
        OptionalRemoteSync.uploadGroups(mergeStocks(userGroups));
    }

    public static List<StockGroup> mergeStocks(List<StockGroup> mergedGroups) {
        List<StockGroup> groups = StockGroupUtils.buildGroups(mergedGroups);
        // The reset runs before saving because it empties both storage namespaces; running it
        // after saveGroupItems would erase what was just written. The cache refills lazily
        // afterwards.
        resetCache();
        OptionalStockManager.saveGroupItems(groups);
        EventBus.getDefault().post(new SharedPreferenceReloadEvent());
        return groups;
    }

    /**
     * Uploads without touching local storage or the cache.
     */
    public static void uploadGroups(boolean overWrite) {
        List<StockGroup> localGroups = buildGroupItems(overWrite);
        OptionalRemoteSync.uploadGroups(StockGroupUtils.buildGroups(localGroups));
    }

    /**
     * With sync true, it uses the default labels and reads stocks from the bare-prefix namespace.
     * Otherwise it uses the saved label list and the user-scoped namespace.
     */
    private static List<StockGroup> buildGroupItems(boolean sync) {
        List<StockGroup> groups = new ArrayList<>();
        // With no saved label list, loadGroupList returns an empty list, so no groups are built.
        List<GroupLabel> groupNames = sync ? getDefaultGroups() : loadGroupList(getGroupStorageKey());
        for (int index = 0; index < groupNames.size(); index++) {
            String groupName = groupNames.get(index).getName();
            int sortField = groupNames.get(index).getCount();
            int sortOrder = groupNames.get(index).getCount();
            groups.add(new StockGroup(groupName, loadStockList(md5Hex(groupName), sync ? getStockKeyPrefix() : getStockStorageKey()), sortField, sortOrder));
        }
        return groups;
    }

    /**
     * Writes each group's stocks and the label list under the user-scoped keys. resetDefaultGroups
     * then stores the default labels under the bare group prefix.
     */
    private static void saveGroupItems(List<StockGroup> groups) {
        List<GroupLabel> groupLabels = new ArrayList<>();
        for (int index = 0; index < groups.size(); index++) {
            GroupLabel groupLabel = new GroupLabel(groups.get(index).getName(), groups.get(index).getSortField(), groups.get(index).getSortOrder());
            groupLabels.add(groupLabel);
            saveStockList(groups.get(index).getStocks(), md5Hex(groups.get(index).getName()), getStockStorageKey());
        }
        saveGroupList(groupLabels, getGroupStorageKey());

        OptionalStockManager.resetDefaultGroups();
    }

    /**
     * Empties every listed group under the user-scoped stock key and saves an empty label list
     * under the user-scoped group key.
     */
    private static void initStockStorage(List<String> groupNames) {
        List<GroupLabel> labels = new ArrayList<>();
        for (int index = 0; index < groupNames.size(); index++) {
            saveStockList(new ArrayList<>(), md5Hex(groupNames.get(index)), getStockStorageKey());
        }
        saveGroupList(labels, getGroupStorageKey());
    }

    /**
     * Same as initStockStorage but under the bare, non-user prefixes.
     */
    private static void initGroupStorage(List<String> groupNames) {
        List<GroupLabel> labels = new ArrayList<>();
        for (int index = 0; index < groupNames.size(); index++) {
            saveStockList(new ArrayList<>(), md5Hex(groupNames.get(index)), getStockKeyPrefix());
        }
        saveGroupList(labels, getGroupKeyPrefix());
    }

    /**
     * Labels match getDefaultGroups, each with 1 and 1 as the remaining values.
     */
    private static void resetDefaultGroups() {
        List<GroupLabel> labels = new ArrayList<>();
        labels.add(new GroupLabel("全部", 1, 1));
        labels.add(new GroupLabel("沪深", 1, 1));
        labels.add(new GroupLabel("港股", 1, 1));
        labels.add(new GroupLabel("美股", 1, 1));
        labels.add(new GroupLabel("黄金", 1, 1));

        saveGroupList(labels, getGroupKeyPrefix());
    }

    /**
     * Returns "" for null or empty input, and also if MD5 is unavailable. Otherwise it builds 32
     * lowercase hex characters from the platform-default-charset bytes, each byte padded to two
     * digits; for example, byte 0x0A becomes "0a".
     */
    public static String md5Hex(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        String strRet = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bs = digest.digest(content.getBytes());
            for (byte b : bs) {
                // Masking drops the sign, so byte -1 becomes 255 and prints "ff".
                int v = b & 0xFF;
                String hv = Integer.toHexString(v);
                if (hv.length() == 1) {
                    strRet += "0";
                }
                strRet += hv;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return strRet;
    }

    /**
     * Labels match the group names stored and cached, so ALL.label looks up the "all" group in the
     * cache and in storage.
     */
    public enum MarketGroup {
        ALL("全部"), HK("港股"), US("美股"), HS("沪深"), HJ("黄金");

        public String label;

        MarketGroup(String label) {
            this.label = label;
        }
    }

    /**
     * The bare prefix is the namespace used when no username is set; getStockStorageKey appends
     * the username otherwise.
     */
    private static String getStockKeyPrefix() {
        return "optional_stock_";
    }

    private static String getGroupKeyPrefix() {
        return "optional_group_";
    }
}
