/*
 * Keeps the user's chosen contract IDs in a static, insertion-ordered map that is loaded lazily
 * from SpUtils storage as JSON and saved back after each change. The add, bulk-add and delete
 * methods follow one path: load the cache if it is null, change it, serialize it with Gson, store
 * it through saveContractSelection, then post an EventBus event so listeners can refresh.
 * loadSelectedContracts and saveContractSelection choose between a logged-in key and a guest key
 * from isLoggedIn. Each load records that state in loggedIn, so refreshSelectedContract can detect
 * a change and reload. getSelectedContractItems turns the ordered IDs into InstrumentInfo records
 * through ContractManager.
 */
package com.quarinex.Contract.data;

import android.content.Context;
import android.text.TextUtils;

import com.nortevio.logutil.LogUtil;
import com.nortevio.support.core.utils.SpUtils;
import com.nortevio.support.core.utils.ToastUtils;
import com.quarinex.Contract.event.ContractListChangedEvent;
import com.quarinex.Contract.event.ContractSelectedEvent;
import com.quarinex.Contract.model.InstrumentInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义合约数据的管理
 */
public class ContractCustomUtil {

  private static final String file_contract_custom = "file_contract_custom";
  private static final String contract_selected = "key_contract_selected";
  private static final String contract_selected_login = "key_contract_selected_login";
  /**
   * Shared in-memory cache, where null means not yet loaded. Keys and values are both the
   * instrument ID, and the LinkedHashMap keeps display order, which addSelectedContract writes
   * newest first.
   */
  public static LinkedHashMap<String, String> selectedContracts;
  /**
   * Login state seen at the last load under contract_selected; refreshSelectedContract compares it
   * with the current state.
   */
  private static boolean loggedIn;

