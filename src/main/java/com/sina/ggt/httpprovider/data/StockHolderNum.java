package com.sina.ggt.httpprovider.data;

/**
 * 股东增减持
 */

public class StockHolderNum {

    /**
     * holderrto : -43.24     股东户数增减比例
     * holdproportionpacc : -39.85 平均持股比例增减
     * askshrto : 14.07       前10大流通股东持股合计比例增减
     * aholdproportionpacc : 24.93  前10大流通股东平均持股比例增减
     * totalshrto : 14.15     前10大股东持股合计比例增减
     * otholderrto : 1.53    七日后涨跌幅
     * price : 10.58         价格
     * enddate : 2016-06-30  日期
     * totalshamt : 127575000 持股总合计
     * askshamt : 125005900   持股合计
     * kavgsh : 20091        平均持股数量
     * askavgsh : 25001.18   前10大流通股东平均持股数量

     */

    public String holderrto;
    /**
     * Every figure is kept as a raw string; parse before doing arithmetic.
     */
    public String holdproportionpacc;
    public String askshrto;
    public String aholdproportionpacc;
    public String totalshrto;
    public String otholderrto;
    public String price;
    public String enddate;
    public String totalshamt;
    public String askshamt;
    public String kavgsh;
    public String askavgsh;

}
