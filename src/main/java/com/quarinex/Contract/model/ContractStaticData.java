/*
 * Holds one contract's static trading and delivery specification, filled from JSON by Gson through
 * the SerializedName keys and stored in Realm with instrumentID as primary key. Each public getter
 * and setter forwards to a realmGet$ or realmSet$ method, which here reads or writes the private
 * field. A Realm proxy subclass can override those methods, and the constructor binds the proxy's
 * object context when the instance is one. Two helpers turn the numeric weightType and
 * priceMoneyType codes into Chinese display labels, and the unit label is decided first by the
 * instrument name's prefix.
 */
package com.quarinex.Contract.model;

import com.google.gson.annotations.SerializedName;

import io.realm.ContractStaticDataRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

// 合约静态数据
public class ContractStaticData extends RealmObject implements ContractStaticDataRealmProxyInterface {
    /**
     * Reads through realmGet$tradePriceUnit like every other getter, so a proxy instance returns
     * its stored value; it sits above the constructor but follows the same pattern as the
     * accessors further down.
     */
    public double getTradePriceUnit() {
        return realmGet$tradePriceUnit();
    }

    /**
     * Writes through realmSet$tradePriceUnit; on a plain instance this only sets the field and
     * stores nothing until the object is handed to Realm.
     */
    public void setTradePriceUnit(double tradePriceUnit) {
        realmSet$tradePriceUnit(tradePriceUnit);
    }

    /**
     * Runs for plain instances and for Realm proxy subclasses alike; only for a proxy does the
     * instanceof check pass so realm$injectObjectContext binds it to its Realm context, while a
     * plain instance keeps its values in the fields below.
     */
    public ContractStaticData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each SerializedName gives the JSON key Gson matches, independent of the field name; renaming
     * a field leaves parsing intact, but changing the key string stops that value from being read
     * and leaves the field at its default.
     */
    @SerializedName("ExchangeID")
    private String exchangeID; // 交易所代码
    @SerializedName("ExchangeName")
    private String exchangeName; // 交易所名称
    /**
     * PrimaryKey makes instrumentID the unique key of the stored table, so two saved contracts
     * cannot share an ID; the blank line under the annotations does not detach them from this
     * field.
     */
    @SerializedName("InstrumentID") @PrimaryKey

