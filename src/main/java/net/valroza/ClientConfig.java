/*
 * Abstract client settings: the constructor stores a timeout in seconds and a buffer size, and
 * subclasses supply the name, buffer size and enabled flag that BaseClient.connect reads.
 */
package net.valroza;

public abstract class ClientConfig {
    /**
     * The default of 30 is always replaced by the constructor argument.
     */
    private long timeoutSeconds = 30;
    private String clientName = "SocketClient";
    private int bufferSize;

    /**
     * @param timeoutSeconds 超时时间（秒）
     * @param bufferSize     缓冲区大小
     */
    protected ClientConfig(int timeoutSeconds, int bufferSize) {
        this.timeoutSeconds = timeoutSeconds;
        this.bufferSize = bufferSize;
    }

    public abstract String getClientName();

    public abstract int getBufferSize();

    public abstract boolean isEnabled();
}
