/*
 * One plate row in a plate ranking. PlateRate, PlateTuov, Proportion and PlateName are returned
 * through the same base accessors as the detail model, so both kinds of row can be read through
 * the base type.
 */
package com.sina.ggt.httpprovider.data;

public class StockCloudPlateRankModel extends BaseStockCloudPlateRankModel {

    /**
     * PlateEi : 2015675
     * PlateCode : GN_40004000
     * Proportion : 3.8785211051614
     * PlateRate : 0.477354565221993
     * PlateTuov : 246.24
     * PlateName : 新能源
     */

    public int PlateEi;
    public String PlateCode;
    public double Proportion;
    public double PlateRate;
    public double PlateTuov;
    public String PlateName;

    @Override
    public double getRate() {
        return PlateRate;
    }

    @Override
    public double getTuov() {
        return PlateTuov;
    }

    @Override
    public double getProportion() {
        return Proportion;
    }

    /**
     * The plate name is the label.
     */
    @Override
    public String getLabel() {
        return PlateName;
    }
}