    private String instrumentID; // 合约代码
    @SerializedName("InstrumentName")
    private String instrumentName; // 合约名称
    /**
     * The key is Tradetime with a lower-case t, unlike the other keys; the value is a nested
     * TradeTime object, and the accessors hand back the same reference rather than a copy.
     */
    @SerializedName("Tradetime")
    private TradeTime tradeTime; // 交易时间
    @SerializedName("TradingVariety")
    private String tradingVariety; // 交易品种
    @SerializedName("TradingStyle")
    private String tradingStyle; // 交易方式
    /**
     * Only codes 1 to 4 get a label in getPriceMoneyString; a missing key leaves the int at 0,
     * which yields an empty label.
     */
    @SerializedName("PriceMoneyType")
    private int priceMoneyType; // 挂牌基准价货币类型（1:人民币,2:美元,3:港币,4:台币）
    /**
     * Codes 1 to 4 become 克, 盎司, 千克 and 吨 in getWeightTypeString, but only when the instrument
     * name matches none of the prefix overrides there; 0 from a missing key gives an empty label.
     */
    @SerializedName("WeightType")
    private int weightType; // 计量单位（1:克,2:盎司,3:千克,4:吨）
    /**
     * Whole-number field: Gson rejects a fractional JSON value here, unlike the double limits that
     * follow.
     */
    @SerializedName("TradingUnit")
    private int tradingUnit; // 交易单位
    @SerializedName("MinPriceChange")
    private double minPriceChange; // 最小变动价位
    @SerializedName("MaxPriceLimitPerc")
    private double maxPriceLimitPerc; // 涨跌幅度限制
    @SerializedName("MinNumSingleForm")
    private double minNumSingleForm; // 最小申报量
    @SerializedName("MaxNumSingleForm")
    private double maxNumSingleForm; // 最大申报量
    @SerializedName("MinTradingUnit")
    private double minTradingUnit; // 最小交易量
    @SerializedName("MaxTradingUnit")
    private double maxTradingUnit; // 最大交易量
    @SerializedName("TradingMargin")
    private double tradingMargin; // 最低交易保证金比例
    /**
     * The key is ClearStytle, spelled differently from the field; parsing depends only on the key
     * string, so it must stay as the payload sends it.
     */
    @SerializedName("ClearStytle")
    private String clearStyle; // 交收方式
    @SerializedName("DeliveryVariety")
    private String deliveryVariety; // 交割品种
    /**
     * Same for DeliveryStytle: keep the key exactly as sent.
     */
    @SerializedName("DeliveryStytle")
    private String deliveryStyle; // 交割方式
    @SerializedName("DeliveryTime")
    private String deliveryTime; // 交割时间
    @SerializedName("DeliveryMonth")
    private String deliveryMonth; // 交割月份
    @SerializedName("DeliveryPlace")
    private String deliveryPlace; // 交割地点
    @SerializedName("DeliveryPeriod")
    private String deliveryPeriod; // 交割周期
    @SerializedName("LastTradingDate")
    private String lastTradingDate; // 最后交易日
    /**
     * Held as an int while lastTradingDate and the other date-like fields are Strings, so the
     * payload must send a plain integer here or Gson fails to parse the object.
     */
    @SerializedName("DeliveryDate")
    private int deliveryDate; // 交货日
    @SerializedName("QualityStandard")
    private String qualityStandard; // 质量标准
    @SerializedName("TradingFeeExtremelyRatio")
    private double tradingFeeExtremelyRatio; // 手续费极限比率
    @SerializedName("DeliveryFee")
    private double deliveryFee; // 交易交收费/交割费
    @SerializedName("FoundTime")
    private String foundTime; // 成立时间
    @SerializedName("MarginPerc")
    private double marginPerc; // 交货保证金比率
    @SerializedName("BillingInformation")
    private String billingInformation; // 货款相关信息
    @SerializedName("FetishPaymentPerc")
    private double fetishPaymentPerc; // 预付款比率
    @SerializedName("ContractPeriod")
    private String contractPeriod; // 合同期限
    /**
     * Kept as text although its neighbour delayPaymentExtremelyRatio is a double; callers needing
     * a number must parse it themselves.
     */
    @SerializedName("DelayPaymentDate")
    private String delayPaymentDate; // 迟延付款扣息比例
    @SerializedName("DelayPaymentExtremelyRatio")
    private double delayPaymentExtremelyRatio; // 迟延付款极限比率
    @SerializedName("DelayPaymentCalcStyle")
    private int delayPaymentCalcStyle; // 迟延付款扣息计算方式
    @SerializedName("MinDeliveryApplyNum")
    private int minDeliveryApplyNum; // 最小交收申请量
    @SerializedName("DeliveryApplyTime")
    private String deliveryApplyTime; // 交收申请时间
    @SerializedName("NeutralPositionApplyTime")
    private String neutralPositionApplyTime; // 中立仓申请时间
    @SerializedName("PhysicalDeliveryMode")
    private String physicalDeliveryMode; // 实物配送模式
    /**
     * Nothing in this class reads it besides its accessors; a missing key leaves it at 0.
     */
    @SerializedName("PriceDecimalBitNum")
    private int priceDecimalBitNum; // 价格小数点保留位数
    @SerializedName("MinDeliveryUnit")
    private double minDeliveryUnit; // 最小交收量
    /**
     * A fee kept as text, not a number, so callers show or parse it as received.
     */
    @SerializedName("OvernightStorageFee")
    private String overnightStorageFee; // 每个交易日库存费
    /**
     * Its accessors are the pair placed above the constructor, not with the others below.
     */
    @SerializedName("TradePriceUnit")
    private double tradePriceUnit; // 交易价格单位

    /**
     * From here on, each public getter and setter only forwards to the matching realmGet$ or
     * realmSet$ method rather than touching the field, so a managed proxy can serve values from
     * storage; a new field needs both the field and such a pair.
     */
    public String getExchangeID() {
        return realmGet$exchangeID();
    }

    /**
     * On a managed object Realm rejects this write outside a write transaction; on a plain
     * instance it just updates the field.
     */
    public void setExchangeID(String exchangeID) {
        realmSet$exchangeID(exchangeID);
    }

    public String getExchangeName() {
        return realmGet$exchangeName();
    }

    public void setExchangeName(String exchangeName) {
        realmSet$exchangeName(exchangeName);
    }

    /**
     * Returns the primary-key value, null on a plain instance until parsed or set.
     */
    public String getInstrumentID() {
        return realmGet$instrumentID();
    }

