/*
 * Plain holder for holder-change figures: the two maps and the two lists use the same shapes as
 * F10Result's holder sections, and the String fields are summary values. Nothing is computed here,
 * so whoever fills an instance sets each field.
 */
package com.sina.ggt.httpprovider.data;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 股东增减数据结构
 */
public class F10StockHolder {

    public LinkedHashMap<String, List<StockHolder>> stockHolderMap;

    public LinkedHashMap<String, List<StockHolder>> flowStockHolderMap;

    public List<StockHolderNum> stockHolderNumList;

    public List<CompShareStruct> compShareStructs;

    public String holderRto;//（最新股东户数变动-户数）

    public String kavgsh;//(人均持股-股)

    public String firstStockHolder; //第一大股东(最新公告)

    public String totalShrto;//前十大股东合计持股占总股本比例(最新公告)

    public String totalMoney;//前十大股东合计明细(最新公告，数据为空则为前十大流通股东合计明细)

    public String flowMoney;//前十大股东合计明细（最新公告，数据为空则为前十大流通股东合计明细)

    public String flowHolderRto;

    public String totalShamt;//前十大股东合计持股占总股本比例(最新公告，数据为空则为前十大流通股占总流通股比例)

}
