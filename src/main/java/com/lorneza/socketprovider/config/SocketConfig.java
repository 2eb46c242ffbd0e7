/*
 * Connection settings with public defaults: enabled, up to 10 retries, a 5000 ms timeout and
 * reconnection turned on; shouldReconnect reports the reconnect field.
 */
package com.lorneza.socketprovider.config;

import com.nortevio.socket.core.ConnectionConfig;

public class SocketConfig extends ConnectionConfig {

    public boolean enabled = true;
    public int maxRetries = 10;
    public long timeoutMillis = 5 * 1000;
    public boolean reconnect = true;

    @Override
    public boolean shouldReconnect() {
        return reconnect;
    }
}
