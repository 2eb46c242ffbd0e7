/*
 * Realm-stored instrument record, keyed by instrument ID, that also holds its market ID, a
 * description, pinyin text and a linked ContractStaticData object. The helper getters at the end
 * derive the price digits, trading unit, timezone, trading duration and name from that static
 * data.
 */
package com.quarinex.Contract.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class InstrumentInfo extends RealmObject {
    @PrimaryKey
    private String instrumentID;
    private String marketId; // 市场
    public ContractStaticData staticData;
    private String desc; // 描述

    private String pinyin;

    private String jianpin;



    public ContractStaticData getStaticData() {
        return staticData;
    }

    public void setStaticData(ContractStaticData staticData) {
        this.staticData = staticData;
    }

    public String getInstrumentID() {
        return instrumentID;
    }

    public void setInstrumentID(String instrumentID) {
        this.instrumentID = instrumentID;
    }


    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }


    public String getJianpin() {
        return jianpin;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

    /**
     * 品种所对应的小数位数,无静态数据时为2
     */
    public int getDecimalDigits() {
        // Only this getter guards against missing static data. A non-null object's precision is
        // passed through unchanged, so 4 stays 4.
        return getStaticData() != null ? getStaticData().getPriceDecimalBitNum() : 2;
    }


    /**
     * 品种交易单位,不能为0
     */
    public int getTradingUnit() {
        // This needs static data to be set, because there is no null fallback here as there is in
        // getDecimalDigits.
        int tradingUnit = getStaticData().getTradingUnit();
        // A stored 0 maps to 1. Any other value, including a negative one, is returned as is; for
        // example, 10 stays 10.
        return tradingUnit == 0 ? 1 : tradingUnit;
    }

    /**
     * This and getDuration need both the static data and its trade time to be non-null.
     */
    public int getTimezone() {
        return getStaticData().getTradeTime().getTimezone();
    }


    public int[] getDuration() {
        return getStaticData().getTradeTime().getFormatDuration();
    }


    public String getInstrumentName() {
        return getStaticData().getInstrumentName();
    }
}
