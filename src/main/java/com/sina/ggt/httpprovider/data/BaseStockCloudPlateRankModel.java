package com.sina.ggt.httpprovider.data;

import java.io.Serializable;

/**
 * Common shape for the sector ranking views. It is Serializable so subclasses can be placed in a
 * Bundle.
 */
public abstract class BaseStockCloudPlateRankModel implements Serializable {

    /**
     * 版块标签
     *
     * @return 返回String类型的标签
     */
    public abstract String getLabel();

    /**
     * 版块涨幅率
     *
     * @return 返回double类型的版块涨幅
     */
    public abstract double getRate();

    /**
     * 版块占比
     *
     * @return 返回double类型的版块占比
     */
    public abstract double getProportion();

    /**
     * 版块成交量
     *
     * @return 返回double类型的成交量
     */
    public abstract double getTuov();

}
