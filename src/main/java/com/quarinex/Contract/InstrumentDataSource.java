/*
 * Holds a fixed JSON catalogue of trading instruments, grouped by market, and turns it into a
 * ContractResult object graph using Gson set up for Realm model classes. parseInstruments builds a
 * fresh Gson on every call. That Gson drops fields declared on RealmObject itself and uses a type
 * adapter that turns each integer array bound to RealmList<DurationValue> into a list of
 * DurationValue wrappers. Nothing but the static JSON string is shared between calls, so calls
 * need no particular order and each returns a new graph. getInstrumentCode is separate from the
 * parse and maps five fixed instrument id strings to short code strings.
 */
package com.quarinex.Contract;

import com.quarinex.Contract.model.ContractResult;
import com.quarinex.Contract.model.DurationValue;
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

/**
 * Has only static members, so callers use it without creating an instance.
 */
public class InstrumentDataSource {
    /**
     * The only input parseInstruments reads, so editing this text changes the catalogue every
     * caller gets. It holds a root object with msg, data and code. data holds four market groups,
     * each with desc, marketId and an instruments array, and each instrument keeps its values
     * under staticData. No field naming policy is set on the builder, so keys such as ClearStytle
     * or Tradetime must match the model's field names or their serialized-name annotations
     * exactly, or the value is silently skipped. Entries differ in which keys they carry, and some
     * values are decimals such as 0.01, 3.5 and 0.10000000000000001, so the matching model fields
     * must accept fractions.
     */
    private static String instrumentJson = "{\n" +
            "  \"msg\" : \"请求成功\",\n" +
            "  \"data\" : [\n" +
            "    {\n" +
            "      \"desc\" : \"上海黄金\",\n" +
            "      \"marketId\" : \"SSGE\",\n" +
            "      \"instruments\" : [\n" +
            "        {\n" +
            "          \"staticData\" : {\n" +
            "            \"TradingStyle\" : \"现货延期交收交易\",\n" +
            "            \"WeightType\" : 1,\n" +
            "            \"ExchangeID\" : \"SGE\",\n" +
            "            \"MaxPriceLimitPerc\" : 0,\n" +
            "            \"TradingVariety\" : \"黄金\",\n" +
            "            \"DeliveryVariety\" : \"基准交割品种为标准重量3千克、成色不低于99.95%的金锭。标准重量1千克、成色不低于99.99%的金锭可替代交割。\",\n" +
            "            \"ContractPeriod\" : \"连续交易\",\n" +
            "            \"PriceDecimalBitNum\" : 2,\n" +
            "            \"MarginPerc\" : 6,\n" +
            "            \"NeutralPositionApplyTime\" : \"15:31-15:40\",\n" +
            "            \"InstrumentName\" : \"黄金延期\",\n" +
            "            \"ClearStytle\" : \"当日无负债清算制度\",\n" +
            "            \"FetishPaymentPerc\" : 8,\n" +
            "            \"DelayPaymentExtremelyRatio\" : 2,\n" +
            "            \"DelayPaymentCalcStyle\" : 1,\n" +
            "            \"DeliveryFee\" : 0,\n" +
            "            \"MinNumSingleForm\" : 1,\n" +
            "            \"MinDeliveryApplyNum\" : 1,\n" +
            "            \"DeliveryPlace\" : \"交易所指定仓库\",\n" +
            "            \"InstrumentID\" : \"Au(T+D)\",\n" +
            "            \"MaxNumSingleForm\" : 1000,\n" +
            "            \"ExchangeName\" : \"上海黄金交易所\",\n" +
            "            \"DelayPaymentDate\" : \"按自然日逐日收付\",\n" +
            "            \"PriceMoneyType\" : 1,\n" +
            "            \"DeliveryTime\" : \"交收申报配对成功的当日\",\n" +
            "            \"TradingFeeExtremelyRatio\" : 2,\n" +
            "            \"Tradetime\" : {\n" +
            "              \"Tail\" : 15,\n" +
            "              \"Pre\" : 15,\n" +
            "              \"Duration\" : [\n" +
            "                -2000,\n" +
            "                -2630,\n" +
            "                900,\n" +
            "                1530\n" +
            "              ],\n" +
            "              \"Timezone\" : 8\n" +
            "            },\n" +
            "            \"PhysicalDeliveryMode\" : \"交收申报制\",\n" +
            "            \"DeliveryApplyTime\" : \"15:00-15:30\",\n" +
            "            \"TradingUnit\" : 1000,\n" +
            "            \"MinPriceChange\" : 0.01,\n" +
            "            \"DeliveryStytle\" : \"实物交割\",\n" +
            "            \"FoundTime\" : \"2004年8月16日\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"staticData\" : {\n" +
            "            \"TradingStyle\" : \"现货延期交收交易\",\n" +
            "            \"WeightType\" : 1,\n" +
            "            \"ExchangeID\" : \"SGE\",\n" +
            "            \"MaxPriceLimitPerc\" : 0,\n" +
            "            \"TradingVariety\" : \"黄金\",\n" +
            "            \"DeliveryVariety\" : \"标准重量1千克，成色不低于99.99%的金锭。\",\n" +
            "            \"ContractPeriod\" : \"连续交易\",\n" +
            "            \"PriceDecimalBitNum\" : 2,\n" +
            "            \"MarginPerc\" : 6,\n" +
            "            \"NeutralPositionApplyTime\" : \"15:31-15:40\",\n" +
            "            \"InstrumentName\" : \"迷你黄金延期\",\n" +
            "            \"ClearStytle\" : \"当日无负债清算制度\",\n" +
            "            \"FetishPaymentPerc\" : 8,\n" +
            "            \"DelayPaymentExtremelyRatio\" : 2,\n" +
            "            \"DelayPaymentCalcStyle\" : 2,\n" +
            "            \"DeliveryFee\" : 0,\n" +
            "            \"MinNumSingleForm\" : 1,\n" +
            "            \"MinDeliveryApplyNum\" : 1,\n" +
            "            \"DeliveryPlace\" : \"交易所指定仓库\",\n" +
            "            \"InstrumentID\" : \"mAu(T+D)\",\n" +
            "            \"MaxNumSingleForm\" : 2000,\n" +
            "            \"ExchangeName\" : \"上海黄金交易所\",\n" +
            "            \"DelayPaymentDate\" : \"按自然日逐日收付\",\n" +
            "            \"PriceMoneyType\" : 1,\n" +
            "            \"DeliveryTime\" : \"交收申报配对成功的当日\",\n" +
            "            \"TradingFeeExtremelyRatio\" : 2,\n" +
            "            \"Tradetime\" : {\n" +
            "              \"Tail\" : 15,\n" +
            "              \"Pre\" : 15,\n" +
            "              \"Duration\" : [\n" +
            "                -2000,\n" +
            "                -2630,\n" +
            "                900,\n" +
            "                1530\n" +
            "              ],\n" +
            "              \"Timezone\" : 8\n" +
            "            },\n" +
            "            \"PhysicalDeliveryMode\" : \"交收申报制\",\n" +
            "            \"DeliveryApplyTime\" : \"15:00-15:30\",\n" +
            "            \"TradingUnit\" : 100,\n" +
            "            \"MinPriceChange\" : 0.01,\n" +
            "            \"DeliveryStytle\" : \"实物交割\",\n" +
            "            \"FoundTime\" : \"2014年1月2日\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"staticData\" : {\n" +
            "            \"TradingStyle\" : \"现货延期交收交易\",\n" +
            "            \"WeightType\" : 3,\n" +
            "            \"ExchangeID\" : \"SGE\",\n" +
            "            \"MaxPriceLimitPerc\" : 0,\n" +
            "            \"TradingVariety\" : \"白银\",\n" +
            "            \"DeliveryVariety\" : \"标准重量15千克，成色不低于99.99%的银锭\",\n" +
            "            \"ContractPeriod\" : \"连续交易\",\n" +
            "            \"PriceDecimalBitNum\" : 0,\n" +
            "            \"MarginPerc\" : 9,\n" +
            "            \"NeutralPositionApplyTime\" : \"15:31-15:40\",\n" +
            "            \"InstrumentName\" : \"白银延期\",\n" +
            "            \"ClearStytle\" : \"当日无负债清算制度\",\n" +
            "            \"FetishPaymentPerc\" : 8,\n" +
            "            \"DelayPaymentExtremelyRatio\" : 2,\n" +
            "            \"DelayPaymentCalcStyle\" : 2,\n" +
            "            \"DeliveryFee\" : 1,\n" +
            "            \"MinNumSingleForm\" : 1,\n" +
            "            \"MinDeliveryApplyNum\" : 15,\n" +
            "            \"DeliveryPlace\" : \"交易所指定仓库\",\n" +
            "            \"InstrumentID\" : \"Ag(T+D)\",\n" +
            "            \"MaxNumSingleForm\" : 2000,\n" +
            "            \"ExchangeName\" : \"上海黄金交易所\",\n" +
            "            \"DelayPaymentDate\" : \"按自然日逐日收付\",\n" +
            "            \"PriceMoneyType\" : 1,\n" +
            "            \"DeliveryTime\" : \"交收申报配对成功的当日\",\n" +
            "            \"TradingFeeExtremelyRatio\" : 2,\n" +
            "            \"Tradetime\" : {\n" +
            "              \"Tail\" : 15,\n" +
            "              \"Pre\" : 15,\n" +
            "              \"Duration\" : [\n" +
            "                -2000,\n" +
            "                -2630,\n" +
            "                900,\n" +
            "                1530\n" +
            "              ],\n" +
            "              \"Timezone\" : 8\n" +
            "            },\n" +
            "            \"PhysicalDeliveryMode\" : \"交收申报制\",\n" +
            "            \"DeliveryApplyTime\" : \"15:00-15:30\",\n" +
            "            \"TradingUnit\" : 1,\n" +
            "            \"MinPriceChange\" : 1,\n" +
            "            \"DeliveryStytle\" : \"实物交割\",\n" +
            "            \"FoundTime\" : \"2006年10月30日\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"staticData\" : {\n" +
            "            \"ExchangeID\" : \"SGE\",\n" +
            "            \"TradingUnit\" : 10,\n" +
            "            \"TradingStyle\" : \"现货实盘交易\",\n" +
            "            \"FoundTime\" : \"2002年10月30日\",\n" +
            "            \"PriceDecimalBitNum\" : 2,\n" +
            "            \"InstrumentName\" : \"黄金9999\",\n" +
            "            \"PriceMoneyType\" : 1,\n" +
            "            \"DeliveryStytle\" : \"实物交割\",\n" +
            "            \"DeliveryPlace\" : \"交易所指定仓库\",\n" +
            "            \"InstrumentID\" : \"Au99.99\",\n" +
            "            \"MaxPriceLimitPerc\" : 30,\n" +
            "            \"DeliveryFee\" : 0,\n" +
            "            \"DeliveryVariety\" : \"标准重量1千克、成色不低于99.99％的金锭\",\n" +
            "            \"MinPriceChange\" : 0.01,\n" +
            "            \"DeliveryTime\" : \"T+0\",\n" +
            "            \"TradingFeeExtremelyRatio\" : 3.5,\n" +
            "            \"MaxNumSingleForm\" : 10000,\n" +
            "            \"Tradetime\" : {\n" +
            "              \"Tail\" : 15,\n" +
            "              \"Pre\" : 15,\n" +
            "              \"Duration\" : [\n" +
            "                -2000,\n" +
            "                -2630,\n" +
            "                900,\n" +
            "                1530\n" +
            "              ],\n" +
            "              \"Timezone\" : 8\n" +
            "            },\n" +
            "            \"WeightType\" : 1,\n" +
            "            \"MinNumSingleForm\" : 1,\n" +
            "            \"TradingVariety\" : \"黄金\",\n" +
            "            \"ClearStytle\" : \"钱货两讫\",\n" +
            "            \"ExchangeName\" : \"上海黄金交易所\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"staticData\" : {\n" +
            "            \"ExchangeID\" : \"SGE\",\n" +
            "            \"TradingUnit\" : 1000,\n" +
            "            \"TradingStyle\" : \"现货实盘交易\",\n" +
            "            \"FoundTime\" : \"2002年10月30日\",\n" +
            "            \"PriceDecimalBitNum\" : 2,\n" +
            "            \"InstrumentName\" : \"黄金9995\",\n" +
            "            \"PriceMoneyType\" : 1,\n" +
            "            \"DeliveryStytle\" : \"实物交割\",\n" +
            "            \"DeliveryPlace\" : \"交易所指定仓库\",\n" +
            "            \"InstrumentID\" : \"Au99.95\",\n" +
            "            \"MaxPriceLimitPerc\" : 30,\n" +
            "            \"DeliveryFee\" : 0,\n" +
            "            \"DeliveryVariety\" : \"标准重量3千克、成色不低于99.95％的金锭\",\n" +
            "            \"MinPriceChange\" : 0.01,\n" +
            "            \"DeliveryTime\" : \"T+0\",\n" +
            "            \"TradingFeeExtremelyRatio\" : 3.5,\n" +
            "            \"MaxNumSingleForm\" : 1000,\n" +
            "            \"Tradetime\" : {\n" +
            "              \"Tail\" : 15,\n" +
            "              \"Pre\" : 15,\n" +
            "              \"Duration\" : [\n" +
            "                -2000,\n" +
            "                -2630,\n" +
            "                900,\n" +
            "                1530\n" +
            "              ],\n" +
            "              \"Timezone\" : 8\n" +
            "            },\n" +
            "            \"WeightType\" : 1,\n" +
            "            \"MinNumSingleForm\" : 1,\n" +
            "            \"TradingVariety\" : \"黄金\",\n" +
            "            \"ClearStytle\" : \"钱货两讫\",\n" +
            "            \"ExchangeName\" : \"上海黄金交易所\"\n" +
            "          }\n" +
            "        }\n" +
            "      ]\n" +
            "    },\n" +
            "    {\n" +
            "      \"desc\" : \"国际数据\",\n" +
            "      \"marketId\" : \"GOLD\",\n" +
            "      \"instruments\" : [\n" +
            "        {\n" +
            "          \"staticData\" : {\n" +
            "            \"PriceDecimalBitNum\" : 2,\n" +
            "            \"PriceMoneyType\" : 2,\n" +
            "            \"InstrumentName\" : \"伦敦金\",\n" +
            "            \"WeightType\" : 2,\n" +
            "            \"TradingUnit\" : 100,\n" +
            "            \"ExchangeID\" : \"GOLD\",\n" +
            "            \"InstrumentID\" : \"XAU\",\n" +
            "            \"Tradetime\" : {\n" +
            "              \"Tail\" : 15,\n" +
            "              \"Pre\" : 15,\n" +
            "              \"Duration\" : [\n" +
            "                600,\n" +
            "                3000\n" +
            "              ],\n" +
            "              \"Timezone\" : 8\n" +
            "            },\n" +
            "            \"MaxNumSingleForm\" : 100,\n" +
            "            \"ExchangeName\" : \"国际金\",\n" +
            "            \"TradingVariety\" : \"伦敦金\",\n" +
            "            \"MinNumSingleForm\" : 1,\n" +
            "            \"MinPriceChange\" : 0.01,\n" +
            "            \"TradingMargin\" : 1000\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"staticData\" : {\n" +
            "            \"PriceDecimalBitNum\" : 3,\n" +
            "            \"PriceMoneyType\" : 2,\n" +
            "            \"InstrumentName\" : \"伦敦银\",\n" +
            "            \"WeightType\" : 2,\n" +
            "            \"TradingUnit\" : 5000,\n" +
            "            \"ExchangeID\" : \"GOLD\",\n" +
            "            \"InstrumentID\" : \"XAG\",\n" +
            "            \"Tradetime\" : {\n" +
            "              \"Tail\" : 15,\n" +
            "              \"Pre\" : 15,\n" +
            "              \"Duration\" : [\n" +
            "                600,\n" +
            "                3000\n" +
            "              ],\n" +
            "              \"Timezone\" : 8\n" +
            "            },\n" +
            "            \"MaxNumSingleForm\" : 10,\n" +
            "            \"ExchangeName\" : \"国际金\",\n" +
            "            \"TradingVariety\" : \"伦敦银\",\n" +
            "            \"MinNumSingleForm\" : 0.10000000000000001,\n" +
            "            \"MinPriceChange\" : 0.01,\n" +
            "            \"TradingMargin\" : 1000\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"staticData\" : {\n" +
            "            \"PriceDecimalBitNum\" : 2,\n" +
            "            \"PriceMoneyType\" : 2,\n" +
            "            \"InstrumentName\" : \"伦敦钯金\",\n" +
            "            \"WeightType\" : 2,\n" +
            "            \"TradingUnit\" : 100,\n" +
            "            \"ExchangeID\" : \"GOLD\",\n" +
            "            \"InstrumentID\" : \"XPD\",\n" +
            "            \"Tradetime\" : {\n" +
            "              \"Tail\" : 15,\n" +
            "              \"Pre\" : 15,\n" +
            "              \"Duration\" : [\n" +
            "                600,\n" +
            "                3000\n" +
            "              ],\n" +
            "              \"Timezone\" : 8\n" +
            "            },\n" +
            "            \"MaxNumSingleForm\" : 10,\n" +
            "            \"ExchangeName\" : \"国际金\",\n" +
            "            \"TradingVariety\" : \"伦敦钯金\",\n" +
            "            \"MinNumSingleForm\" : 1,\n" +
            "            \"MinPriceChange\" : 0.01,\n" +
            "            \"TradingMargin\" : 1000\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"staticData\" : {\n" +
            "            \"PriceDecimalBitNum\" : 2,\n" +
            "            \"PriceMoneyType\" : 2,\n" +
            "            \"InstrumentName\" : \"伦敦铂金\",\n" +
            "            \"WeightType\" : 2,\n" +
            "            \"TradingUnit\" : 50,\n" +
            "            \"ExchangeID\" : \"GOLD\",\n" +
            "            \"InstrumentID\" : \"XAP\",\n" +
            "            \"Tradetime\" : {\n" +
            "              \"Tail\" : 15,\n" +
            "              \"Pre\" : 15,\n" +
            "              \"Duration\" : [\n" +
            "                600,\n" +
            "                3000\n" +
            "              ],\n" +
            "              \"Timezone\" : 8\n" +
            "            },\n" +
            "            \"MaxNumSingleForm\" : 10,\n" +
            "            \"ExchangeName\" : \"国际金\",\n" +
            "            \"TradingVariety\" : \"伦敦铂金\",\n" +
            "            \"MinNumSingleForm\" : 1,\n" +
            "            \"MinPriceChange\" : 0.01,\n" +
            "            \"TradingMargin\" : 1000\n" +
            "          }\n" +
            "        }\n" +
            "      ]\n" +
            "    },\n" +
            "    {\n" +
            "      \"desc\" : \"外汇\",\n" +
            "      \"marketId\" : \"FOREX\",\n" +
            "      \"instruments\" : [\n" +
            "        {\n" +
            "          \"staticData\" : {\n" +
            "            \"InstrumentName\" : \"离岸人民币\",\n" +
            "            \"Tradetime\" : {\n" +
            "              \"Tail\" : 15,\n" +
            "              \"Pre\" : 15,\n" +
            "              \"Duration\" : [\n" +
            "                600,\n" +
            "                3000\n" +
            "              ],\n" +
            "              \"Timezone\" : 8\n" +
            "            },\n" +
            "            \"ExchangeID\" : \"FOREX\",\n" +
            "            \"ExchangeName\" : \"外汇\",\n" +
            "            \"InstrumentID\" : \"CNH\",\n" +
            "            \"PriceDecimalBitNum\" : 4\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"staticData\" : {\n" +
            "            \"InstrumentName\" : \"美元指数\",\n" +
            "            \"Tradetime\" : {\n" +
            "              \"Tail\" : 15,\n" +
            "              \"Pre\" : 15,\n" +
            "              \"Duration\" : [\n" +
            "                600,\n" +
            "                3000\n" +
            "              ],\n" +
            "              \"Timezone\" : 8\n" +
            "            },\n" +
            "            \"ExchangeID\" : \"FOREX\",\n" +
            "            \"ExchangeName\" : \"外汇\",\n" +
            "            \"InstrumentID\" : \"USD\",\n" +
            "            \"PriceDecimalBitNum\" : 2\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"staticData\" : {\n" +
            "            \"InstrumentName\" : \"美元人民币\",\n" +
            "            \"Tradetime\" : {\n" +
            "              \"Tail\" : 15,\n" +
            "              \"Pre\" : 15,\n" +
            "              \"Duration\" : [\n" +
            "                600,\n" +
            "                3000\n" +
            "              ],\n" +
            "              \"Timezone\" : 8\n" +
            "            },\n" +
            "            \"ExchangeID\" : \"FOREX\",\n" +
            "            \"ExchangeName\" : \"外汇\",\n" +
            "            \"InstrumentID\" : \"USDCNY\",\n" +
            "            \"PriceDecimalBitNum\" : 4\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"staticData\" : {\n" +
            "            \"InstrumentName\" : \"欧元美元\",\n" +
            "            \"Tradetime\" : {\n" +
            "              \"Tail\" : 15,\n" +
            "              \"Pre\" : 15,\n" +
            "              \"Duration\" : [\n" +
            "                600,\n" +
            "                3000\n" +
            "              ],\n" +
            "              \"Timezone\" : 8\n" +
            "            },\n" +
            "            \"ExchangeID\" : \"FOREX\",\n" +
            "            \"ExchangeName\" : \"外汇\",\n" +
            "            \"InstrumentID\" : \"EURUSD\",\n" +
            "            \"PriceDecimalBitNum\" : 4\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"staticData\" : {\n" +
            "            \"InstrumentName\" : \"英镑美元\",\n" +
            "            \"Tradetime\" : {\n" +
            "              \"Tail\" : 15,\n" +
            "              \"Pre\" : 15,\n" +
            "              \"Duration\" : [\n" +
            "                600,\n" +
            "                3000\n" +
            "              ],\n" +
            "              \"Timezone\" : 8\n" +
            "            },\n" +
            "            \"ExchangeID\" : \"FOREX\",\n" +
            "            \"ExchangeName\" : \"外汇\",\n" +
            "            \"InstrumentID\" : \"GBPUSD\",\n" +
            "            \"PriceDecimalBitNum\" : 4\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"staticData\" : {\n" +
            "            \"InstrumentName\" : \"美元日元\",\n" +
            "            \"Tradetime\" : {\n" +
            "              \"Tail\" : 15,\n" +
            "              \"Pre\" : 15,\n" +
            "              \"Duration\" : [\n" +
            "                600,\n" +
            "                3000\n" +
            "              ],\n" +
            "              \"Timezone\" : 8\n" +
            "            },\n" +
            "            \"ExchangeID\" : \"FOREX\",\n" +
            "            \"ExchangeName\" : \"外汇\",\n" +
            "            \"InstrumentID\" : \"USDJPY\",\n" +
            "            \"PriceDecimalBitNum\" : 2\n" +
            "          }\n" +
            "        }\n" +
            "      ]\n" +
            "    },\n" +
            "    {\n" +
            "      \"desc\" : \"纸黄金\",\n" +
            "      \"marketId\" : \"PG\",\n" +
            "      \"instruments\" : [\n" +
            "        {\n" +
            "          \"staticData\" : {\n" +
            "            \"PriceMoneyType\" : 2,\n" +
            "            \"ExchangeID\" : \"PG\",\n" +
            "            \"PriceDecimalBitNum\" : 2,\n" +
            "            \"Tradetime\" : {\n" +
            "              \"Tail\" : 15,\n" +
            "              \"Pre\" : 15,\n" +
            "              \"Duration\" : [\n" +
            "                600,\n" +
            "                3000\n" +
            "              ],\n" +
            "              \"Timezone\" : 8\n" +
            "            },\n" +
            "            \"ExchangeName\" : \"纸黄金\",\n" +
            "            \"InstrumentName\" : \"纸黄金(美元)\",\n" +
            "            \"WeightType\" : 2,\n" +
            "            \"InstrumentID\" : \"ZAUUSD\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"staticData\" : {\n" +
            "            \"PriceMoneyType\" : 1,\n" +
            "            \"ExchangeID\" : \"PG\",\n" +
            "            \"PriceDecimalBitNum\" : 2,\n" +
            "            \"Tradetime\" : {\n" +
            "              \"Tail\" : 15,\n" +
            "              \"Pre\" : 15,\n" +
            "              \"Duration\" : [\n" +
            "                600,\n" +
            "                3000\n" +
            "              ],\n" +
            "              \"Timezone\" : 8\n" +
            "            },\n" +
            "            \"ExchangeName\" : \"纸黄金\",\n" +
            "            \"InstrumentName\" : \"纸黄金(人民币)\",\n" +
            "            \"WeightType\" : 1,\n" +
            "            \"InstrumentID\" : \"ZAUCNY\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"staticData\" : {\n" +
            "            \"PriceMoneyType\" : 2,\n" +
            "            \"ExchangeID\" : \"PG\",\n" +
            "            \"PriceDecimalBitNum\" : 2,\n" +
            "            \"Tradetime\" : {\n" +
            "              \"Tail\" : 15,\n" +
            "              \"Pre\" : 15,\n" +
            "              \"Duration\" : [\n" +
            "                600,\n" +
            "                3000\n" +
            "              ],\n" +
            "              \"Timezone\" : 8\n" +
            "            },\n" +
            "            \"ExchangeName\" : \"纸黄金\",\n" +
            "            \"InstrumentName\" : \"纸白银(美元)\",\n" +
            "            \"WeightType\" : 2,\n" +
            "            \"InstrumentID\" : \"ZAGUSD\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"staticData\" : {\n" +
            "            \"PriceMoneyType\" : 1,\n" +
            "            \"ExchangeID\" : \"PG\",\n" +
            "            \"PriceDecimalBitNum\" : 2,\n" +
            "            \"Tradetime\" : {\n" +
            "              \"Tail\" : 15,\n" +
            "              \"Pre\" : 15,\n" +
            "              \"Duration\" : [\n" +
            "                600,\n" +
            "                3000\n" +
            "              ],\n" +
            "              \"Timezone\" : 8\n" +
            "            },\n" +
            "            \"ExchangeName\" : \"纸黄金\",\n" +
            "            \"InstrumentName\" : \"纸白银(人民币)\",\n" +
            "            \"WeightType\" : 1,\n" +
            "            \"InstrumentID\" : \"ZAGCNY\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"staticData\" : {\n" +
            "            \"PriceMoneyType\" : 2,\n" +
            "            \"ExchangeID\" : \"PG\",\n" +
            "            \"PriceDecimalBitNum\" : 2,\n" +
            "            \"Tradetime\" : {\n" +
            "              \"Tail\" : 15,\n" +
            "              \"Pre\" : 15,\n" +
            "              \"Duration\" : [\n" +
            "                600,\n" +
            "                3000\n" +
            "              ],\n" +
            "              \"Timezone\" : 8\n" +
            "            },\n" +
            "            \"ExchangeName\" : \"纸黄金\",\n" +
            "            \"InstrumentName\" : \"纸铂金(美元)\",\n" +
            "            \"WeightType\" : 2,\n" +
            "            \"InstrumentID\" : \"ZAPUSD\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"staticData\" : {\n" +
            "            \"PriceMoneyType\" : 1,\n" +
            "            \"ExchangeID\" : \"PG\",\n" +
            "            \"PriceDecimalBitNum\" : 2,\n" +
            "            \"Tradetime\" : {\n" +
            "              \"Tail\" : 15,\n" +
            "              \"Pre\" : 15,\n" +
            "              \"Duration\" : [\n" +
            "                600,\n" +
            "                3000\n" +
            "              ],\n" +
            "              \"Timezone\" : 8\n" +
            "            },\n" +
            "            \"ExchangeName\" : \"纸黄金\",\n" +
            "            \"InstrumentName\" : \"纸铂金(人民币)\",\n" +
            "            \"WeightType\" : 1,\n" +
            "            \"InstrumentID\" : \"ZAPCNY\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"staticData\" : {\n" +
            "            \"PriceMoneyType\" : 2,\n" +
            "            \"ExchangeID\" : \"PG\",\n" +
            "            \"PriceDecimalBitNum\" : 2,\n" +
            "            \"Tradetime\" : {\n" +
            "              \"Tail\" : 15,\n" +
            "              \"Pre\" : 15,\n" +
            "              \"Duration\" : [\n" +
            "                600,\n" +
            "                3000\n" +
            "              ],\n" +
            "              \"Timezone\" : 8\n" +
            "            },\n" +
            "            \"ExchangeName\" : \"纸黄金\",\n" +
            "            \"InstrumentName\" : \"纸钯金(美元)\",\n" +
            "            \"WeightType\" : 2,\n" +
            "            \"InstrumentID\" : \"ZPDUSD\"\n" +
            "          }\n" +
            "        },\n" +
            "        {\n" +
            "          \"staticData\" : {\n" +
            "            \"PriceMoneyType\" : 1,\n" +
            "            \"ExchangeID\" : \"PG\",\n" +
            "            \"PriceDecimalBitNum\" : 2,\n" +
            "            \"Tradetime\" : {\n" +
            "              \"Tail\" : 15,\n" +
            "              \"Pre\" : 15,\n" +
            "              \"Duration\" : [\n" +
            "                600,\n" +
            "                3000\n" +
            "              ],\n" +
            "              \"Timezone\" : 8\n" +
            "            },\n" +
            "            \"ExchangeName\" : \"纸黄金\",\n" +
            "            \"InstrumentName\" : \"纸钯金(人民币)\",\n" +
            "            \"WeightType\" : 1,\n" +
            "            \"InstrumentID\" : \"ZPDCNY\"\n" +
            "          }\n" +
            "        }\n" +
            "      ]\n" +
            "    }\n" +
            "  ],\n" +
            "  \"code\" : 0\n" +
            "}";

