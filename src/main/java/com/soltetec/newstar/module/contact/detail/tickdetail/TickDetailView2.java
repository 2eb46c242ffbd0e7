/*
 * Lets the tick presenter hand its converted tick rows to the view through showTicks.
 */
package com.soltetec.newstar.module.contact.detail.tickdetail;

import com.nortevio.mvp.frameworks.view.MvpView;
import com.soltetec.newstar.module.contact.detail.tickdetail.data.TickDetailData;

import java.util.List;

public interface TickDetailView2 extends MvpView {

    void showTicks(List<TickDetailData> lastTicks);
}
