/*
 * Callback through which a presenter hands a capital analysis result to the screen for display.
 */
package com.soltetec.newstar.module.quote.detail.hkus.alarm;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.sina.ggt.httpprovider.data.quote.CapitalAnalysis;

public interface CapitalAnalysisView extends ViewCallback {

    void showCapitalAnalysis(CapitalAnalysis result);
}
