/*
 * Keeps the user's selected contracts in step with the server group through StockGroupApi. Every
 * request runs on the io scheduler and delivers its result on the Android main thread.
 * fetchAndSaveGroups replaces the local selection with the exchange codes of the first server
 * group. When the server returns no group, it uploads the local selection and then clears it. It
 * reports the outcome through a ContractLoadEvent and an optional callback. The add, delete and
 * sync calls push a single change or the whole list. Every request sends the user token and passes
 * String.valueOf(AppUtils.getTimeoutSeconds()) as its serverId value.
 */
package com.soltetec.newstar.module.contact.helper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.quarinex.Contract.event.ContractLoadEvent;
import com.quarinex.Contract.helper.ContractCallback;
import com.quarinex.Contract.data.ContractCustomUtil;
import com.quarinex.Contract.model.ContractDetail;
import com.quarinex.Contract.model.ContractItem;
import com.quarinex.Contract.model.ContractResponse;
import com.quarinex.Contract.model.InstrumentInfo;
import com.quarinex.Contract.model.ResultWrapper;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.contact.api.StockGroupApi;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.support.utils.AppUtils;
import com.sina.ggt.domain.config.ServerType;
import com.sina.ggt.httpprovider.HttpApiFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class ContractSyncHelper {

    /**
     * callback may be null. Transport or API errors reach onRequestError, which reports failure
     * the same way a non-1 code does.
     */
    public static void fetchAndSaveGroups(final ContractCallback callback) {
        ((StockGroupApi) HttpApiFactory.getApi(ServerType.TD_CONTRACT, StockGroupApi.class))
                .queryGroups(UserHelper.getInstance().getToken(), String.valueOf(AppUtils.getTimeoutSeconds())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleGroupsResponse((ResultWrapper<List<ContractResponse>>) o);
                    }

                    public void handleGroupsResponse(ResultWrapper<List<ContractResponse>> response) {
                        // Only code 1 counts as success; any other code posts a failed load event
                        // and the callback receives false.
                        if (response != null && response.code == 1) {
                            if (response.data != null && response.data.size() > 0) {
                                // Insertion order follows the server's item order. Duplicate
                                // exchange codes collapse into one entry, and each key maps to
                                // itself.
                                LinkedHashMap<String, String> groups = new LinkedHashMap<>();
                                // Only the first group is read; any later groups in data are not
                                // used.
                                ContractResponse item = response.data.get(0);
                                if (item != null && item.items != null && item.items.size() > 0) {
                                    for (ContractItem contractItem : item.items) {
                                        groups.put(contractItem.exchangeCode, contractItem.exchangeCode);
                                    }
                                    ContractCustomUtil.addSelectedContracts(NBApplication.getInstance(), groups, true);
                                } else {
                                    // An empty or missing item list makes the same call as the
                                    // branch above, only with an empty map.
                                    ContractCustomUtil.addSelectedContracts(NBApplication.getInstance(), groups, true);
                                }
                            } else {
                                // The local selection is read and passed to the upload before it
                                // is cleared. Clearing first would upload an empty list.
                                syncGroupList(ContractCustomUtil.getSelectedContractItems(NBApplication.getInstance()));
                                ContractCustomUtil.clearSelectedContracts();
                            }

                            // Success is posted whether groups were downloaded or the local list
                            // was uploaded.
                            EventBus.getDefault().post(new ContractLoadEvent(true));
                            if (callback != null) {
                                callback.onResult(true);
                            }
                        } else {
                            EventBus.getDefault().post(new ContractLoadEvent(false));
                            if (callback != null) {
                                callback.onResult(false);
                            }
                        }
                    }

                    @Override
                    public void onRequestError(ApiException ex) {
                        // The base error handling runs first, then failure is reported to
                        // listeners and the callback.
                        super.onRequestError(ex);
                        EventBus.getDefault().post(new ContractLoadEvent(false));
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }
                });
    }

    /**
     * infoList is turned into JSON on the caller's thread before the request is built; toGroupJson
     * describes its shape.
     */
    public static void syncGroupList(List<InstrumentInfo> infoList) {
        String contractGroup = toGroupJson(infoList);
        ((StockGroupApi) HttpApiFactory.getApi(ServerType.TD_CONTRACT, StockGroupApi.class))
                .syncGroups(UserHelper.getInstance().getToken(), contractGroup,
                        String.valueOf(AppUtils.getTimeoutSeconds()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResultWrapper) o);
                    }

                    public void handleResponse(ResultWrapper response) {
                    }
                });
    }

    /**
     * Adds one instrument to the group named "全部". The market description goes in securityMarket,
     * the instrument id in securityNo and the static instrument name in securityName.
     * getStaticData must be non-null.
     */
    public static void addStockToGroup(InstrumentInfo instrumentInfo) {
        ((StockGroupApi) HttpApiFactory.getApi(ServerType.TD_CONTRACT, StockGroupApi.class))
                .addStocks("全部",
                        instrumentInfo.getDesc(),
                        instrumentInfo.getInstrumentID(),
                        instrumentInfo.getStaticData().getInstrumentName(),
                        String.valueOf(AppUtils.getTimeoutSeconds()),
                        UserHelper.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResultWrapper) o);
                    }

                    public void handleResponse(ResultWrapper response) {
                    }
                });
    }

    /**
     * The form fields are filled by position from buildStockRequest: code goes to groupName, name
     * to deleteType, exchangeCode to serverId and category to stockList.
     */
    public static void deleteStockFromGroup(InstrumentInfo instrumentInfo) {
        ContractDetail stock = buildStockRequest(instrumentInfo);
        ((StockGroupApi) HttpApiFactory.getApi(ServerType.TD_CONTRACT, StockGroupApi.class)).deleteStocks(stock.code, stock.name, stock.exchangeCode, stock.category, UserHelper.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResultWrapper) o);
                    }

                    public void handleResponse(ResultWrapper response) {
                    }
                });
    }

    /**
     * Packs the delete parameters into a ContractDetail. name is "1", code is the group "全部",
     * exchangeCode is the timeout string and category is a JSON array holding one ContractItem.
     * remark holds the token, but deleteStockFromGroup reads the token from UserHelper instead.
     */
    public static ContractDetail buildStockRequest(InstrumentInfo instrumentInfo) {
        ContractDetail instruments = new ContractDetail();
        instruments.name = "1";
        instruments.code = "全部";
        instruments.exchangeCode = String.valueOf(AppUtils.getTimeoutSeconds());
        instruments.remark = UserHelper.getInstance().getToken();

        List<ContractItem> contractItem = new ArrayList<>();
        ContractItem item = new ContractItem();
        // The item's code holds the exchange name, name the market description, exchangeCode the
        // instrument id and category the instrument name. toGroupJson uses the same mapping.
        item.code = instrumentInfo.getStaticData().getExchangeName();
        item.name = instrumentInfo.getDesc();
        item.exchangeCode = instrumentInfo.getStaticData().getInstrumentID();
        item.category = instrumentInfo.getStaticData().getInstrumentName();
        contractItem.add(item);
        // Serializing the list, reparsing it as a JSONArray and serializing again yields a
        // one-element array string such as [{...}].
        instruments.category = JSONArray.parseArray(JSON.toJSONString(contractItem)).toJSONString();
        return instruments;
    }

    /**
     * 自选期货数据json
     *
     * @param infoList 期货数据
     */
    public static String toGroupJson(List<InstrumentInfo> infoList) {
        // Builds a one-element array with a single ContractResponse, message "全部", pageIndex 1 and
        // pageCount 0. Its items list every instrument in input order. infoList must be non-null,
        // and each element needs static data.
        List<ContractResponse> contract = new ArrayList<>();
        ContractResponse response = new ContractResponse();
        List<ContractItem> listStocks = new ArrayList<>();
        response.pageIndex = 1;
        response.message = "全部";
        response.pageCount = 0;
        for (int i = 0; i < infoList.size(); i++) {
            InstrumentInfo instrumentInfo = infoList.get(i);
            ContractItem item = new ContractItem();
            item.code = instrumentInfo.getStaticData().getExchangeName();
            item.name = instrumentInfo.getDesc();
            item.exchangeCode = instrumentInfo.getStaticData().getInstrumentID();
            item.category = instrumentInfo.getStaticData().getInstrumentName();
            listStocks.add(item);
            // items is assigned only inside the loop, so with an empty infoList it is never set
            // here.
            response.items = listStocks;
        }
        contract.add(response);
        return JSONArray.parseArray(JSON.toJSONString(contract)).toJSONString();
    }
}
