/*
 * Rank entry that adds one double amplitude value to RankResult.
 */
package com.nortevio.ngt.quotation.data;

public class AmplitudeRank extends RankResult {
    public double amplitude;
}
