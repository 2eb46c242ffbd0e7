/*
 * Callback that the presenter uses to show ZT gene data once it loads.
 */
package com.soltetec.newstar.module.quote.detail.individual;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.sina.ggt.httpprovider.data.ZTGeneData;

public interface IndividualView extends ViewCallback {
    void showZTGene(ZTGeneData data);
}
