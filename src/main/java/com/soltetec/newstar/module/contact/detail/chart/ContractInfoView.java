/*
 * Fills a contract-specification panel from ContractStaticData. The constructor finds each label
 * inside its own container, and bindContract builds every text and sets it, with special cases
 * chosen by instrument-name prefix for the minimum price change and the price unit. The
 * trading-hours text comes from the trade date bundle returned by LastTradeDateModel, turned into
 * a TradingTimeAxis whose spans are written as HH:mm ranges, one per line, labelled as belonging
 * to the previous or the current trading day. The up/down limit row is hidden instead of being
 * filled.
 */
package com.soltetec.newstar.module.contact.detail.chart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortevio.chart.model.TradingTimeAxis;
import com.nortevio.support.core.ui.ViewFinder;
import com.nortevio.support.core.utils.DecimalUtils;
import com.quarinex.Contract.model.ContractStaticData;
import com.quarinex.Contract.model.TradeTime;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.contact.detail.model.LastTradeDateModel;
import com.sina.ggt.httpprovider.data.TradeDateBundle;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ContractInfoView {

    private Context context;
    private ViewGroup quoteNameContainer;
    private TextView quoteName;
    private ViewGroup tradeUnitContainer;
    private TextView tradeUnit;
    private ViewGroup priceUnitContainer;
    private TextView priceUnit;
    private ViewGroup minPriceChangeContainer;
    private TextView minPriceChange;
    private ViewGroup maxUpdropContainer;
    private TextView maxUpdropPercent;
    private ViewGroup tradeDateContainer;
    private TextView tradeDate;
    private ViewGroup tradeCodeContainer;
    private TextView tradeCode;
    private ViewGroup marketNameContainer;
    private TextView marketName;

    public ContractInfoView(Context context, ViewGroup parent) {
        this.context = context.getApplicationContext();
        bindViews(parent);
    }

    /**
     * Each label is searched inside its container, so every container id must be present under
     * parent.
     */
    private void bindViews(ViewGroup parent) {
        quoteNameContainer = (ViewGroup) ViewFinder.findView(parent, R.id.quote_name_container);
        quoteName = (TextView) ViewFinder.findView(quoteNameContainer, R.id.quote_name);

        tradeUnitContainer = (ViewGroup) ViewFinder.findView(parent, R.id.trade_unit_container);
        tradeUnit = (TextView) ViewFinder.findView(tradeUnitContainer, R.id.trade_unit);

        priceUnitContainer = (ViewGroup) ViewFinder.findView(parent, R.id.price_unit_container);
        priceUnit = (TextView) ViewFinder.findView(priceUnitContainer, R.id.price_unit);

        minPriceChangeContainer = (ViewGroup) ViewFinder.findView(parent, R.id.min_price_change_container);
        minPriceChange = (TextView) ViewFinder.findView(minPriceChangeContainer, R.id.min_price_change);

        maxUpdropContainer = (ViewGroup) ViewFinder.findView(parent, R.id.max_updrop_percent_container);
        maxUpdropPercent = (TextView) ViewFinder.findView(maxUpdropContainer, R.id.max_updrop_percent);

        tradeDateContainer = (ViewGroup) ViewFinder.findView(parent, R.id.trade_date_container);
        tradeDate = (TextView) ViewFinder.findView(tradeDateContainer, R.id.trade_date);

        tradeCodeContainer = (ViewGroup) ViewFinder.findView(parent, R.id.trade_code_container);
        tradeCode = (TextView) ViewFinder.findView(tradeCodeContainer, R.id.trade_code);

        marketNameContainer = (ViewGroup) ViewFinder.findView(parent, R.id.market_name_container);
        marketName = (TextView) ViewFinder.findView(marketNameContainer, R.id.market_name);
    }

    public void bindContract(ContractStaticData contract) {
        // 品种, 交易单位，交易单位计价的货币单位, 最小变动价位, 最大涨跌幅度

        final String variety = contract.getTradingVariety();
        // Trading unit, then weight type, then a per-lot suffix.
        final String tradeUnitText = contract.getTradingUnit() + contract.getWeightTypeString() + "/手";
        String priceUnitText = contract.getPriceMoneyString() + "/" + contract.getWeightTypeString();
        // The price unit may be replaced for one instrument-name prefix.
        priceUnitText = adjustPriceUnit(contract, priceUnitText);

        // The minimum change is shown followed by the price unit text.
        String minPriceChangeText = getMinPriceChangeText(contract);
        minPriceChangeText += priceUnitText;

        // This row is hidden on every bind and its label is never set.
        maxUpdropContainer.setVisibility(View.GONE);

        final String exchangeID = contract.getExchangeID();
        final String instrumentID = contract.getInstrumentID();
        final TradeTime tradeTime = contract.getTradeTime();
        // Empty when no trade date bundle or no axis is available.
        final String tradeDateRange = getTradeDateRange(exchangeID, instrumentID, tradeTime);

        String tradeCodeText = instrumentID;
        String marketName = contract.getExchangeName();

        quoteName.setText(variety);
        tradeUnit.setText(tradeUnitText);
        priceUnit.setText(priceUnitText);
        ContractInfoView.this.minPriceChange.setText(minPriceChangeText);
        ContractInfoView.this.tradeDate.setText(tradeDateRange);
        ContractInfoView.this.tradeCode.setText(tradeCodeText);
        ContractInfoView.this.marketName.setText(marketName);
    }

    /**
     * 最小变动价位
     */
    private String getMinPriceChangeText(ContractStaticData contract) {
        // A fixed text is returned for one name prefix; another prefix forces zero decimals, and
        // all other contracts use the static data's decimal count.
        if(contract.getInstrumentName().startsWith("胶板")){
            return "0.05";
        }
        int decimal = contract.getPriceDecimalBitNum();
        if (contract.getInstrumentName().startsWith("淀粉")) {
            decimal = 0;
        }
        return DecimalUtils.toScaledString(contract.getMinPriceChange(), decimal);
    }

    private String adjustPriceUnit(ContractStaticData contract, String priceUnitText) {
        if (contract.getInstrumentName().startsWith("鸡蛋")) {
            priceUnitText = ("元/500千克");
        }
        return priceUnitText;
    }

    private String getTradeDateRange(String exchangeID, String instrumentID,
                                     TradeTime tradeTime) {
        DateTime lastTradeDate;
        DateTime tradeDate;
        // A new model is created on each call, and a null bundle ends with an empty string.
        LastTradeDateModel model = new LastTradeDateModel();
        TradeDateBundle bundle = model.getTradeDateBundle(exchangeID, instrumentID);
        if (bundle != null) {
            lastTradeDate = bundle.lastTradeDate;
            tradeDate = bundle.tradeDate;
        } else {
            return "";
        }

        // The axis is built from the contract's timezone, the current and last trade dates and the
        // formatted session duration; a null axis yields an empty string.
        TradingTimeAxis axis = TradingTimeAxis.create(tradeTime.getTimezone(), tradeDate, lastTradeDate,
                tradeTime.getFormatDuration());

        if (axis == null) return "";

        final DateTime startOfDay = axis.getStartDay();

        final StringBuilder sb = new StringBuilder("");
        final DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm");
        // The current-day label is written once, before the first span that starts on or after the
        // axis start day, while each earlier span gets its own previous-day label.
        boolean isToday = false;
        final List<TradingTimeAxis.TradeSpan> tradeSpanList = axis.getSpans();

        final int size = tradeSpanList == null ? 0 : tradeSpanList.size();

        for (int i = 0; i < size; i++) {
            final TradingTimeAxis.TradeSpan tradeSpan = tradeSpanList.get(i);
            final DateTime start = tradeSpan.getStart();
            // The span's start is compared at midnight with the axis start day; for spans
            // 21:00-23:00 on the prior day, then 09:00-10:15 and 10:30-11:30, the output is the
            // previous-day label with 21:00-23:00, then the current-day label with 09:00-10:15,
            // then 10:30-11:30 alone.
            if (start.withTimeAtStartOfDay().isBefore(startOfDay)) {
                sb.append("前一个交易日");
            } else {
                if (!isToday) {
                    sb.append("本交易日");
                    isToday = true;
                }
            }
            sb.append(tradeSpan.getStart().toString(formatter));
            sb.append("-");
            sb.append(tradeSpan.getEnd().toString(formatter));
            // Lines are separated by newlines, with none after the last span.
            if (i < size - 1) {
                sb.append("\n");
            }
        }
        return sb.toString();
    }
}
