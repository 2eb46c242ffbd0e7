/*
 * Supplies the AI stock-examination list. fetchStarStocks asks the Mars API for star stocks with
 * the "A" argument and delivers the results on the Android main thread, so subscribers can update
 * views directly.
 */
package com.soltetec.newstar.module.quote.select.examine.model;

import com.nortevio.mvp.framework.model.Model2;
import com.soltetec.newstar.module.api.ApiFactory;
import com.sina.ggt.httpprovider.data.quote.select.StarStockResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AiExamineModel implements Model2 {
    public AiExamineModel() {
    }

    /**
     * 获取ai考股的数据
     */
    public Observable<StarStockResult> fetchStarStocks() {
        return ApiFactory.getMarsApi()
                .getAIStarStock("A")
                .observeOn(AndroidSchedulers.mainThread());
    }

}
