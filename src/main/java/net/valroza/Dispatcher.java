/*
 * Routes each packet that a BaseClient's connection reads, in a fixed order, through a shared
 * filter chain, an optional response handler and finally the client itself.
 */
package net.valroza;

import net.transport.Packet;

/**
 * Takes each packet the client's connection reads: the filter chain sees it first (a filter that
 * returns true consumes it), then the response handler, then the client's onPacketReceived.
 */
public class Dispatcher {
    private final BaseClient client;
    private final FilterChain filterChain = new FilterChain();
    private ResponseHandler responseHandler;

    public Dispatcher(BaseClient client) {
        this.client = client;
    }

    public FilterChain getFilterChain() {
        return filterChain;
    }

    public void setResponseHandler(ResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }

    public void dispatch(Packet packet) {
        // A null packet is dropped silently. A filter that returns true stops the packet here, so
        // neither the handler nor the client sees it.
        if (packet == null || filterChain.applyFilters(packet.getCommand(), packet)) return;
        // With no handler set, the packet goes straight to the client; a set handler does not stop
        // it from reaching the client.
        if (responseHandler != null) responseHandler.handleResponse(packet.getCommand(), packet.getBody(), packet);
        client.onPacketReceived(packet);
    }
}
