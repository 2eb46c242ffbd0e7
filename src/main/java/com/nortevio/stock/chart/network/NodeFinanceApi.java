/*
 * Declares no endpoints; its simple name keys entries in the BaseUrls maps.
 */
package com.nortevio.stock.chart.network;

public interface NodeFinanceApi {

}
