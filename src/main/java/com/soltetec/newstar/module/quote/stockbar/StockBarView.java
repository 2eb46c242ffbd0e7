/*
 * Empty view contract for the stock bar screen, extending ViewCallback.
 */
package com.soltetec.newstar.module.quote.stockbar;

import com.nortevio.mvp.framework.callback.ViewCallback;

public interface StockBarView extends ViewCallback {
}
