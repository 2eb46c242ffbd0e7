/*
 * Computes the price change and change percent for a contract from SnapshotCache, comparing the
 * latest Dyna last price with the snapshot's reference price.
 */
package com.nortevio.quotation;

import java.text.DecimalFormat;

import com.nortevio.support.core.utils.DecimalUtils;

import quote.DynaOuterClass.Dyna;

public class PriceChangeHelper {
    public static double getReferencePriceOfSnapshot(String marketName, String contractId) {
        QuoteSnapshot quoteSnapshot = SnapshotCache.getStatistics(marketName, contractId);
        if (quoteSnapshot == null) {
            return 0.0;
        }
        // The reference is the previous settlement price, or the previous close when settlement is
        // exactly 0; a missing snapshot gives 0.
        double referPrice = quoteSnapshot.getPreSettlementPrice();
        if (referPrice == 0) {
            referPrice = quoteSnapshot.getPreClosePrice();
        }
        return referPrice;
    }

    public static double getPriceChange(String marketName, String contractId, int divideDigits) {
        Dyna dyna = SnapshotCache.getDyna(marketName, contractId);
        if (dyna == null) {
            return 0.0;
        }
        if (dyna.getLastPrice() == 0) { // 此时开盘，闭盘
            return 0.0;
        }
        double referPrice = getReferencePriceOfSnapshot(marketName, contractId);
        // The subtraction and rounding go through DecimalUtils, with divideDigits as the rounding
        // digits.
        double priceChange = DecimalUtils.subtract(dyna.getLastPrice(), referPrice);
        priceChange = DecimalUtils.roundDouble(priceChange, divideDigits);
        return priceChange;
    }

    public static String getChangePercentText(String name, String detail, int divideDigits) {
        Dyna dyna = SnapshotCache.getDyna(name, detail);
        double referPrice = getReferencePriceOfSnapshot(name, detail);
        // Any missing input shows '--', so the percent step never divides by a zero reference.
        if (dyna == null || dyna.getLastPrice() == 0 || referPrice == 0) {
            return "--";
        }
        double priceChange = getPriceChange(name, detail, divideDigits);

        double dPercent = DecimalUtils.multiply(priceChange, 100);
        dPercent = DecimalUtils.divide(dPercent, referPrice, 2);

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String strPercent = decimalFormat.format(dPercent);
        // Only positive values get a '+' prefix: 5 formats as +5.00%, -2.5 as -2.50% and 0 as
        // 0.00%.
        if (dPercent > 0) {
            return "+" + strPercent + "%";
        }
        return strPercent + "%";
    }
}
