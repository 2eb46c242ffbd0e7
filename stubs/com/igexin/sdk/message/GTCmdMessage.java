/* Stand-in for the Getui push SDK (not served by the registry): no push server here. */
package com.igexin.sdk.message;

/** Result of a command sent to the push server; the action tells which. */
public class GTCmdMessage {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
