/* Stand-in for the Getui push SDK (not served by the registry): no push server here. */
package com.igexin.sdk.message;

/** A notification the SDK showed itself. */
public class GTNotificationMessage extends GTPushMessage {
    public GTNotificationMessage(String appid, String taskId, String messageId, String pkgName, String clientId) {
        super(appid, taskId, messageId, pkgName, clientId);
    }
}
