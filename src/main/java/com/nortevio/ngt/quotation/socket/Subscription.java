/*
 * Holds the codes one subscription added and passes them once to the shared socket's unsubscribe;
 * later calls do nothing.
 */
package com.nortevio.ngt.quotation.socket;

public class Subscription {
    private String[] codes;

    public final void setCodes(String... codes) {
        this.codes = codes;
    }

    /**
     * 取消订阅该品种的实时报价
     */
    public void unsubscribe() {
        if (codes != null && codes.length > 0) {
            QuotationSocket.getInstance().unsubscribe(codes);
            codes = null;
        }
    }


}
