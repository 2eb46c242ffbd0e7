/*
 * Turns pushed tick quotes into TickDetailData for one contract and passes them to the view. When
 * the view becomes visible it registers as a quote listener and subscribes to TICK quotes for the
 * contract; when it becomes invisible it unregisters and unsubscribes, so the two calls stay
 * paired. storeContract must run before onFirstVisible, which hands the contract to the base class
 * and creates the tick builder that onMessage needs.
 */
package com.soltetec.newstar.module.contact.detail.tickdetail;

import com.nortevio.quotation.ContractMessageCenter;
import com.nortevio.quotation.QuoteRequestOptions;
import com.nortevio.quotation.QuoteSnapshot;
import com.nortevio.quotation.QuoteType;
import com.quarinex.Contract.model.InstrumentInfo;
import com.google.common.collect.Lists;
import com.soltetec.newstar.module.contact.detail.model.BaseContractPresenter;
import com.soltetec.newstar.module.contact.detail.model.LastTradeDateModel;
import com.soltetec.newstar.module.contact.detail.tickdetail.data.TickDetailData;
import com.soltetec.newstar.module.contact.helper.ContractQuoteConverter;
import com.soltetec.newstar.module.contact.quotation.ContractQuoteManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import quote.Service;
import com.lorneza.app.stock.protobuf.quote.TickOuterClass;

public class TickDetailPresenter extends BaseContractPresenter<TickDetailView2> implements ContractMessageCenter.QuoteListener {

    private TickDetailData.Builder tickBuilder;

    public TickDetailPresenter(LastTradeDateModel lastTradeDateModel, TickDetailView2 view) {
        super(lastTradeDateModel, view);
    }

    /**
     * Sets the contract field from the base class, which setVisible and setInvisible use to build
     * their quote requests.
     */
    public void storeContract(InstrumentInfo contract) {
        this.contract = contract;
    }

    @Override
    public void onMessage(QuoteRequestOptions.QuoteRequestParams params) {
        // Only TICK messages are handled; the payload of other types is never cast.
        if (params.type != QuoteType.TICK) {
            return;
        }
        @SuppressWarnings("unchecked")
        ConcurrentLinkedQueue<TickOuterClass.Tick> newTicks = (ConcurrentLinkedQueue<TickOuterClass.Tick>) params.payload;
        // Skips empty queues and messages whose name and detail do not match this presenter's
        // contract.
        if (!newTicks.isEmpty() && isSameContract(params.name, params.detail)) {
            List<TickDetailData> result = new ArrayList<>();
            for (TickOuterClass.Tick tick : newTicks) {
                // The one builder is reused for every tick, given the contract's static data each
                // time before it builds.
                TickDetailData bindedTick = tickBuilder.withStaticData(contract.getStaticData()).build(tick);
                result.add(bindedTick);
            }
            view.showTicks(result);
        }
    }

    @Override
    public void onSnapshotUpdated(String instrumentId, String instrumentName, QuoteSnapshot snapshot) {
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        setContract(contract);
        // The builder is created here, so a tick message that arrived before the first visibility
        // would find it null.
        tickBuilder = new TickDetailData.Builder();
    }

    @Override
    public void setVisible() {
        super.setVisible();
        ContractMessageCenter.getInstance().addListener(this);

        // Asks for a TICK subscription (SubOn) for just this contract.
        ContractQuoteManager.getInstance().request(QuoteType.TICK,
                Service.SubType.SubOn,
                ContractQuoteConverter.toQuotes(Lists.newArrayList(contract)),
                null,0, 0);
    }

    @Override
    public void setInvisible() {
        super.setInvisible();
        ContractMessageCenter.getInstance().removeListener(this);
        // Sends SubOff for the same contract list that setVisible subscribed, after the listener
        // is removed.
        ContractQuoteManager.getInstance().request(QuoteType.TICK,
                Service.SubType.SubOff,
                ContractQuoteConverter.toQuotes(Lists.newArrayList(contract)),
                null,0, 0);
    }
}
