/* Stand-in for the Getui push SDK (not served by the registry): no push server here. */
package com.igexin.sdk.message;

/** Result of setting tags. */
public class SetTagCmdMessage extends GTCmdMessage {
    private final String sn;
    private final String code;

    public SetTagCmdMessage(String sn, String code) {
        super(10009);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
