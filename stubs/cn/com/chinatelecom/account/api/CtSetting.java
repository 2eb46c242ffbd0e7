/* Stand-in for the China Telecom one-key login SDK (not served by the registry): answers as a device without a China Telecom network. */
package cn.com.chinatelecom.account.api;

/** Timeouts of a request, in milliseconds. */
public class CtSetting {
    private final int connTimeout;
    private final int readTimeout;
    private final int totalTimeout;

    public CtSetting(int connTimeout, int readTimeout, int totalTimeout) {
        this.connTimeout = connTimeout;
        this.readTimeout = readTimeout;
        this.totalTimeout = totalTimeout;
    }
}
