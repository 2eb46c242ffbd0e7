/*
 * Callbacks the presenter drives to show loading, an error, the empty state, or a sorted quotation
 * list.
 */
package com.soltetec.newstar.module.quote.select.hotnugget;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.nortevio.ngt.quotation.data.Quotation;

import java.util.List;

public interface HotNuggetView extends ViewCallback {

    void showQuotes(List<Quotation> quotes);

    void showLoading();

    void showError();

    void showEmpty();
}
