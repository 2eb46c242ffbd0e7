/*
 * Holds one combined F10 company-data response. Gson binds each top-level JSON key named in
 * @SerializedName to the matching field, so a key missing from the response leaves that field
 * null. Keyed sections are declared as LinkedHashMap, which keeps the keys in the order they had
 * in the JSON. Callers read the sections they need straight from the public fields; the class has
 * no logic of its own.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;
import com.sina.ggt.httpprovider.DbAnalysis;

import java.util.LinkedHashMap;
import java.util.List;

public class F10Result {

    @SerializedName("getComBaseInfo")
    public CompanyInfo companyInfo;//公司简介数据

    /**
     * Iterating this map follows the JSON key order, because Gson fills a LinkedHashMap in the
     * order it reads entries.
     */
    @SerializedName("getCorebizIncrto2")
    public LinkedHashMap<String, CorebizIncrto> corebizIncrtos; //主营业务数据

    @SerializedName("getComProaddiss")
    public List<ComProd> comProds;//公司发行数据

    @SerializedName("getComProplacing")
    public List<ComProplacing> comProplacings;//配股数据

    @SerializedName("getCashDivident")
    public List<CashDivident> cashDividents;//现金分红数据

    @SerializedName("getComDividents")
    public List<ComDivident> comDividents;//送转股数据

    @SerializedName("getEmployeeInfo")
    public EmployeeStruct employeeStruct;//员工结构数据

    @SerializedName("getCompShareStruct")
    public List<CompShareStruct> compShareStructs;//股本结构数据

    @SerializedName("getCompTop5")
    public List<CompTop5> compTop5s;//十大股东数据

    @SerializedName("getCompLimskholder")
    public CompLimskholder compLimskholders; //限售解禁

    @SerializedName("getIPOInfo")
    public IPOInfo ipoInfo; //新股资料

    /**
     * Same map shape as flowStockHolders under getOtSholder, so one piece of row code can read
     * either map.
     */
    @SerializedName("getShareHolder")
    public LinkedHashMap<String, List<StockHolder>> stockHolders; //股东增减-公告

    @SerializedName("getShareHolderNum")
    public List<StockHolderNum> stockHolderNumList;

    @SerializedName("getOtSholder")
    public LinkedHashMap<String, List<StockHolder>> flowStockHolders; //股东增减-公告

    @SerializedName("getProindicData")
    public ProindicData proindicData;

    @SerializedName("getProBalsheetnew")
    public ProBalsheet proBalsheet;

    @SerializedName("getSymbolCompare")
    public SymbolCompare symbolCompare;

    @SerializedName("getCompBizscope")
    public CompBizscope compBizscope;

    @SerializedName("getComManagerOn")
    public CompanyManager companyManagerOn; //公司高管数据(在职)

    @SerializedName("getComManagerOff")
    public CompanyManager companyManagerOff;//公司高管数据(离任)

    /**
     * DbAnalysis is imported from the parent httpprovider package rather than this data package.
     */
    @SerializedName("getDbAnalysis")
    public DbAnalysis dbAnalysis;


}
