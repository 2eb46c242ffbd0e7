/* Stand-in for the China Telecom one-key login SDK (not served by the registry): answers as a device without a China Telecom network. */
package cn.com.chinatelecom.account.api;

public interface ResultListener {
    void onResult(String result);
}
