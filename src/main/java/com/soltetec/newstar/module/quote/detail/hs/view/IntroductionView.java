/*
 * Callbacks HsIntroductionPresenter uses to fill an introduction screen section by section, plus
 * error and loading states.
 */
package com.soltetec.newstar.module.quote.detail.hs.view;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.sina.ggt.httpprovider.HsCompanyMasterResult;
import com.sina.ggt.httpprovider.data.quote.HsIntroduceResult;

import java.util.List;

/**
 * clearContent is called before any section on each good introduction reply, and business
 * compositions arrive with their color already set.
 */
public interface IntroductionView extends ViewCallback {

    void showMainIndex(HsIntroduceResult.HsIntroduce.MainIndex mainIndex);

    void showCompanyProfile(HsIntroduceResult.HsIntroduce.CompanyProfile companyProfile);

    void showShareholderEquity(HsIntroduceResult.HsIntroduce.ShareholderEquity shareholderEquity);

    void showDividends(List<HsIntroduceResult.HsIntroduce.DividendsDistribution> dividendsDistributions);

    void clearContent();

    void showBusinessCompositions(List<HsIntroduceResult.HsIntroduce.MainBusinessComposition> businessCompositions);

    void showError();

    void showLoading();

    void showCompanyMaster(List<HsCompanyMasterResult.HsCompanyMaster> corpManagerList);
}
