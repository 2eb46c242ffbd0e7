/*
 * Turns instruments into ContractInfo quote requests built from each one's exchange name,
 * instrument id and exchange id. toUnregisteredQuotes keeps only instruments whose quote
 * QuoteTimeHelper reports as not updated today. toQuotes converts every instrument that has static
 * data.
 */
package com.soltetec.newstar.module.contact.helper;

import com.nortevio.quotation.ContractInfo;
import com.nortevio.quotation.QuoteTimeHelper;
import com.quarinex.Contract.model.ContractStaticData;
import com.quarinex.Contract.model.InstrumentInfo;

import java.util.ArrayList;
import java.util.List;

public class ContractQuoteConverter {

    /**
     * Elements must be non-null. Instruments without static data are skipped, and an empty input
     * gives an empty list.
     */
    public static List<ContractInfo> toUnregisteredQuotes(List<InstrumentInfo> instruments) {

        List<ContractInfo> quotes = new ArrayList<>();

        for (InstrumentInfo info : instruments) {

            ContractStaticData staticData = info.getStaticData();
            if (staticData != null) {
                if (!QuoteTimeHelper.isUpdatedToday(staticData.getExchangeID(), staticData.getInstrumentID())) {
                    quotes.add(new ContractInfo(staticData.getExchangeName(), staticData.getInstrumentID(), staticData.getExchangeID()));
                }
            }
        }
        return quotes;
    }

    public static List<ContractInfo> toQuotes(List<InstrumentInfo> instruments) {

        List<ContractInfo> quotes = new ArrayList<>();

        for (InstrumentInfo info : instruments) {
            // Null instruments and instruments without static data are skipped, so the result can
            // be shorter than the input.
            if (info != null) {
                ContractStaticData staticData = info.getStaticData();
                if (staticData != null) {
                    quotes.add(new ContractInfo(staticData.getExchangeName(), staticData.getInstrumentID(), staticData.getExchangeID()));
                }
            }

        }
        return quotes;
    }
}