    /**
     * Sets the value Realm keys the stored row by, so two objects given the same ID collide when
     * saved.
     */
    public void setInstrumentID(String instrumentID) {
        realmSet$instrumentID(instrumentID);
    }

    /**
     * getWeightTypeString calls startsWith on this result, so the name must be non-null before
     * that helper runs.
     */
    public String getInstrumentName() {
        return realmGet$instrumentName();
    }

    public void setInstrumentName(String instrumentName) {
        realmSet$instrumentName(instrumentName);
    }

    /**
     * Returns the nested TradeTime reference itself; changes made through it are seen by this
     * object.
     */
    public TradeTime getTradeTime() {
        return realmGet$tradeTime();
    }

    /**
     * On a plain instance, stores the given reference without copying it.
     */
    public void setTradeTime(TradeTime tradeTime) {
        realmSet$tradeTime(tradeTime);
    }

    public String getTradingVariety() {
        return realmGet$tradingVariety();
    }

    public void setTradingVariety(String tradingVariety) {
        realmSet$tradingVariety(tradingVariety);
    }

    public String getTradingStyle() {
        return realmGet$tradingStyle();
    }

    public void setTradingStyle(String tradingStyle) {
        realmSet$tradingStyle(tradingStyle);
    }

    /**
     * Raw numeric code; getPriceMoneyString turns it into the label.
     */
    public int getPriceMoneyType() {
        return realmGet$priceMoneyType();
    }

    public void setPriceMoneyType(int priceMoneyType) {
        realmSet$priceMoneyType(priceMoneyType);
    }

    /**
     * Raw code only; the displayed unit can differ because getWeightTypeString checks the
     * instrument name first.
     */
    public int getWeightType() {
        return realmGet$weightType();
    }

    public void setWeightType(int weightType) {
        realmSet$weightType(weightType);
    }

    public int getTradingUnit() {
        return realmGet$tradingUnit();
    }

    public void setTradingUnit(int tradingUnit) {
        realmSet$tradingUnit(tradingUnit);
    }

    /**
     * Doubles such as this one keep whatever precision the JSON sent; the getter does no rounding.
     */
    public double getMinPriceChange() {
        return realmGet$minPriceChange();
    }

    public void setMinPriceChange(double minPriceChange) {
        realmSet$minPriceChange(minPriceChange);
    }

    public double getMaxPriceLimitPerc() {
        return realmGet$maxPriceLimitPerc();
    }

    public void setMaxPriceLimitPerc(double maxPriceLimitPerc) {
        realmSet$maxPriceLimitPerc(maxPriceLimitPerc);
    }

    public double getMinNumSingleForm() {
        return realmGet$minNumSingleForm();
    }

    public void setMinNumSingleForm(double minNumSingleForm) {
        realmSet$minNumSingleForm(minNumSingleForm);
    }

    public double getMaxNumSingleForm() {
        return realmGet$maxNumSingleForm();
    }

    public void setMaxNumSingleForm(double maxNumSingleForm) {
        realmSet$maxNumSingleForm(maxNumSingleForm);
    }

    public double getMinTradingUnit() {
        return realmGet$minTradingUnit();
    }

    public void setMinTradingUnit(double minTradingUnit) {
        realmSet$minTradingUnit(minTradingUnit);
    }

    public double getMaxTradingUnit() {
        return realmGet$maxTradingUnit();
    }

    public void setMaxTradingUnit(double maxTradingUnit) {
        realmSet$maxTradingUnit(maxTradingUnit);
    }

    public double getTradingMargin() {
        return realmGet$tradingMargin();
    }

    public void setTradingMargin(double tradingMargin) {
        realmSet$tradingMargin(tradingMargin);
    }

    public String getClearStyle() {
        return realmGet$clearStyle();
    }

    public void setClearStyle(String clearStyle) {
        realmSet$clearStyle(clearStyle);
    }

    public String getDeliveryVariety() {
        return realmGet$deliveryVariety();
    }

    public void setDeliveryVariety(String deliveryVariety) {
        realmSet$deliveryVariety(deliveryVariety);
    }

    public String getDeliveryStyle() {
        return realmGet$deliveryStyle();
    }

    public void setDeliveryStyle(String deliveryStyle) {
        realmSet$deliveryStyle(deliveryStyle);
    }

    public String getDeliveryTime() {
        return realmGet$deliveryTime();
    }

