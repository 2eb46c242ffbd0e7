/*
 * Screen states the stock presenter drives: loading while the request runs, then error, empty, or
 * the quotations to list.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect.unauthorized;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.nortevio.ngt.quotation.data.Quotation;

import java.util.List;

interface MultiaspectStockView extends ViewCallback {

    void showLoading();
    void showError();
    void showEmpty();
    void showQuotes(List<Quotation> quotations);

}
