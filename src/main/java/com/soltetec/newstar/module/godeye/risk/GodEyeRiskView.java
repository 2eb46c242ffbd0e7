/*
 * Callback through which the presenter delivers the watchlist risk reply.
 */
package com.soltetec.newstar.module.godeye.risk;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.sina.ggt.httpprovider.data.godeye.GodEyeOptionalResult;

public interface GodEyeRiskView extends ViewCallback {
    void showOptionalResult(GodEyeOptionalResult optionalResult);
}
