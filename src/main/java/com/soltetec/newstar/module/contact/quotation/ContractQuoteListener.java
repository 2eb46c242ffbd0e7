/*
 * Implements ContractMessageCenter's quote callbacks purely as log output. Each callback turns its
 * arguments into one debug line under the tag ContractQuote, or returns without reading them when
 * logging is off.
 */
package com.soltetec.newstar.module.contact.quotation;

import com.nortevio.logutil.LogUtil;
import com.nortevio.quotation.ContractMessageCenter;
import com.nortevio.quotation.QuoteRequestOptions;
import com.nortevio.quotation.QuoteSnapshot;

/**
 * Listens to every contract quote that arrives; with logging on it writes each one to the log.
 */
public class ContractQuoteListener implements ContractMessageCenter.QuoteListener {

    /**
     * Fixed at construction with no setter, so changing it means building and adding another
     * listener.
     */
    private final boolean logging;

    public ContractQuoteListener(boolean logging) {
        this.logging = logging;
    }

    @Override
    public void onMessage(QuoteRequestOptions.QuoteRequestParams params) {
        if (logging) {
            LogUtil.debugWithTag("ContractQuote", params.type + " " + params.name + " " + params.detail);
        }
    }

    @Override
    public void onSnapshotUpdated(String name, String detail, QuoteSnapshot snapshot) {
        if (logging) {
            LogUtil.debugWithTag("ContractQuote", "snapshot " + name + " " + detail);
        }
    }
}
