/*
 * Keeps optional-stock groups in a static map from group name to StockGroup, filled lazily from
 * storage through OptionalStockManager. getGroup and initCache load a group's stock list from
 * storage keyed by the MD5 hex of its name under the stock storage key. removeStocks edits the
 * cached lists in place. saveGroups writes the cached groups back in the manager's group-name
 * order, then uploads them when the user is logged in.
 */
package com.soltetec.newstar.module.quote.optional.store;

import com.lorneza.data.Stock;
import com.soltetec.newstar.module.me.UserHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OptionalGroupCache {
    /**
     * Keyed by group name; initCache and clearCache replace the whole map rather than emptying it.
     */
    private static HashMap<String, StockGroup> groups = new HashMap<>();

    /**
     * Never returns a missing group: getGroup loads and caches one on a miss.
     */
    public static List<Stock> getGroupStocks(String name) {
        StockGroup group = getGroup(name);
        return group.getStocks();
    }

    public static void removeStocks(List<Stock> stocks) {
        if (groups == null || groups.isEmpty()) {
            initCache();
        }
        // For each stock, asks the manager which groups hold it, then removes from each cached
        // group the first entry whose market code matches ignoring case, so "ABC" removes a cached
        // "abc".
        for (int i = 0, count = stocks.size(); i < count; i++) {
            List<String> groupNames = OptionalStockManager.getGroupsOfStock(stocks.get(i));
            for (String groupName : groupNames) {
                if (groups.get(groupName) == null) {
                    // A missing group is skipped; the remaining groups and stocks are still
                    // processed.
                    continue;
                }
                List<Stock> stockList = groups.get(groupName).getStocks();
                for (int j = 0; j < stockList.size(); j++) {
                    if (stockList.get(j).getMarketCode().toLowerCase()
                            .equals(stocks.get(i).getMarketCode().toLowerCase())) {
                        groups.get(groupName).getStocks().remove(stockList.get(j));
                        // Stopping at the first match removes at most one entry per group and
                        // stops iterating a list that has just shrunk.
                        break;
                    }
                }
            }
        }
    }

    public static void saveGroups() {
        // The manager's cache is cleared even when the early return below skips the save.
        OptionalStockManager.clearCache();

        if (groups == null || groups.isEmpty()) {
            return;
        }

        List<GroupLabel> groupLabels = new ArrayList<>();

        // Iterating the manager's name array rather than the map fixes the saved order and skips
        // cached groups that the array does not name.
        String[] groupNames = OptionalStockManager.getGroupNameArray();
        for (String groupName : groupNames) {
            StockGroup group = groups.get(groupName);
            if (group != null) {
                groupLabels.add(new GroupLabel(group.getName(), group.getSortField(), group.getSortOrder()));

                List<Stock> stockList = group.getStocks();
                int size = stockList.size();
                for (int i = 0; i < size; i++) {
                    // Each stock's checked flag is reset before the list is persisted.
                    stockList.get(i).checked = false;
                }

                OptionalStockManager.saveStockList(stockList, OptionalStockManager.md5Hex(group.getName()),
                        OptionalStockManager.getStockStorageKey());
            }
        }
        // Labels are written only after every group's stock list has been saved.
        OptionalStockManager.saveGroupList(groupLabels, OptionalStockManager.getGroupStorageKey());
        // 上传自选到server
        if (UserHelper.getInstance().isLogin()) {
            OptionalStockManager.uploadGroups(false);
        }
    }

    public static void initCache() {
        // Discards the old map and reloads one group per manager name, each built with 1 and 1 as
        // its last two constructor arguments.
        groups = new HashMap<>();
        String[] groupNames = OptionalStockManager.getGroupNameArray();
        for (String groupName : groupNames) {
            groups.put(groupName,
                    new StockGroup(groupName,
                            OptionalStockManager.loadStockList(OptionalStockManager.md5Hex(groupName), OptionalStockManager.getStockStorageKey()),1,1));
        }
    }

    /**
     * On a miss the group is loaded from storage and cached under that name, so later calls return
     * the same instance.
     */
    public static StockGroup getGroup(String groupName) {
        if (groups != null && groups.containsKey(groupName)) {
            return groups.get(groupName);
        }
        if (groups == null) {
            groups = new HashMap<>();
        }
        StockGroup group = createGroup(groupName);
        groups.put(groupName, group);
        return group;
    }

    public static StockGroup createGroup(String groupName) {
        StockGroup group = new StockGroup(groupName,
                OptionalStockManager.loadStockList(OptionalStockManager.md5Hex(groupName), OptionalStockManager.getStockStorageKey()),1,1);
        return group;
    }

    public static void setGroupStocks(String groupName, List<Stock> stockList) {
        StockGroup group = getGroup(groupName);
        if (group != null) {
            group.setStocks(stockList);
        }
    }

    /**
     * After this, getGroup reloads groups one by one from storage.
     */
    public static void clearCache() {
        groups = new HashMap<>();
    }
}
