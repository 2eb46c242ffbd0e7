/*
 * Holds the server host and port, both fixed at construction, plus a connect timeout and reconnect
 * delay that have defaults and chained setters.
 */
package socket.client;

/** Where the client connects, and how long it waits before a reconnect. */
public class ClientConfig {
    private final String host;
    private final int port;
    /**
     * In milliseconds; Connection.open passes it to Socket.connect. The default is 10000.
     */
    private int connectTimeout = 10000;
    /**
     * In milliseconds; Connection.scheduleReconnect waits this long before calling the client's
     * reconnect. The default is 3000.
     */
    private long reconnectDelay = 3000;

    public ClientConfig(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public ClientConfig setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public long getReconnectDelay() {
        return reconnectDelay;
    }

    public ClientConfig setReconnectDelay(long reconnectDelay) {
        this.reconnectDelay = reconnectDelay;
        return this;
    }
}
