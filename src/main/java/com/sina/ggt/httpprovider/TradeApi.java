package com.sina.ggt.httpprovider;

/**
 * Service of the TRADE server. No request of it is made in the app yet.
 */
public interface TradeApi {
}
