/* Stand-in for the Aliyun feedback SDK (not served by the registry): no feedback service here. */
package com.alibaba.sdk.android.feedback.xblink.bridge;

/** Answers a call from the page's script. */
public interface BridgeCallback {
    void sendResult(HybridResult result);

    void complete();
}
