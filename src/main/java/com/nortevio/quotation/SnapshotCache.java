/*
 * Process-wide static store of the latest Dyna and QuoteSnapshot per market and contract.
 * ContractMessageCenter's handler writes to it, and the helper classes read from it.
 */
package com.nortevio.quotation;

import java.util.HashMap;
import java.util.Map;

import quote.DynaOuterClass.Dyna;

public class SnapshotCache {

    private static Map<String, Dyna> dynaCache = new HashMap<>();
    private static Map<String, QuoteSnapshot> statisticsCache = new HashMap<>();

    public static void putDyna(String name, String detail, Dyna dyna) {
        String keyName = snapshotKey(name, detail);
        dynaCache.put(keyName, dyna);
    }

    public static Dyna getDyna(String name, String detail) {
        String keyName = snapshotKey(name, detail);
        return dynaCache.get(keyName);
    }

    public static void putStatistics(String name, String detail, QuoteSnapshot StatisticsData) {
        String keyName = snapshotKey(name, detail);
        statisticsCache.put(keyName, StatisticsData);
    }

    public static QuoteSnapshot getStatistics(String name, String detail) {
        String keyName = snapshotKey(name, detail);
        return statisticsCache.get(keyName);
    }

    /**
     * Key format is snapshot.<market>_<contract>, e.g. market M and contract C give snapshot.M_C.
     * A put replaces the previous value, and a get for an unknown pair returns null.
     */
    private static String snapshotKey(String marketName, String contractId) {
        return "snapshot." + marketName + "_" + contractId;
    }

}
