/*
 * One security row in a plate's detail ranking. The overrides expose its Rate, Tuov, Proportion
 * and SecurityName through the accessors of BaseStockCloudPlateRankModel.
 */
package com.sina.ggt.httpprovider.data;

public class StockCloudPlateDetailRankModel extends BaseStockCloudPlateRankModel {

    /**
     * SecurityCode : SH000011
     * SecurityName : 中证转债
     * Rate : 0.299597896006817
     * Tuov : 513.71
     * Ei : 13640793
     * Proportion : 62.6506088310815
     */

    public String SecurityCode;
    public String SecurityName;
    public double Rate;
    public double Tuov;
    public int Ei;
    public double Proportion;

    @Override
    public double getRate() {
        return Rate;
    }

    @Override
    public double getTuov() {
        return Tuov;
    }

    @Override
    public double getProportion() {
        return Proportion;
    }

    /**
     * The security name serves as the row label.
     */
    @Override
    public String getLabel() {
        return SecurityName;
    }
}
