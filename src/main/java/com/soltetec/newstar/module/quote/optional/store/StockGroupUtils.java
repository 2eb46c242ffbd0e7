/*
 * Builds and merges named stock groups, identifying a stock by its lowercase market code.
 * buildGroups caps membership using the group keyed by its literal, which acts as the full list,
 * then returns new groups whose lists are deduplicated and sorted by TopComparator while keeping
 * each group's sort settings. mergeStocks folds a name-to-list map into existing groups, checking
 * against an index built by indexStocks. mapStocksByGroup returns the groups' own lists, so the
 * removals in buildGroups also change the input groups.
 */
package com.soltetec.newstar.module.quote.optional.store;

import com.lorneza.data.Stock;
import com.soltetec.newstar.module.quote.optional.StockComparators;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockGroupUtils {
    /**
     * Output groups match the input in number and order, each with a fresh list.
     */
    public static List<StockGroup> buildGroups(List<StockGroup> stockGroups) {
        HashMap<String, List<Stock>> map = mapStocksByGroup(stockGroups);
        HashMap<String, HashMap<String, Stock>> stockMap = indexStocks(stockGroups);
        List<Stock> allStockList = map.get("全部");
        HashMap<String, List<Stock>> removeStocks = new HashMap<>();
        // Stocks past the first 300 of the full list are removed from every group.
        if (allStockList!=null && allStockList.size() > 300) {
            for (int i = 300; i < allStockList.size(); i++) {
                for (Map.Entry<String, HashMap<String, Stock>> entry : stockMap.entrySet()) {
                    // Each group is looked up by the overflow stock's lowercase code. For example,
                    // with 305 stocks in the full list, the entries at indexes 300 to 304 are
                    // searched in every group and each hit is collected under that group's name.
                    Stock stock = entry.getValue().get(allStockList.get(i).getMarketCode().toLowerCase());
                    if (stock!=null) {
                        if (removeStocks.get(entry.getKey())==null) {
                            removeStocks.put(entry.getKey(), new ArrayList<>());
                        }
                        removeStocks.get(entry.getKey()).add(stock);
                    }
                }
            }
        }
        if (map!=null){
            for (Map.Entry<String, List<Stock>> entry : removeStocks.entrySet()) {
                // The keys here come from the same group names as the map, so map.get finds a
                // list.
                map.get(entry.getKey()).removeAll(entry.getValue());
            }
        }
        List<StockGroup> servers = new ArrayList<>();
        for (int i = 0; i < stockGroups.size(); i++) {
            String groupName = stockGroups.get(i).getName();
            int sortField = stockGroups.get(i).getSortField();
            int sortOrder = stockGroups.get(i).getSortOrder();
            List<Stock> stocks = map.get(groupName);
            HashMap<String, Stock> stockHashMap = new HashMap<>();
            List<Stock> stockTopList = new ArrayList<>();
            if (stocks != null) {
                for (int j = 0; j < stocks.size(); j++) {
                    // The walk runs from the end, so the last stock with a given code is the one
                    // kept. For example, [A, B, a] where a shares A's code keeps a, then prepends
                    // B, and skips A.
                    Stock stock = stocks.get(stocks.size() - j - 1);
                    if (stockHashMap.get(stock.getMarketCode().toLowerCase()) == null) {
                        stockHashMap.put(stocks.get(stocks.size() - j - 1).getMarketCode().toLowerCase(), stock);
                        stockTopList.add(0, stocks.get(stocks.size() - j - 1));
                        // Sorting after each insert still leaves the final list in TopComparator
                        // order.
                        Collections.sort(stockTopList, new StockComparators.TopComparator());
                    }
                }
            }
            StockGroup stockGroup = new StockGroup(groupName, stockTopList, sortField, sortOrder);
            servers.add(stockGroup);
        }
        return servers;
    }

    /**
     * For each group, the incoming stocks are walked from the end. A code missing from that
     * group's index is prepended, and a known code is replaced by the incoming stock only when
     * that stock is marked top. A group with no index entry receives nothing. The index is not
     * updated here, so it must describe the groups' lists before the merge.
     */
    public static void mergeStocks(List<StockGroup> service, HashMap<String, HashMap<String, Stock>> stockMap, HashMap<String, List<Stock>> map) {
        for (int i = 0; i < service.size(); i++) {
            String groupName = service.get(i).getName();
            List<Stock> stocks = map.get(groupName);
            if (stocks != null && !map.isEmpty()) {
                for (int j = 0; j < stocks.size(); j++) {
                    Stock stock = stocks.get(stocks.size() - j - 1);
                    if (stockMap.get(groupName) != null) {
                        if (stockMap.get(groupName).get(stock.getMarketCode().toLowerCase()) == null) {
                            service.get(i).getStocks().add(0, stock);
                        } else {
                            Stock top = stockMap.get(groupName).get(stock.getMarketCode().toLowerCase());
                            if (stock.isTop) {
                                // The stock removed is the instance stored in the index under that
                                // code.
                                service.get(i).getStocks().remove(top);
                                service.get(i).getStocks().add(0, stock);
                            }
                        }
                    }
                    Collections.sort(service.get(i).getStocks(), new StockComparators.TopComparator());
                }
            }
        }
    }

    /**
     * Builds a map from each group name to a map of lowercase market code to stock. A later stock
     * with the same code replaces an earlier one, and a repeated group name replaces the earlier
     * group's entry.
     */
    public static HashMap<String, HashMap<String, Stock>> indexStocks(List<StockGroup> service) {
        HashMap<String, HashMap<String, Stock>> stockMap = new HashMap<>();
        for (int i = 0; i < service.size(); i++) {
            String groupName = service.get(i).getName();
            List<Stock> stocks = service.get(i).getStocks();
            HashMap<String, Stock> stockHashMap = new HashMap<>();
            for (int j = 0; j < stocks.size(); j++) {
                Stock stock = stocks.get(j);
                stockHashMap.put(stock.getMarketCode().toLowerCase(), stock);
            }
            stockMap.put(groupName, stockHashMap);
        }
        return stockMap;
    }

    /**
     * The values are the groups' own list objects, not copies, and a repeated group name keeps the
     * last group's list.
     */
    public static HashMap<String, List<Stock>> mapStocksByGroup(List<StockGroup> service) {
        HashMap<String, List<Stock>> map = new HashMap<>();
        for (int i = 0; i < service.size(); i++) {
            map.put(service.get(i).getName(), service.get(i).getStocks());
        }
        return map;
    }
}
