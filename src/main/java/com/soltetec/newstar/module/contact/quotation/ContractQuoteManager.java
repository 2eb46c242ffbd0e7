/*
 * Every caller shares the one instance in INSTANCE, and all of them use its single current client.
 * setServer replaces that client, and init sets the context on whichever client exists at that
 * moment, so setServer has to come before init. subscribe and request both make the same send with
 * no emitter. requestQuote passes an Rx emitter so the reply reaches its subscriber. Every send
 * carries CLIENT_ID.
 */
package com.soltetec.newstar.module.contact.quotation;

import android.content.Context;

import com.nortevio.quotation.ContractInfo;
import com.nortevio.quotation.ContractMessageCenter;
import com.nortevio.quotation.QuoteClient;
import com.nortevio.quotation.QuoteRequestOptions;
import com.nortevio.quotation.QuoteResult;
import com.nortevio.quotation.QuoteType;

import io.reactivex.Observable;

import java.util.List;

import quote.Service;
import socket.client.ClientConfig;

/**
 * The app's contract quote connection: one QuoteClient, connected by getQuote; subscriptions and
 * requests go through it, and the quotes that come back reach the listener given to init through
 * ContractMessageCenter.
 */
public class ContractQuoteManager {

    private static final String CLIENT_ID = "contract";
    private static final ContractQuoteManager INSTANCE = new ContractQuoteManager();

    /**
     * Built with QuoteClient's default settings; setServer swaps it for one aimed at a given host
     * and port.
     */
    private QuoteClient client = new QuoteClient();

    public static ContractQuoteManager getInstance() {
        return INSTANCE;
    }

    /** Connects to the quote server at host:port from then on. */
    public void setServer(String host, int port) {
        client = new QuoteClient(null, new ClientConfig(host, port));
    }

    public void init(Context context, ContractQuoteListener listener) {
        // The application context keeps this process-wide singleton from holding on to an
        // activity.
        client.setContext(context.getApplicationContext());
        ContractMessageCenter.getInstance().addListener(listener);
    }

    /** Connects; errors (no quote server) reach the subscriber. */
    public Observable<QuoteResult> getQuote(int code) {
        return client.fetch(code);
    }

    public void subscribe(QuoteType type, Service.SubType subType, List<ContractInfo> contracts, Service.PeriodType period, long start, long end) {
        client.sendRequest(type, CLIENT_ID, subType, contracts, period, start, end, null);
    }

    public void request(QuoteType type, Service.SubType subType, List<ContractInfo> contracts, Service.PeriodType period, long start, long end) {
        subscribe(type, subType, contracts, period, start, end);
    }

    /** A request whose answer (a K-line series) comes back through the observable. */
    public Observable<QuoteRequestOptions.QuoteRequestParams> requestQuote(QuoteType type, Service.SubType subType, List<ContractInfo> contracts, Service.PeriodType period, long start, long end) {
        // Observable.create runs its callback on each subscribe, so nothing is sent until someone
        // subscribes, and each extra subscriber sends the request again.
        return Observable.create(emitter -> client.sendRequest(type, CLIENT_ID, subType, contracts, period, start, end, emitter));
    }
}
