/*
 * Callbacks FundPresenter uses: loading before a request, then either the fund list or an error;
 * there is no call to hide loading.
 */
package com.soltetec.newstar.module.quote.detail.hs.view;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.sina.ggt.httpprovider.data.quote.HsFundResult;

import java.util.List;

public interface FundView extends ViewCallback {

    /**
     * 加载中
     */
    void showLoading();

    /**
     * 展示资金流向数据
     */
    void showFunds(List<HsFundResult.HsFundInfo> fundInfos);

    /**
     * 显示报错页面
     */
    void showError();
}
