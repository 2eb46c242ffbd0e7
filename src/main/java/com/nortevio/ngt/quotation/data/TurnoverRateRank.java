/*
 * Rank entry adding an int upDownType, upDownPercent and turnoverRatio.
 */
package com.nortevio.ngt.quotation.data;

public class TurnoverRateRank extends RankResult {
    public int upDownType;
    public double upDownPercent;
    public double turnoverRatio;
}
