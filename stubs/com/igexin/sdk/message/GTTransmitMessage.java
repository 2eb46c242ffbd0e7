/* Stand-in for the Getui push SDK (not served by the registry): no push server here. */
package com.igexin.sdk.message;

/** A pass-through message: the app's own payload. */
public class GTTransmitMessage extends GTPushMessage {
    private final byte[] payload;

    public GTTransmitMessage(String appid, String taskId, String messageId, String pkgName, String clientId, byte[] payload) {
        super(appid, taskId, messageId, pkgName, clientId);
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