    public void setDeliveryTime(String deliveryTime) {
        realmSet$deliveryTime(deliveryTime);
    }

    public String getDeliveryMonth() {
        return realmGet$deliveryMonth();
    }

    public void setDeliveryMonth(String deliveryMonth) {
        realmSet$deliveryMonth(deliveryMonth);
    }

    public String getDeliveryPlace() {
        return realmGet$deliveryPlace();
    }

    public void setDeliveryPlace(String deliveryPlace) {
        realmSet$deliveryPlace(deliveryPlace);
    }

    public String getDeliveryPeriod() {
        return realmGet$deliveryPeriod();
    }

    public void setDeliveryPeriod(String deliveryPeriod) {
        realmSet$deliveryPeriod(deliveryPeriod);
    }

    public String getLastTradingDate() {
        return realmGet$lastTradingDate();
    }

    public void setLastTradingDate(String lastTradingDate) {
        realmSet$lastTradingDate(lastTradingDate);
    }

    /**
     * Returns an int, 0 when the key was absent.
     */
    public int getDeliveryDate() {
        return realmGet$deliveryDate();
    }

    public void setDeliveryDate(int deliveryDate) {
        realmSet$deliveryDate(deliveryDate);
    }

    public String getQualityStandard() {
        return realmGet$qualityStandard();
    }

    public void setQualityStandard(String qualityStandard) {
        realmSet$qualityStandard(qualityStandard);
    }

    public double getTradingFeeExtremelyRatio() {
        return realmGet$tradingFeeExtremelyRatio();
    }

    public void setTradingFeeExtremelyRatio(double tradingFeeExtremelyRatio) {
        realmSet$tradingFeeExtremelyRatio(tradingFeeExtremelyRatio);
    }

    public double getDeliveryFee() {
        return realmGet$deliveryFee();
    }

    public void setDeliveryFee(double deliveryFee) {
        realmSet$deliveryFee(deliveryFee);
    }

    public String getFoundTime() {
        return realmGet$foundTime();
    }

    public void setFoundTime(String foundTime) {
        realmSet$foundTime(foundTime);
    }

    public double getMarginPerc() {
        return realmGet$marginPerc();
    }

    public void setMarginPerc(double marginPerc) {
        realmSet$marginPerc(marginPerc);
    }

    public String getBillingInformation() {
        return realmGet$billingInformation();
    }

    public void setBillingInformation(String billingInformation) {
        realmSet$billingInformation(billingInformation);
    }

    public double getFetishPaymentPerc() {
        return realmGet$fetishPaymentPerc();
    }

    public void setFetishPaymentPerc(double fetishPaymentPerc) {
        realmSet$fetishPaymentPerc(fetishPaymentPerc);
    }

    public String getContractPeriod() {
        return realmGet$contractPeriod();
    }

    public void setContractPeriod(String contractPeriod) {
        realmSet$contractPeriod(contractPeriod);
    }

    public String getDelayPaymentDate() {
        return realmGet$delayPaymentDate();
    }

    public void setDelayPaymentDate(String delayPaymentDate) {
        realmSet$delayPaymentDate(delayPaymentDate);
    }

    public double getDelayPaymentExtremelyRatio() {
        return realmGet$delayPaymentExtremelyRatio();
    }

    public void setDelayPaymentExtremelyRatio(double delayPaymentExtremelyRatio) {
        realmSet$delayPaymentExtremelyRatio(delayPaymentExtremelyRatio);
    }

    /**
     * Numeric code for the delay-interest method; nothing in this class maps it to a label, unlike
     * weightType and priceMoneyType.
     */
    public int getDelayPaymentCalcStyle() {
        return realmGet$delayPaymentCalcStyle();
    }

    public void setDelayPaymentCalcStyle(int delayPaymentCalcStyle) {
        realmSet$delayPaymentCalcStyle(delayPaymentCalcStyle);
    }

    public int getMinDeliveryApplyNum() {
        return realmGet$minDeliveryApplyNum();
    }

    public void setMinDeliveryApplyNum(int minDeliveryApplyNum) {
        realmSet$minDeliveryApplyNum(minDeliveryApplyNum);
    }

    public String getDeliveryApplyTime() {
        return realmGet$deliveryApplyTime();
    }

    public void setDeliveryApplyTime(String deliveryApplyTime) {
        realmSet$deliveryApplyTime(deliveryApplyTime);
    }

    public String getNeutralPositionApplyTime() {
        return realmGet$neutralPositionApplyTime();
    }

