/*
 * Callback through which GodEyeDetailPresenter delivers the fetched risk blacklist to the detail
 * screen.
 */
package com.soltetec.newstar.module.godeye.detail;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.sina.ggt.httpprovider.data.godeye.GodEyeDetailBlackListResult;

public interface GodEyeDetailView extends ViewCallback {
    void showBlackList(GodEyeDetailBlackListResult result);
}
