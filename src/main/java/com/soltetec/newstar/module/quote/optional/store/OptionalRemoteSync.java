/*
 * Sends the user's optional-stock groups to a remote API and fetches them back. Each request is an
 * rx Observable that runs on the io scheduler and delivers its callbacks on the Android main
 * thread. uploadGroups flattens all groups into one JSON array. loadGroups fetches every group,
 * converts it with toGroupList and hands the result to OptionalStockManager to import or merge.
 * addStock and deleteStocks send single-stock edits. Every request carries the user's token from
 * UserHelper and a serverId string made from AppUtils.getTimeoutSeconds().
 */
package com.soltetec.newstar.module.quote.optional.store;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.lorneza.data.Stock;
import com.google.gson.JsonArray;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.quote.optional.marketIndex.IndexStockConverter;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.support.utils.AppUtils;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.optional.optionalManager.OptionalAddRequestBean;
import com.sina.ggt.httpprovider.data.optional.optionalManager.OptionalBean;
import com.sina.ggt.httpprovider.data.optional.optionalManager.OptionalDeleteRequestBean;
import com.sina.ggt.httpprovider.data.optional.optionalManager.OptionalGroupList;
import com.sina.ggt.httpprovider.data.optional.optionalManager.OptionalResult;
import com.sina.ggt.httpprovider.data.optional.optionalManager.OptionalSyncRequestBean;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OptionalRemoteSync {

    /**
     * 上传同步用户自选股分组数据
     */
    public static void uploadGroups(List<StockGroup> list) {

        OptionalSyncRequestBean bean = new OptionalSyncRequestBean();

        // The same serverId form is used by every request in this class.
        bean.serverId = AppUtils.getTimeoutSeconds() + "";

        JsonArray jsonArray = new JsonArray();
        List<OptionalGroupList> groupList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            StockGroup group = list.get(i);
            List<Stock> stocks = group.getStocks();
            OptionalGroupList optionalGroupList = new OptionalGroupList();
            // The group's sort field is sent as isDisplay and its sort order as isDefault;
            // toGroupList passes these two fields back as the third and fourth StockGroup
            // constructor arguments.
            optionalGroupList.isDisplay = group.getSortField();
            optionalGroupList.groupName = group.getName();
            optionalGroupList.isDefault = group.getSortOrder();

            List<OptionalBean> stockList = new ArrayList<>();
            // A group with a null or empty stock list is still uploaded, with an empty stockList.
            if (stocks != null && !stocks.isEmpty()) {
                for (int j = 0; j < stocks.size(); j++) {
                    Stock stock = stocks.get(j);
                    OptionalBean optionalBean = new OptionalBean();
                    optionalBean.eicode = stock.ei;
                    optionalBean.exchange = stock.exchange;
                    optionalBean.securityMarket = stock.market;
                    optionalBean.securityNo = stock.symbol;
                    optionalBean.securityName = stock.name;
                    // Sent as 1 or 0; toGroupList treats only 1 as true.
                    optionalBean.isTop = stock.isTop ? 1 : 0;
                    stockList.add(optionalBean);
                }
            }
            optionalGroupList.stockList = stockList;
            groupList.add(optionalGroupList);
        }

        // The beans are serialized with fastjson and parsed back into a JSONArray, whose JSON
        // string is what the request sends.
        bean.json = JSONArray.parseArray(JSON.toJSONString(groupList));
        bean.token = UserHelper.getInstance().getToken();
        HttpApiFactory.getNewStockApi()
                .syncOptionalData(bean.token, bean.json.toJSONString(), bean.serverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OptionalResult>() {
                    @Override
                    public void onNext(OptionalResult optionalResult) {
                        onResult(optionalResult);
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                    }

                    public void onResult(OptionalResult optionalResult) {

                    }
                });
    }

    /**
     * 下载用户自选股分组数据
     */
    public static void loadGroups(final boolean replace) {
        // The response is flat-mapped through toGroupList, so a non-success code reaches the
        // subscriber as an error and onGroups is not called.
        HttpApiFactory.getNewStockApi()
                .fetchAllOptionalList(UserHelper.getInstance().getToken(), AppUtils.getTimeoutSeconds() + "")
                .flatMap(optionalResult -> toGroupList(optionalResult))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<StockGroup>>() {
                    @Override
                    public void onNext(List<StockGroup> stockGroups) {
                        onGroups(stockGroups);
                    }

                    public void onGroups(List<StockGroup> list) {
                        // With replace true the list goes to importStocks; otherwise it is passed
                        // to mergeStocks.
                        if (replace) {
                            OptionalStockManager.importStocks(list, replace);
                        } else {
                            OptionalStockManager.mergeStocks(list);
                        }
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                    }
                });
    }

    /**
     * 结果转换 OptionalResult -> rx.Observable<List<StockGroup>>
     */
    private static rx.Observable<List<StockGroup>> toGroupList(OptionalResult<List<OptionalGroupList>> optionalResult) {
        List<StockGroup> list = new ArrayList<>();
        // Only code 1 counts as success; any other code yields an error Observable carrying a new
        // ApiException with an empty Result.
        if (optionalResult.code == 1) {
            List<OptionalGroupList> optionalGroupLists = optionalResult.data;

            // A successful response with null or empty data becomes five default empty groups
            // rather than an empty list.
            if (optionalGroupLists != null && !optionalGroupLists.isEmpty()) {

                for (int i = 0; i < optionalGroupLists.size(); i++) {
                    List<Stock> stockList = new ArrayList<>();//分组的股票列表
                    List<OptionalBean> optionalBeans = optionalGroupLists.get(i).stockList;
                    // A group with no stocks is still kept, with an empty list.
                    if(optionalBeans == null || optionalBeans.isEmpty()){
                        //添加空分组在列表中
                        list.add(new StockGroup(optionalGroupLists.get(i).groupName, stockList,
                                optionalGroupLists.get(i).isDisplay, optionalGroupLists.get(i).isDefault));

                    } else {
                        // Each bean becomes a new Stock with the same fields uploadGroups sends;
                        // isTop is true only for exactly 1, so a value of 2 gives false.
                        for(int j = 0; j < optionalBeans.size(); j++){
                            OptionalBean optionalBean = optionalBeans.get(j);
                            Stock stock = new Stock();
                            stock.ei = optionalBean.eicode;
                            stock.exchange = optionalBean.exchange;
                            stock.market = optionalBean.securityMarket;
                            stock.symbol = optionalBean.securityNo;
                            stock.name = optionalBean.securityName;
                            stock.isTop = optionalBean.isTop == 1;
                            stockList.add(stock);
                        }
                        list.add(new StockGroup(optionalGroupLists.get(i).groupName, stockList,
                                optionalGroupLists.get(i).isDisplay, optionalGroupLists.get(i).isDefault));
                    }
                }
            } else {
                // The defaults use 1 and 1 as their last two arguments, the same values
                // OptionalGroupCache uses when it loads a group.
                list.add(new StockGroup("全部", new ArrayList<>(), 1, 1));
                list.add(new StockGroup("沪深", new ArrayList<>(), 1, 1));
                list.add(new StockGroup("黄金", new ArrayList<>(), 1, 1));
                list.add(new StockGroup("港股", new ArrayList<>(), 1, 1));
                list.add(new StockGroup("美股", new ArrayList<>(), 1, 1));
            }
            return rx.Observable.just(list);

        } else {
            return rx.Observable.error(new ApiException(new Throwable(), new Result<>()));
        }
    }

    /**
     * 添加单只股票
     */
    public static void addStock(Stock s, ArrayList<String> list) {
        //规范化指数的属性
        final Stock stock = IndexStockConverter.applyIndexStockKind(s);

        OptionalAddRequestBean bean = new OptionalAddRequestBean();
        // Group names are joined with commas and no spaces, so ["A", "B"] becomes "A,B"; an empty
        // list sends an empty string.
        String groupsNames = "";
        for (int i = 0; i < list.size(); i++) {
            groupsNames = groupsNames + (i == 0 ? "" : ",") + list.get(i);
        }
        bean.groupNames = groupsNames;
        // Fields come from the converted stock returned by IndexStockConverter, not from the
        // argument.
        bean.eicode = stock.ei;
        bean.exchange = stock.exchange;
        bean.securityMarket = stock.market;
        bean.securityNo = stock.symbol;
        bean.securityName = stock.name;
        bean.serverId = AppUtils.getTimeoutSeconds() + "";
        bean.token = UserHelper.getInstance().getToken();
        // The add request passes each field as a separate parameter and sends no isTop value.
        HttpApiFactory.getNewStockApi()
                .addOptionalStock(bean.groupNames,bean.eicode,bean.exchange,bean.securityMarket,bean.securityNo,bean.securityName,bean.serverId,bean.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OptionalResult>() {
                    @Override
                    public void onNext(OptionalResult optionalResult) {
                        onResult(optionalResult);
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                    }

                    public void onResult(OptionalResult optionalResult) {
                    }

                });
    }
    /**
     * Converts the stocks with IndexStockConverter.toStockList and sends nothing when that yields
     * null or empty; otherwise it sends every converted stock as one JSON array together with the
     * group name and delete type.
     */
    public static void deleteStocks(List<Stock> stocks, boolean deleteAll, String groupName) {

        final List<Stock> stockList = IndexStockConverter.toStockList(stocks);
        if (stockList == null || stockList.isEmpty()) {
            return;
        }

        OptionalDeleteRequestBean bean = new OptionalDeleteRequestBean();
        List<OptionalBean> optionalBeanList = new ArrayList<>();
        for(int i = 0; i < stockList.size(); i++){
            Stock stock = stockList.get(i);
            OptionalBean optionalBean = new OptionalBean();
            optionalBean.eicode = stock.ei;
            optionalBean.exchange = stock.exchange;
            optionalBean.securityMarket = stock.market;
            optionalBean.securityNo = stock.symbol;
            optionalBean.securityName = stock.name;
            optionalBean.isTop = stock.isTop?1:0;
            optionalBeanList.add(optionalBean);
        }

        // deleteType is "1" when deleteAll is true and "0" otherwise; groupName is sent as given
        // in either case.
        bean.deleteType = deleteAll ? "1" : "0";
        bean.groupName = groupName;
        bean.serverId = AppUtils.getTimeoutSeconds() + "";
        // The same fastjson round trip as in uploadGroups produces the array whose JSON string is
        // sent.
        bean.stockList = JSONArray.parseArray(JSON.toJSONString(optionalBeanList));
        bean.token = UserHelper.getInstance().getToken();
        HttpApiFactory.getNewStockApi()
                .deleteOptionalStock(bean.groupName, bean.deleteType, bean.serverId, bean.stockList.toJSONString(),bean.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OptionalResult>() {
                    @Override
                    public void onNext(OptionalResult optionalResult) {
                        onResult(optionalResult);
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                    }

                    public void onResult(OptionalResult optionalResult) {
                    }
                });
    }
}