    public void setNeutralPositionApplyTime(String neutralPositionApplyTime) {
        realmSet$neutralPositionApplyTime(neutralPositionApplyTime);
    }

    public String getPhysicalDeliveryMode() {
        return realmGet$physicalDeliveryMode();
    }

    public void setPhysicalDeliveryMode(String physicalDeliveryMode) {
        realmSet$physicalDeliveryMode(physicalDeliveryMode);
    }

    public int getPriceDecimalBitNum() {
        return realmGet$priceDecimalBitNum();
    }

    public void setPriceDecimalBitNum(int priceDecimalBitNum) {
        realmSet$priceDecimalBitNum(priceDecimalBitNum);
    }

    public double getMinDeliveryUnit() {
        return realmGet$minDeliveryUnit();
    }

    public void setMinDeliveryUnit(double minDeliveryUnit) {
        realmSet$minDeliveryUnit(minDeliveryUnit);
    }

    /**
     * Returns the fee text exactly as received.
     */
    public String getOvernightStorageFee() {
        return realmGet$overnightStorageFee();
    }

    public void setOvernightStorageFee(String overnightStorageFee) {
        realmSet$overnightStorageFee(overnightStorageFee);
    }

    /**
     * Picks the unit label in priority order: name prefixes 纤板 or 胶板 give 张, 沪镍 or 沪锡 give 吨, and
     * only then is weightType consulted. Example: name 沪锡2401 with weightType 1 returns 吨, not 克;
     * name 黄金 with weightType 2 returns 盎司; weightType 0 or 7 returns an empty string, never null.
     */
    public String getWeightTypeString() {
        // Prefix checks run before the code so these names get their label regardless of
        // weightType; a null name throws NullPointerException here.
        if (getInstrumentName().startsWith("纤板") || getInstrumentName().startsWith("胶板")) {
            return "张";
        } else if (getInstrumentName().startsWith("沪镍") || getInstrumentName().startsWith("沪锡")) {
            return "吨";
        } else {
            // Starts empty, so any code outside 1 to 4 falls through the switch and returns an
            // empty string.
            String str = "";
            // Reads the code through realmGet$weightType directly, the same value getWeightType
            // would return.
            switch (realmGet$weightType()) {
                case 1:
                    str = "克";
                    break;
                case 2:
                    str = "盎司";
                    break;
                case 3:
                    str = "千克";
                    break;
                case 4:
                    str = "吨";
                    break;
            }
            return str;
        }
    }
    /**
     * Maps priceMoneyType to a currency word with no name-based overrides: 1 gives 元, 4 gives 台币,
     * and any other code, such as 0 from a missing key, gives an empty string rather than null.
     */
    public String getPriceMoneyString() {
        String str = "";
        switch (realmGet$priceMoneyType()) {
            case 1:
                str = "元";
                break;
            case 2:
                str = "美元";
                break;
            case 3:
                str = "港币";
                break;
            case 4:
                str = "台币";
                break;
        }
        return str;

    }

    /**
     * Base accessor pair: on a plain instance these are the only code touching the fields, while a
     * Realm proxy subclass overrides them to read and write storage, which is why the public
     * methods call these and not the fields.
     */
    @Override
    public String realmGet$exchangeID() {
        return exchangeID;
    }

    @Override
    public void realmSet$exchangeID(String value) {
        this.exchangeID = value;
    }

    @Override
    public String realmGet$exchangeName() {
        return exchangeName;
    }

    @Override
    public void realmSet$exchangeName(String value) {
        this.exchangeName = value;
    }

    /**
     * Primary-key accessors; every read or write of instrumentID through the public methods ends
     * here on a plain instance.
     */
    @Override
    public String realmGet$instrumentID() {
        return instrumentID;
    }

    @Override
    public void realmSet$instrumentID(String value) {
        this.instrumentID = value;
    }

    @Override
    public String realmGet$instrumentName() {
        return instrumentName;
    }

    @Override
    public void realmSet$instrumentName(String value) {
        this.instrumentName = value;
    }

    /**
     * Returns the stored TradeTime reference as is.
     */
    @Override
    public TradeTime realmGet$tradeTime() {
        return tradeTime;
    }

    /**
     * Stores the reference without copying, so later changes to the passed object show through
     * getTradeTime.
     */
    @Override
    public void realmSet$tradeTime(TradeTime value) {
        this.tradeTime = value;
    }

