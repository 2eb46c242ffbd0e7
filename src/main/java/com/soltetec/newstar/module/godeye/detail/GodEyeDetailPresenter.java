/*
 * Fetches the risk blacklist for one stock and hands it to the view on the main thread.
 * loadBlackList sends no request when stockHot is null; otherwise it calls the API and forwards
 * each result to GodEyeDetailView.showBlackList, while errors go only to BaseSubscriber's default
 * handling.
 */
package com.soltetec.newstar.module.godeye.detail;

import com.nortevio.appframework.Presenter;
import com.soltetec.newstar.module.godeye.main.GodEyeHomeContract;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.godeye.GodEyeDetailBlackListResult;
import com.sina.ggt.httpprovider.data.godeye.GodEyeHomeResult;

import rx.android.schedulers.AndroidSchedulers;

public class GodEyeDetailPresenter extends Presenter<GodEyeHomeContract, GodEyeDetailView> {
    public GodEyeDetailPresenter(GodEyeHomeContract contract, GodEyeDetailView view) {
        super(contract, view);
    }

    public void loadBlackList(String userId, GodEyeHomeResult.StockHot stockHot) {
        if(stockHot == null)return;
        String ex = stockHot.exchange;
        // The embedded stock's exchange, when present, overrides stockHot's own exchange; all
        // other request fields come from stockHot.
        if(stockHot.stock != null){
            ex = stockHot.stock.exchange;
        }
        HttpApiFactory.getGodEyeApi()
                .getGodEyeDetailBlackListData(userId, stockHot.ei, ex, stockHot.market, stockHot.code, stockHot.name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GodEyeDetailBlackListResult>() {

                    @Override
                    public void onNext(GodEyeDetailBlackListResult godEyeDetailBlackListResult) {
                        showResult(godEyeDetailBlackListResult);
                    }

                    public void showResult(GodEyeDetailBlackListResult godEyeDetailBlackListResult) {
                        view.showBlackList(godEyeDetailBlackListResult);
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                    }
                });
    }
}