    /**
     * Parses the whole catalogue on each call and returns a new ContractResult. Nothing is cached,
     * so changes callers make to one result never show up in the next. Malformed JSON, or a value
     * that does not fit its model field, makes Gson throw an unchecked exception instead of
     * returning a partial result.
     */
    public static ContractResult parseInstruments() {
        // The anonymous TypeToken subclass captures the full generic type
        // RealmList<DurationValue>. The registration below is keyed on that exact parameterized
        // type. A raw RealmList type would not match fields declared with the DurationValue
        // argument, and the adapter would never run for them.
        Type durationType = (new TypeToken<RealmList<DurationValue>>() {}).getType();
        // A new builder and Gson are made per call. The configuration therefore lives only inside
        // this method and has no effect on any other Gson in the program.
        Gson gson = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    // Gson asks this for every field it finds by reflection while building a model
                    // class's binding, including inherited fields.
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        // Only fields whose declaring class is exactly RealmObject are dropped.
                        // Fields declared in a model subclass have that subclass as their
                        // declaring class, compare unequal here, and are still bound from the
                        // JSON.
                        return (f.getDeclaringClass() == RealmObject.class);
                    }
                    // Called for each type Gson meets. Returning false means no type is excluded
                    // as a whole; only the field rule above filters anything.
                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        // Constant false: every class stays eligible, so JSON values for any model
                        // type are still bound.
                        return false;
                    }
                })
                // Realm cannot hold plain ints in a list, so each number is wrapped
                .registerTypeAdapter(durationType, new TypeAdapter<RealmList<DurationValue>>() {
                    // Gson calls this whenever it reaches a JSON value for a field of the
                    // registered type. The work is passed to readIntList, so the reader must be
                    // positioned at that value.
                    @Override public RealmList<DurationValue> read(JsonReader in) throws IOException {
                        // An adapter registered this way is not wrapped for null handling. A JSON
                        // null in place of an array reaches readIntList unchanged and is not
                        // turned into a null list.
                        return readIntList(in);
                    }

                    @Override public void write(JsonWriter out, RealmList<DurationValue> value) throws IOException {
                        writeIntList(out, value);
                    }

                    // Reads one JSON array of integers into DurationValue wrappers, consuming
                    // exactly the array so the enclosing object can continue with its next key.
                    private RealmList<DurationValue> readIntList(JsonReader reader) throws IOException {
                        // A list made with the no-argument constructor is not attached to any
                        // Realm. It is only an in-memory container until a caller stores the
                        // parsed objects.
                        RealmList<DurationValue> list = new RealmList<DurationValue>();
                        // Consumes the opening bracket. If the next token is not an array, such as
                        // null or an object, the reader throws IllegalStateException and the whole
                        // parse fails.
                        reader.beginArray();
                        // hasNext turns false at the closing bracket. An empty array therefore
                        // yields an empty list, and the arrays here, whether four or two entries
                        // long, are read in full.
                        while (reader.hasNext()) {
                            // nextInt takes the next number and requires it to fit an int exactly.
                            // A fractional value such as 1.5, or one past the int range, throws
                            // NumberFormatException. The sign is kept, so -2000 becomes a wrapper
                            // holding -2000.
                            list.add(new DurationValue(reader.nextInt()));
                        }
                        // Consumes the closing bracket so the reader sits just after the array.
                        // Leaving this out would leave the reader inside the array, and the
                        // enclosing object's parse would fail on its next key.
                        reader.endArray();
                        // Entries keep their JSON order. For example, the array -2000, -2630, 900,
                        // 1530 yields four wrappers in that same order, with index 0 holding
                        // -2000.
                        return list;
                    }

                    private void writeIntList(JsonWriter writer, RealmList<DurationValue> list) throws IOException {
                        /* do nothing */
                    }
                })
                .create();
        // The whole string is bound to ContractResult as its root. Keys with no matching field are
        // ignored. Fields whose keys are missing from an entry keep the value the model object was
        // created with, so an instrument without MarginPerc keeps the model's default there.
        return gson.fromJson(instrumentJson, ContractResult.class);
    }

    // Maps an instrument id to its code; unknown ids fall back to "0"
    public static String getInstrumentCode(String instrument) {
        // Each check calls equals on the literal, so a null argument fails every comparison
        // without throwing and reaches the final fallback.
        if ("Au(T+D)".equals(instrument)) return "0";
        // The codes are not handed out in the order of the checks, so each id must be looked up by
        // its own line. For example, "Ag(T+D)" returns "1" while "mAu(T+D)" on the next line
        // returns "2".
        if ("Ag(T+D)".equals(instrument)) return "1";
        if ("mAu(T+D)".equals(instrument)) return "2";
        // "Au99.99" passes the four checks above without a match and returns "4" here. That is a
        // higher code than "Au99.95", which is checked after it.
        if ("Au99.99".equals(instrument)) return "4";
        // "Au99.95" returns "3" even though its check comes last among the five ids.
        if ("Au99.95".equals(instrument)) return "3";
        // Any other id in the catalogue, such as "XAU", "CNH" or "ZAUUSD", gets "0", and so does
        // null. A result of "0" therefore cannot tell "Au(T+D)" apart from an id with no mapping.
        return "0";
    }
}