    @Override
    public String realmGet$tradingVariety() {
        return tradingVariety;
    }

    @Override
    public void realmSet$tradingVariety(String value) {
        this.tradingVariety = value;
    }

    @Override
    public String realmGet$tradingStyle() {
        return tradingStyle;
    }

    @Override
    public void realmSet$tradingStyle(String value) {
        this.tradingStyle = value;
    }

    /**
     * The int accessors return 0 when the JSON omitted the key, which the label helpers turn into
     * an empty string.
     */
    @Override
    public int realmGet$priceMoneyType() {
        return priceMoneyType;
    }

    @Override
    public void realmSet$priceMoneyType(int value) {
        this.priceMoneyType = value;
    }

    /**
     * Source of the code that both getWeightType and getWeightTypeString read.
     */
    @Override
    public int realmGet$weightType() {
        return weightType;
    }

    @Override
    public void realmSet$weightType(int value) {
        this.weightType = value;
    }

    @Override
    public int realmGet$tradingUnit() {
        return tradingUnit;
    }

    @Override
    public void realmSet$tradingUnit(int value) {
        this.tradingUnit = value;
    }

    @Override
    public double realmGet$minPriceChange() {
        return minPriceChange;
    }

    @Override
    public void realmSet$minPriceChange(double value) {
        this.minPriceChange = value;
    }

    @Override
    public double realmGet$maxPriceLimitPerc() {
        return maxPriceLimitPerc;
    }

    @Override
    public void realmSet$maxPriceLimitPerc(double value) {
        this.maxPriceLimitPerc = value;
    }

    @Override
    public double realmGet$minNumSingleForm() {
        return minNumSingleForm;
    }

    @Override
    public void realmSet$minNumSingleForm(double value) {
        this.minNumSingleForm = value;
    }

    @Override
    public double realmGet$maxNumSingleForm() {
        return maxNumSingleForm;
    }

    @Override
    public void realmSet$maxNumSingleForm(double value) {
        this.maxNumSingleForm = value;
    }

    @Override
    public double realmGet$minTradingUnit() {
        return minTradingUnit;
    }

    @Override
    public void realmSet$minTradingUnit(double value) {
        this.minTradingUnit = value;
    }

    @Override
    public double realmGet$maxTradingUnit() {
        return maxTradingUnit;
    }

    @Override
    public void realmSet$maxTradingUnit(double value) {
        this.maxTradingUnit = value;
    }

    @Override
    public double realmGet$tradingMargin() {
        return tradingMargin;
    }

    @Override
    public void realmSet$tradingMargin(double value) {
        this.tradingMargin = value;
    }

    @Override
    public String realmGet$clearStyle() {
        return clearStyle;
    }

    @Override
    public void realmSet$clearStyle(String value) {
        this.clearStyle = value;
    }

    @Override
    public String realmGet$deliveryVariety() {
        return deliveryVariety;
    }

    @Override
    public void realmSet$deliveryVariety(String value) {
        this.deliveryVariety = value;
    }

    @Override
    public String realmGet$deliveryStyle() {
        return deliveryStyle;
    }

    @Override
    public void realmSet$deliveryStyle(String value) {
        this.deliveryStyle = value;
    }

    @Override
    public String realmGet$deliveryTime() {
        return deliveryTime;
    }

    @Override
    public void realmSet$deliveryTime(String value) {
        this.deliveryTime = value;
    }

    @Override
    public String realmGet$deliveryMonth() {
        return deliveryMonth;
    }

    @Override
    public void realmSet$deliveryMonth(String value) {
        this.deliveryMonth = value;
    }

    @Override
    public String realmGet$deliveryPlace() {
        return deliveryPlace;
    }

    @Override
    public void realmSet$deliveryPlace(String value) {
        this.deliveryPlace = value;
    }

    @Override
    public String realmGet$deliveryPeriod() {
        return deliveryPeriod;
    }

    @Override
    public void realmSet$deliveryPeriod(String value) {
        this.deliveryPeriod = value;
    }

    @Override
    public String realmGet$lastTradingDate() {
        return lastTradingDate;
    }

    @Override
    public void realmSet$lastTradingDate(String value) {
        this.lastTradingDate = value;
    }

    @Override
    public int realmGet$deliveryDate() {
        return deliveryDate;
    }

    @Override
    public void realmSet$deliveryDate(int value) {
        this.deliveryDate = value;
    }

