/*
 * Rank entry adding upDownType, upDownPercent, turnoverRatio, peRatio and pbRatio.
 */
package com.nortevio.ngt.quotation.data;

public class UpDownRank extends RankResult {
    public int upDownType;
    public double upDownPercent;
    public double turnoverRatio;
    public double peRatio;
    public double pbRatio;
}