  /**
   * @param instrumentId 合约ID
   * @return true 被选中，false 未选中
   */
  public static boolean isContractSelected(Context context, String instrumentId) {
    LogUtil.debugWithTag("ContractCustomUtil", "isContractSelected");
    // Loads only on first use; later calls read just the cache, so storage written elsewhere is
    // not seen until refreshSelectedContract or getSelectedContract rereads it.
    if (selectedContracts == null) {
      selectedContracts = loadSelectedContracts(context, contract_selected);
    }
    if (selectedContracts.containsKey(instrumentId)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * 添加选中的商品
   *
   * @param instrumentId 合约ID
   */
  public static void addSelectedContract(Context context, String instrumentId, boolean showToast) {
    LogUtil.debugWithTag("ContractCustomUtil", "addSelectedContract");
    if (selectedContracts == null) {
      selectedContracts = loadSelectedContracts(context, contract_selected);
    }
    // Builds a new map with the new ID first, then the old entries, so the latest pick goes to the
    // front. Re-putting a key does not move it in a LinkedHashMap, so with cache {C, B}, adding B
    // gives {B, C}: an existing ID moves to the front rather than being duplicated.
    LinkedHashMap<String, String> selected = new LinkedHashMap<>();
    selected.put(instrumentId, instrumentId);
    selected.putAll(selectedContracts);
    // Copies back into the same map object instead of swapping the reference, so code holding the
    // public field sees the new order.
    selectedContracts.clear();
    selectedContracts.putAll(selected);
    Gson gson = new Gson();
    String json = gson.toJson(selectedContracts);
    saveContractSelection(context, contract_selected, json);

    // A single add posts ContractSelectedEvent, while the bulk add and delete paths post
    // ContractListChangedEvent.
    EventBus.getDefault().post(new ContractSelectedEvent(true));
    if (showToast) {
      ToastUtils.showToast(context, "已添加自选");
    }
  }

  /**
   * 添加选中的商品
   *
   * @param instrumentIds 合约ID映射
   */
  public static void addSelectedContracts(Context context, LinkedHashMap<String, String> instrumentIds, boolean is_clear) {
    LogUtil.debugWithTag("ContractCustomUtil", "addSelectedContract");
    if (selectedContracts == null) {
      selectedContracts = loadSelectedContracts(context, contract_selected);
    }

    // With is_clear the stored list is replaced by instrumentIds. Otherwise new IDs are appended
    // at the end and existing keys keep their place, unlike addSelectedContract, which puts the
    // new ID in front.
    if (is_clear) {
      selectedContracts.clear();
    }
    selectedContracts.putAll(instrumentIds);
    Gson gson = new Gson();
    String json = gson.toJson(selectedContracts);
    saveContractSelection(context, contract_selected, json);

    EventBus.getDefault().post(new ContractListChangedEvent(true));
  }

  /**
   * 删除选中的商品
   *
   * @param instrumentId 合约id
   */
  private static void deleteSelectedContract(Context context, String instrumentId, boolean showToast) {
    LogUtil.debugWithTag("ContractCustomUtil", "deleteSelectedContract");
    if (selectedContracts == null) {
      selectedContracts = loadSelectedContracts(context, contract_selected);
    }

    // Removing an ID that is not present changes nothing, but the list is still saved and the
    // event is still posted.
    if (selectedContracts.containsKey(instrumentId)) {
      selectedContracts.remove(instrumentId);
    }

    Gson gson = new Gson();
    String json = gson.toJson(selectedContracts);
    saveContractSelection(context, contract_selected, json);

    EventBus.getDefault().post(new ContractListChangedEvent(false));
    if (showToast) {
      ToastUtils.showToast(context, "已从自选中删除");
    }
  }

  /**
   * 添加选中商品，并支持回调通知选中状态变化
   *
   * @param context 上下文
   * @param instrumentId 合约ID
   * @param callback 操作结果回调接口，用于通知调用方选中状态变化
   */
  public static void addSelectedContractWithCallback(Context context, String instrumentId, ContractSelectionCallback callback) {
    // 添加合约
    addSelectedContract(context, instrumentId, true);
    // 回调通知选中状态
    if (callback != null) {
      callback.onResult(true);
    }
  }

  /**
   * 删除选中的商品并显示提示，支持回调通知选中状态变化
   *
   * @param context      上下文
   * @param instrumentId 合约ID
   * @param callback     操作结果回调接口，用于通知调用方选中状态变化
   */
  public static void removeSelectedContractWithCallback(Context context, String instrumentId, ContractSelectionCallback callback) {
    // 删除合约
    removeSelectedContractAndNotify(context, instrumentId, true, callback);
  }

  /**
   * 删除选中商品并发布相关事件，支持回调通知选中状态变化
   *
   * @param context 上下文
   * @param instrumentId 合约ID
   * @param showToast 是否显示删除结果提示
   * @param callback 操作结果回调接口，用于通知调用方选中状态变化
   */
  public static void removeSelectedContractAndNotify(Context context, String instrumentId, boolean showToast, ContractSelectionCallback callback) {
    // deleteSelectedContract has already posted ContractListChangedEvent(false);
    // ContractSelectedEvent(true) is posted as well, so listeners of either event are notified.
    // The callback gets false because the contract is no longer selected.
    deleteSelectedContract(context, instrumentId, showToast);
    EventBus.getDefault().post(new ContractSelectedEvent(true));
    // 回调通知选中状态
    if (callback != null) {
      callback.onResult(false);
    }
  }

  /**
   * 登录状态变化后，清掉缓存合约列表，重新加载合约数据
   */
  public static boolean refreshSelectedContract(Context context) {
    LogUtil.debugWithTag("ContractCustomUtil", "refreshSelectedContract");
    // Reloads only when the login state differs from the one recorded at the last load, and
    // returns true so the caller knows the list may have changed. The reload updates loggedIn, so
    // an immediate second call returns false.
    if (loggedIn != isLoggedIn()) {
      if (selectedContracts != null) {
        selectedContracts.clear();
        selectedContracts = null;
      }
      selectedContracts = loadSelectedContracts(context, contract_selected);
      return true;
    } else {
      return false;
    }
  }

  /**
   * 获取选中的合约
   *
   * @return 选中商品的合约id
   */
  public static List<String> getSelectedContract(Context context) {
    LogUtil.debugWithTag("ContractCustomUtil", "getSelectedContract");
    if (selectedContracts == null) {
      selectedContracts = new LinkedHashMap<>();
    }
    // Unlike the other readers, this always rereads storage and merges it into the cache. Cached
    // keys keep their position, and cached IDs missing from storage stay. The returned list is a
    // copy of the keys.
    LinkedHashMap<String, String> contracts = loadSelectedContracts(context, contract_selected);
    selectedContracts.putAll(contracts);
    return new ArrayList<>(selectedContracts.keySet());
  }

  /**
   * 获取选中的产品ID
   *
   * @return 选中的产品ID
   */
  public static LinkedHashMap<String, String> loadSelectedContracts(Context context, String key) {

    // Reads the guest entry first. For the contract_selected key, a logged-in state replaces it
    // with the logged-in entry, while any other key is read as given. Missing or empty JSON yields
    // an empty map, not null.
    String json = (String) SpUtils.getValue(context, file_contract_custom, key, "");
    LinkedHashMap<String, String> ids = null;
    if (contract_selected.equals(key)) {
      loggedIn = isLoggedIn();
      if (loggedIn) {
        //用户已经登录，选中商品取登录的key
        json = (String) SpUtils.getValue(context, file_contract_custom, contract_selected_login, "");
      }
    }
    if (TextUtils.isEmpty(json)) {
      ids = new LinkedHashMap<>();
    } else {
      Gson gson = new Gson();
      ids = gson.fromJson(json, new TypeToken<LinkedHashMap<String, String>>() {
      }.getType());
    }
    return ids;
  }


  private static void saveContractSelection(Context context, String key, String instrumentIds) {
    // Uses the same key choice as loadSelectedContracts, so a save lands where the next load
    // reads.
    if (contract_selected.equals(key)) {
      boolean logged = isLoggedIn();
      if (logged) {
        //用户已经登录，选中商品取登录的key
        SpUtils.putValue(context, file_contract_custom, contract_selected_login, instrumentIds);
      } else {
        SpUtils.putValue(context, file_contract_custom, contract_selected, instrumentIds);
      }
    } else {
      SpUtils.putValue(context, file_contract_custom, key, instrumentIds);
    }
  }


  /**
   * 清空缓存的选中商品数据
   */
  public static void clearSelectedContracts() {
    // Empties the cache but leaves it non-null, so the lazy null checks will not reload from
    // storage. Stored data is untouched.
    if (selectedContracts != null) {
      selectedContracts.clear();
    }
  }


  public static void initDefaultContracts(Context context) {
    // Adds four contracts found by name fragment, without toasts. Each addSelectedContract puts
    // its ID in front, so the final order is the reverse of the calls, with the last one added
    // first.
    InstrumentInfo info = ContractManager.getInstance().filterContractsByName("美元指数").get(0);
    addSelectedContract(context, info.getInstrumentID(), false);
    info = ContractManager.getInstance().filterContractsByName("白银延期").get(0);
    addSelectedContract(context, info.getInstrumentID(), false);
    info = ContractManager.getInstance().filterContractsByName("黄金延期").get(1);
    addSelectedContract(context, info.getInstrumentID(), false);
    info = ContractManager.getInstance().filterContractsByName("黄金延期").get(0);
    addSelectedContract(context, info.getInstrumentID(), false);
  }



  /**
   * 获取选中合约的详细数据，按选中顺序排列
   */
  public static List<InstrumentInfo> getSelectedContractItems(Context context) {
    // The IDs come in stored order, but ContractManager returns matches in query order, so
    // alignContractsToOrder puts them back into ID order.
    List<String> ids = getSelectedContract(context);
    List<InstrumentInfo> selectedContractItems = ContractManager.getInstance().getContractsByInstrumentIds(ids.toArray(new String[0]));
    return ContractTradeHelper.alignContractsToOrder(selectedContractItems, ids);
  }

  public static boolean isLoggedIn() {
    //TODO 用于判断是否登录
    return false;
  }
}