    @Override
    public String realmGet$qualityStandard() {
        return qualityStandard;
    }

    @Override
    public void realmSet$qualityStandard(String value) {
        this.qualityStandard = value;
    }

    @Override
    public double realmGet$tradingFeeExtremelyRatio() {
        return tradingFeeExtremelyRatio;
    }

    @Override
    public void realmSet$tradingFeeExtremelyRatio(double value) {
        this.tradingFeeExtremelyRatio = value;
    }

    @Override
    public double realmGet$deliveryFee() {
        return deliveryFee;
    }

    @Override
    public void realmSet$deliveryFee(double value) {
        this.deliveryFee = value;
    }

    @Override
    public String realmGet$foundTime() {
        return foundTime;
    }

    @Override
    public void realmSet$foundTime(String value) {
        this.foundTime = value;
    }

    @Override
    public double realmGet$marginPerc() {
        return marginPerc;
    }

    @Override
    public void realmSet$marginPerc(double value) {
        this.marginPerc = value;
    }

    @Override
    public String realmGet$billingInformation() {
        return billingInformation;
    }

    @Override
    public void realmSet$billingInformation(String value) {
        this.billingInformation = value;
    }

    @Override
    public double realmGet$fetishPaymentPerc() {
        return fetishPaymentPerc;
    }

    @Override
    public void realmSet$fetishPaymentPerc(double value) {
        this.fetishPaymentPerc = value;
    }

    @Override
    public String realmGet$contractPeriod() {
        return contractPeriod;
    }

    @Override
    public void realmSet$contractPeriod(String value) {
        this.contractPeriod = value;
    }

    @Override
    public String realmGet$delayPaymentDate() {
        return delayPaymentDate;
    }

    @Override
    public void realmSet$delayPaymentDate(String value) {
        this.delayPaymentDate = value;
    }

    @Override
    public double realmGet$delayPaymentExtremelyRatio() {
        return delayPaymentExtremelyRatio;
    }

    @Override
    public void realmSet$delayPaymentExtremelyRatio(double value) {
        this.delayPaymentExtremelyRatio = value;
    }

    @Override
    public int realmGet$delayPaymentCalcStyle() {
        return delayPaymentCalcStyle;
    }

    @Override
    public void realmSet$delayPaymentCalcStyle(int value) {
        this.delayPaymentCalcStyle = value;
    }

    @Override
    public int realmGet$minDeliveryApplyNum() {
        return minDeliveryApplyNum;
    }

    @Override
    public void realmSet$minDeliveryApplyNum(int value) {
        this.minDeliveryApplyNum = value;
    }

    @Override
    public String realmGet$deliveryApplyTime() {
        return deliveryApplyTime;
    }

    @Override
    public void realmSet$deliveryApplyTime(String value) {
        this.deliveryApplyTime = value;
    }

    @Override
    public String realmGet$neutralPositionApplyTime() {
        return neutralPositionApplyTime;
    }

    @Override
    public void realmSet$neutralPositionApplyTime(String value) {
        this.neutralPositionApplyTime = value;
    }

    @Override
    public String realmGet$physicalDeliveryMode() {
        return physicalDeliveryMode;
    }

    @Override
    public void realmSet$physicalDeliveryMode(String value) {
        this.physicalDeliveryMode = value;
    }

    @Override
    public int realmGet$priceDecimalBitNum() {
        return priceDecimalBitNum;
    }

    @Override
    public void realmSet$priceDecimalBitNum(int value) {
        this.priceDecimalBitNum = value;
    }

    @Override
    public double realmGet$minDeliveryUnit() {
        return minDeliveryUnit;
    }

    @Override
    public void realmSet$minDeliveryUnit(double value) {
        this.minDeliveryUnit = value;
    }

    /**
     * Plain text field accessors; no parsing or trimming is applied.
     */
    @Override
    public String realmGet$overnightStorageFee() {
        return overnightStorageFee;
    }

    @Override
    public void realmSet$overnightStorageFee(String value) {
        this.overnightStorageFee = value;
    }

    /**
     * Backs the tradePriceUnit getter and setter at the top of the class.
     */
    @Override
    public double realmGet$tradePriceUnit() {
        return tradePriceUnit;
    }

    /**
     * On an unmanaged instance this is a plain field write; any double, including a negative one,
     * is kept as given.
     */
    @Override
    public void realmSet$tradePriceUnit(double value) {
        this.tradePriceUnit = value;
    }
}
