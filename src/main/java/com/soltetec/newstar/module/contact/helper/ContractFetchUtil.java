/*
 * Loads the instrument list parsed by InstrumentDataSource, fills each instrument with market
 * fields and pinyin search keys, saves it through ContractManager, and then decides whether to
 * post a ContractUpdateEvent. fetchAllInstrument is the entry point. It either goes straight to
 * the recommended-list check or runs the full local load first. The full load stamps a fetch time
 * and posts ContractUpdateEvent(false) while ContractTradeHelper still reports a fetch as needed.
 * Otherwise it falls back to fetchRecommendInstrument, which posts ContractUpdateEvent(true) only
 * when the mode-specific staleness check and canFetchRecommend both allow it.
 */
package com.soltetec.newstar.module.contact.helper;

import android.content.Context;
import android.text.TextUtils;

import com.nortevio.logutil.LogUtil;
import com.quarinex.Contract.InstrumentDataSource;
import com.quarinex.Contract.event.ContractUpdateEvent;
import com.quarinex.Contract.data.ContractManager;
import com.quarinex.Contract.helper.ContractPreferences;
import com.quarinex.Contract.data.ContractTradeHelper;
import com.quarinex.Contract.helper.PinyinHelper;
import com.quarinex.Contract.model.ContractResult;
import com.quarinex.Contract.model.InstrumentInfo;
import com.quarinex.Contract.model.MarketInfo;
import com.soltetec.newstar.provider.framework.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContractFetchUtil {
    /**
     * Shared by every call: each full load cancels the subscriber stored here before storing its
     * own.
     */
    private static BaseSubscriber subscriber;

    /**
     * The local reparse is skipped only when hasFetchedContracts is true and callbackFetch is
     * true. With callbackFetch false the full load always runs, even if contracts were fetched
     * before.
     */
    public static void fetchAllInstrument(Context context, boolean callbackFetch) {
        LogUtil.debugWithTag("ContractFetchUtil", "fetchAllInstrument");
        if(ContractTradeHelper.hasFetchedContracts(context) && callbackFetch) {
            fetchRecommendInstrument(context);
        } else {
            defaultFetchAllInstrument(context);
        }
    }

    private static void defaultFetchAllInstrument(final Context context) {
        LogUtil.debugWithTag("ContractFetchUtil", "defaultFetchAllInstrument");
        // Null-tolerant, so the first call, made before any subscriber exists, passes straight
        // through.
        unsubscribe(subscriber);
        subscriber = new BaseSubscriber() {
            @Override
            public void onNext(Object o) {
                handleInstrumentsResponse((ContractResult) o);
            }

            // Follows the same order as the steps after it: stamp the fetch time, then post a full
            // update or try the recommended fetch.
            public void handleInstrumentsResponse(ContractResult result) {
                LogUtil.debugWithTag("ContractFetchUtil", "fetchAllInstrument onNext");

                ContractTradeHelper.setLastFetchContractTime(context, System.currentTimeMillis());
                if (ContractTradeHelper.isFetchNeeded(context)) {
                    EventBus.getDefault().post(new ContractUpdateEvent(false));
                } else {
                    fetchRecommendInstrument(context);
                }

            }
        };

        // The time is stamped only when handleContractData returns non-null, so a null parse
        // leaves the stored time unchanged before isFetchNeeded is checked.
        if (handleContractData(InstrumentDataSource.parseInstruments()) != null) {
            ContractTradeHelper.setLastFetchContractTime(context, System.currentTimeMillis());
        }


        if (ContractTradeHelper.isFetchNeeded(context)) {
            EventBus.getDefault().post(new ContractUpdateEvent(false));
        } else {
            fetchRecommendInstrument(context);
        }
    }

    /**
     * Copies each instrument's market description and market id from its enclosing MarketInfo. It
     * takes the instrument id from the static data, then adds the full pinyin and the
     * initial-letter pinyin of the instrument name. All markets are then saved in one call. A null
     * result or null data returns unchanged and nothing is saved. The same object is returned, so
     * callers can null-check it.
     */
    private static ContractResult handleContractData(ContractResult result) {
        long start = System.currentTimeMillis();
        List<PinyinHelper.PinyinResult> currentPinyinResult = new ArrayList<>();
        List<String> allPinyin = new ArrayList<>();
        List<String> firstPin = new ArrayList<>();
        if (result != null && result.getData() != null) {
            for (MarketInfo marketInfo : result.getData()) {
                for (InstrumentInfo info : marketInfo.getInstruments()) {
                    info.setDesc(marketInfo.getDesc());
                    info.setMarketId(marketInfo.getMarketId());
                    info.setInstrumentID(info.getStaticData().getInstrumentID());
                    // The static data's exchange id is overwritten with the market id, and
                    // ContractQuoteConverter later reads this exchange id to build quote requests.
                    info.getStaticData().setExchangeID(marketInfo.getMarketId());
                    currentPinyinResult.clear();
                    allPinyin.clear();
                    firstPin.clear();
                    // allPinyin and firstPin are cleared for each instrument, so each instrument's
                    // keys hold only its own syllables.
                    currentPinyinResult = PinyinHelper.getInstance().toPinyinList(info.getStaticData().getInstrumentName());
                    for (PinyinHelper.PinyinResult pinyinResults : currentPinyinResult) {
                        allPinyin.add(pinyinResults.pinyin.toLowerCase());
                        // Example: syllables "zhong" and "guo" give pinyin "zhongguo" and jianpin
                        // "zg". substring(0, 1) throws on an empty syllable.
                        firstPin.add(pinyinResults.pinyin.substring(0, 1).toLowerCase());

                    }
                    info.setPinyin(TextUtils.join("", allPinyin));
                    info.setJianpin(TextUtils.join("", firstPin));

                }
            }

            // The logged time covers both the enrichment loop and this save.
            ContractManager.getInstance().saveContracts(result.getData());
            LogUtil.debugWithTag("ContractFetchUtil", "handle contractId cost time: " + (System.currentTimeMillis() - start));
        }
        return result;
    }

    /**
     * In normal mode isFetchNeeded decides and in recommend mode isRecommendFetchNeeded decides.
     * In either mode, canFetchRecommend must also return true; otherwise nothing is posted.
     */
    public static void fetchRecommendInstrument(Context context) {
        LogUtil.debugWithTag("ContractFetchUtil", "fetchRecommendInstrument");
        if (
                (!ContractPreferences.isRecommendMode() && ContractTradeHelper.isFetchNeeded(context)) ||
                        (ContractPreferences.isRecommendMode() && ContractTradeHelper.isRecommendFetchNeeded(context))) {

            if (ContractPreferences.canFetchRecommend(context)) {
                EventBus.getDefault().post(new ContractUpdateEvent(true));
            }
        }
    }

    private static void unsubscribe(BaseSubscriber subscription) {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
