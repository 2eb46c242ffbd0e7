/*
 * View contract through which the presenter delivers a newest-news response to the screen.
 */
package com.soltetec.newstar.module.godeye.news;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.sina.ggt.httpprovider.data.godeye.GodEyeNewestResult;

public interface GodEyeNewsView extends ViewCallback {

    void showNewest(GodEyeNewestResult godEyeNewestResult);
}
