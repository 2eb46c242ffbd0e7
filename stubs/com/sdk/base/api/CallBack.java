/* Stand-in for the China Unicom one-key login SDK (not served by the registry): answers as a device without a China Unicom network. */
package com.sdk.base.api;

public interface CallBack<T> {
    void onSuccess(int resultCode, String resultDesc, int operatorType, T result, String transId);

    void onFailed(int resultCode, int operatorType, String resultDesc, String transId);
}
