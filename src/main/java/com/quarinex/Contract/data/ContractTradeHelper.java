/*
 * Static helpers for contract data. They provide a Gson set up for Realm model classes, SpUtils
 * cache flags and a timestamp recording when contract lists were fetched, price formatting,
 * reordering of looked-up contracts to match an ID list, and a mapping from trading status to
 * string resource IDs. The Gson skips fields declared on RealmObject and reads a JSON integer
 * array into a RealmList of DurationValue.
 */
package com.quarinex.Contract.data;

import android.content.Context;
import android.text.format.DateUtils;

import com.nortevio.support.core.utils.DecimalUtils;
import com.nortevio.support.core.utils.SpUtils;
import com.quarinex.Contract.R;
import com.quarinex.Contract.model.DurationValue;
import com.quarinex.Contract.model.InstrumentInfo;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import quote.Inststatus;

public class ContractTradeHelper {

    /**
     * Type token for RealmList<DurationValue>; registerTypeAdapter binds the custom adapter to
     * exactly this generic type.
     */
    public static Type contractListType = new TypeToken<RealmList<DurationValue>>() {
    }.getType();

    public static Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // Skips only fields whose declaring class is RealmObject itself, so base-class
            // internals are left out while fields of model subclasses are kept.
            return f.getDeclaringClass().equals(RealmObject.class);
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).registerTypeAdapter(contractListType, new TypeAdapter() {

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            writeList(out,(RealmList<DurationValue>)value);
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            return readList(in);
        }

        // Expects a JSON array of integers, for example [30, 60] gives two DurationValue objects.
        // A non-integer element makes nextInt throw.
        public RealmList<DurationValue> readList(JsonReader reader) throws IOException {
            RealmList<DurationValue> data = new RealmList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                data.add(new DurationValue(reader.nextInt()));
            }
            reader.endArray();
            return data;

        }

        public void writeList(JsonWriter writer, RealmList<DurationValue> list) throws IOException {
        }
    }).create();


    public static boolean isExcluded(InstrumentInfo info) {
        return false;
    }

    public static boolean isRecommendFetched(Context context) {
        return (boolean) SpUtils.getCache(context, "new_has_fetch_recommend_new", false);
    }

    public static boolean isSelfSelectFetched(Context context) {
        return (boolean) SpUtils.getCache(context, "new_has_fetch_self_select", false);
    }

    /**
     * A stored time above zero means a fetch was recorded; the default of 0 means never.
     */
    public static boolean hasFetchedContracts(Context context) {
        return ContractTradeHelper.getLastFetchContractTime(context) > 0;
    }

    public static long getLastFetchContractTime(Context context) {
        return (long) SpUtils.getCache(context, "key_last_fetch_contract_time_new", 0L);
    }

    public static void setLastFetchContractTime(Context context, long value) {
        SpUtils.putCache(context, "key_last_fetch_contract_time_new", value);
    }

    /** A contract list stored on an earlier day is fetched again. */
    public static boolean isFetchNeeded(Context context) {
        // DateUtils.isToday checks against the current day in the device time zone. The default of
        // 0 falls in 1970, so a never-fetched list is fetched, and a fetch from yesterday at 23:00
        // is also fetched again today.
        return !DateUtils.isToday(getLastFetchContractTime(context));
    }

    public static boolean isRecommendFetchNeeded(Context context) {
        return !isRecommendFetched(context);
    }

    public static String formatPrice(double price, int precision) {
        // An exact zero is shown as the "--" placeholder; any other price is formatted to
        // precision digits by DecimalUtils.
        if (price == 0) {
            return "--";
        }
        return DecimalUtils.toScaledString(price, precision);
    }

    public static List<InstrumentInfo> alignContractsToOrder(List<InstrumentInfo> contracts, List<String> ids) {
        List<InstrumentInfo> resultContracts = new ArrayList<>();
        // Fills the result with one placeholder per contract, all sharing a single empty
        // InstrumentInfo, then sets each contract at its ID's index in ids. For example, ids [A,
        // B] and contracts [B, A] give [A, B]. Slots that are not overwritten keep the shared
        // placeholder, and an empty contracts list returns an empty list.
        if (!contracts.isEmpty()) {
            InstrumentInfo ins = new InstrumentInfo();
            for (int i = 0; i < contracts.size(); i++) {
                resultContracts.add(ins);
            }
            for (InstrumentInfo selectedContractItem : contracts) {
                int index = ids.indexOf(selectedContractItem.getInstrumentID());
                resultContracts.set(index, selectedContractItem);
            }
        }

        return resultContracts;
    }

    public static boolean isSGEContract(String marketId) {
        // Exact, case-sensitive match on the two market IDs; marketId must be non-null.
        return marketId.equals("SSGE") || marketId.equals("SGE");
    }

    public static int getTradeStatusText(Inststatus.InstStatus status) {

        int tradeStatus = R.string.quote_status_type_invalid;
        // A null status and a type matching none of the branches both give the invalid-status
        // text.
        if (status == null) {
            return tradeStatus;
        }

        Inststatus.TypeInstStatus typeStatus = status.getStatusType();

        if (typeStatus == Inststatus.TypeInstStatus.TypeInst_Trade_Close) {
            tradeStatus = R.string.quote_status_type_close;
        } else if (typeStatus == Inststatus.TypeInstStatus.TypeInst_Trade_Ing) {
            tradeStatus = R.string.quote_status_type_ing;
        } else if (typeStatus == Inststatus.TypeInstStatus.TypeInst_Trade_Invalid) {
            tradeStatus = R.string.quote_status_type_invalid;
        } else if (typeStatus == Inststatus.TypeInstStatus.TypeInst_Trade_Rest) {
            tradeStatus = R.string.quote_status_type_Rest;
        } else if (typeStatus == Inststatus.TypeInstStatus.TypeInst_Trade_Start) {
            tradeStatus = R.string.quote_status_type_start;
        }
        return tradeStatus;
    }

}
