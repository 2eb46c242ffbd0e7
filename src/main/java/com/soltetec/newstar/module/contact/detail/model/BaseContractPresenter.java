/*
 * Keeps the contract shown by a detail screen and drives its quote subscriptions through the
 * shared ContractQuoteManager, with LastTradeDateModel as the model. A contract must be set with
 * setContract before subscribe is called. Each subscribe first releases the prior subscription,
 * then records which contract it subscribed, so that unsubscribe releases that contract even after
 * setContract has swapped in another.
 */
package com.soltetec.newstar.module.contact.detail.model;

import com.nortevio.mvp.frameworks.VisiblePresenter;
import com.nortevio.mvp.frameworks.view.MvpView;
import com.nortevio.quotation.ContractInfo;
import com.nortevio.quotation.QuoteType;
import com.quarinex.Contract.model.InstrumentInfo;
import com.google.common.collect.Lists;
import com.soltetec.newstar.module.contact.helper.ContractQuoteConverter;
import com.soltetec.newstar.module.contact.quotation.ContractQuoteManager;

import java.util.List;

import quote.Service;

public class BaseContractPresenter<V extends MvpView> extends VisiblePresenter<LastTradeDateModel, V> {
    protected InstrumentInfo contract;
    /**
     * Contract whose quotes are currently subscribed; null when nothing is subscribed or after
     * unsubscribe.
     */
    private InstrumentInfo subscribedContract;

    public BaseContractPresenter(LastTradeDateModel model, V view) {
        super(model, view);
    }

    /**
     * A null argument is ignored, so the previously set contract stays in place.
     */
    public void setContract(InstrumentInfo info) {
        if (info == null) {
            return;
        }
        this.contract = info;
    }

    /**
     * False when no contract is set; both the market id and the instrument id must match.
     */
    protected boolean isSameContract(String marketId, String instrumentId) {
        return contract != null && contract.getMarketId().equals(marketId) && contract.getInstrumentID().equals(instrumentId);
    }

    protected void subscribe() {
        // Releasing first keeps at most one contract subscribed when the contract changes between
        // calls.
        unsubscribe();
        subscribedContract = contract;
        List<InstrumentInfo> instrumentList = Lists.newArrayList(contract);
        // The same single-contract list is converted two ways: the unregistered form gets a
        // STATISTIC request with SubNone over the range 0 to Long.MAX_VALUE, and the regular form
        // gets SubOn for five quote types.
        List<ContractInfo> oneMinQuoteInstruments = ContractQuoteConverter.toUnregisteredQuotes(instrumentList);
        List<ContractInfo> otherQuoteInstruments = ContractQuoteConverter.toQuotes(instrumentList);
        ContractQuoteManager.getInstance().subscribe(QuoteType.STATISTIC, Service.SubType.SubNone, oneMinQuoteInstruments, null, 0, Long.MAX_VALUE);
        ContractQuoteManager.getInstance().subscribe(QuoteType.STATISTIC, Service.SubType.SubOn, otherQuoteInstruments, null, 0, 0);
        ContractQuoteManager.getInstance().subscribe(QuoteType.DYNA_DATA, Service.SubType.SubOn, otherQuoteInstruments, null, 0, 0);
        ContractQuoteManager.getInstance().subscribe(QuoteType.INSTRUMENTSTATUS, Service.SubType.SubOn, otherQuoteInstruments, null, 0, 0);
        ContractQuoteManager.getInstance().subscribe(QuoteType.MMP, Service.SubType.SubOn, otherQuoteInstruments, null, 0, 0);
        ContractQuoteManager.getInstance().subscribe(QuoteType.TICK, Service.SubType.SubOn, otherQuoteInstruments, null, 0, 0);
    }

    protected void unsubscribe() {
        // Falls back to the current contract when nothing was recorded, so a call before any
        // subscribe still sends SubOff for it; SubOff goes out for the same five types that
        // subscribe turned on.
        InstrumentInfo target = subscribedContract != null ? subscribedContract : contract;
        subscribedContract = null;
        List<ContractInfo> uns = ContractQuoteConverter.toQuotes(Lists.newArrayList(target));
        ContractQuoteManager.getInstance().subscribe(QuoteType.STATISTIC, Service.SubType.SubOff, uns, null, 0, 0);
        ContractQuoteManager.getInstance().subscribe(QuoteType.DYNA_DATA, Service.SubType.SubOff, uns, null, 0, 0);
        ContractQuoteManager.getInstance().subscribe(QuoteType.INSTRUMENTSTATUS, Service.SubType.SubOff, uns, null, 0, 0);
        ContractQuoteManager.getInstance().subscribe(QuoteType.MMP, Service.SubType.SubOff, uns, null, 0, 0);
        ContractQuoteManager.getInstance().subscribe(QuoteType.TICK, Service.SubType.SubOff, uns, null, 0, 0);
    }
}
