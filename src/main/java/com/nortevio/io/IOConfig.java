/*
 * Holds a dispatcher's switches and limits as plain fields, read through getters only.
 */
package com.nortevio.io;

/**
 * Settings of a dispatcher. By default it is online with its heartbeat on; failed packages are
 * handed back at once (no retries) and no package waits for an answer with a timeout.
 */
public class IOConfig {
    private boolean online = true;
    private boolean heartBeat = true;
    private boolean retryEnabled = false;
    /**
     * Number of resends allowed; the default is 3.
     */
    private int retryLimit = 3;
    private boolean timeoutEnabled = false;
    /**
     * 20000 ms, that is 20 seconds.
     */
    private long timeoutMillis = 20000L;

    public boolean isOnline() {
        return online;
    }

    public boolean isHeartBeat() {
        return heartBeat;
    }

    public boolean isRetryEnabled() {
        return retryEnabled;
    }

    public int getRetryLimit() {
        return retryLimit;
    }

    public boolean isTimeoutEnabled() {
        return timeoutEnabled;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }
}
