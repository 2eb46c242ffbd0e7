/*
 * Declares one getter and setter pair per field of the static-data model. Most fields are Strings,
 * others are double or int values, and tradeTime holds a TradeTime object. Code that moves values
 * between objects can go through these pairs, in the same way ContractSelectedRealmProxy uses its
 * own interface for instrumentID.
 */
package io.realm;

import com.quarinex.Contract.model.TradeTime;

/**
 * Each setter takes exactly the type its getter returns, so a value read from one object can be
 * passed straight to another object's setter.
 */
public interface ContractStaticDataRealmProxyInterface {
    public String realmGet$lastTradingDate();
    public void realmSet$lastTradingDate(String value);
    public String realmGet$deliveryMonth();
    public void realmSet$deliveryMonth(String value);
    /**
     * instrumentID appears here as well as in ContractSelectedRealmProxyInterface, with the same
     * String getter and setter signatures.
     */
    public String realmGet$instrumentID();
    public void realmSet$instrumentID(String value);
    public String realmGet$instrumentName();
    public void realmSet$instrumentName(String value);
    public String realmGet$exchangeID();
    public void realmSet$exchangeID(String value);
    public String realmGet$exchangeName();
    public void realmSet$exchangeName(String value);
    public String realmGet$deliveryStyle();
    public void realmSet$deliveryStyle(String value);
    /**
     * The double and int properties are primitives, so unlike the String ones they cannot hold
     * null. Passing a boxed null to one of these setters throws during unboxing.
     */
    public double realmGet$minTradingUnit();
    public void realmSet$minTradingUnit(double value);
    public String realmGet$deliveryVariety();
    public void realmSet$deliveryVariety(String value);
    /**
     * Integer-valued properties such as this one are read and written as int, so fractional values
     * cannot be stored through them.
     */
    public int realmGet$tradingUnit();
    public void realmSet$tradingUnit(int value);
    public String realmGet$tradingVariety();
    public void realmSet$tradingVariety(String value);
    public String realmGet$tradingStyle();
    public void realmSet$tradingStyle(String value);
    public String realmGet$deliveryPeriod();
    public void realmSet$deliveryPeriod(String value);
    public double realmGet$tradingMargin();
    public void realmSet$tradingMargin(double value);
    public double realmGet$marginPerc();
    public void realmSet$marginPerc(double value);
    public String realmGet$contractPeriod();
    public void realmSet$contractPeriod(String value);
    public int realmGet$minDeliveryApplyNum();
    public void realmSet$minDeliveryApplyNum(int value);
    public double realmGet$tradingFeeExtremelyRatio();
    public void realmSet$tradingFeeExtremelyRatio(double value);
    public String realmGet$deliveryApplyTime();
    public void realmSet$deliveryApplyTime(String value);
    public String realmGet$qualityStandard();
    public void realmSet$qualityStandard(String value);
    public double realmGet$fetishPaymentPerc();
    public void realmSet$fetishPaymentPerc(double value);
    public String realmGet$deliveryTime();
    public void realmSet$deliveryTime(String value);
    public double realmGet$delayPaymentExtremelyRatio();
    public void realmSet$delayPaymentExtremelyRatio(double value);
    public int realmGet$priceDecimalBitNum();
    public void realmSet$priceDecimalBitNum(int value);
    public double realmGet$tradePriceUnit();
    public void realmSet$tradePriceUnit(double value);
    public int realmGet$priceMoneyType();
    public void realmSet$priceMoneyType(int value);
    public double realmGet$maxPriceLimitPerc();
    public void realmSet$maxPriceLimitPerc(double value);
    public String realmGet$foundTime();
    public void realmSet$foundTime(String value);
    public double realmGet$maxTradingUnit();
    public void realmSet$maxTradingUnit(double value);
    public double realmGet$minNumSingleForm();
    public void realmSet$minNumSingleForm(double value);
    public double realmGet$maxNumSingleForm();
    public void realmSet$maxNumSingleForm(double value);
    public String realmGet$physicalDeliveryMode();
    public void realmSet$physicalDeliveryMode(String value);
    public String realmGet$deliveryPlace();
    public void realmSet$deliveryPlace(String value);
    public double realmGet$deliveryFee();
    public void realmSet$deliveryFee(double value);
    public String realmGet$neutralPositionApplyTime();
    public void realmSet$neutralPositionApplyTime(String value);
    public String realmGet$clearStyle();
    public void realmSet$clearStyle(String value);
    public int realmGet$delayPaymentCalcStyle();
    public void realmSet$delayPaymentCalcStyle(int value);
    public double realmGet$minDeliveryUnit();
    public void realmSet$minDeliveryUnit(double value);
    /**
     * deliveryDate is declared as an int, unlike the date-named String properties such as
     * lastTradingDate and delayPaymentDate.
     */
    public int realmGet$deliveryDate();
    public void realmSet$deliveryDate(int value);
    public double realmGet$minPriceChange();
    public void realmSet$minPriceChange(double value);
    public String realmGet$billingInformation();
    public void realmSet$billingInformation(String value);
    public String realmGet$overnightStorageFee();
    public void realmSet$overnightStorageFee(String value);
    public String realmGet$delayPaymentDate();
    public void realmSet$delayPaymentDate(String value);
    public int realmGet$weightType();
    public void realmSet$weightType(int value);
    /**
     * The only property whose type is another class from the model package. Its getter hands back
     * a TradeTime object rather than a plain value, so copying it passes an object reference.
     */
    public TradeTime realmGet$tradeTime();
    public void realmSet$tradeTime(TradeTime value);
}
