/*
 * Fetches the first page of news for a stock code and unwraps the server Result into a list. The
 * request uses the logged-in user's business type when it has one, and results are observed on the
 * Android main thread.
 */
package com.soltetec.newstar.module.news;

import com.soltetec.newstar.module.me.UserHelper;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.StockNews;

import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

public class NewsListPresenterImpl extends NewsListPresenter {

    @Override
    public Observable<List<StockNews>> getNewsList(String code, long timeChoose) {
        // Stays null when the user is logged out or has no attachment, and null is passed to the
        // API as-is.
        String businessType = null;
        if (UserHelper.getInstance().isLogin()) {
            if (UserHelper.getInstance().getUser().attachment != null) {
                businessType = UserHelper.getInstance().getUser().attachment.businessType;
            }
        }
        // Always asks for page 1 with 20 items. A timeChoose of 0 or less is sent as null, for
        // example 0 gives null and 1500 gives 1500.
        return HttpApiFactory.getNewStockApi()
                .getSubjectsNewsList(code, "com.sina.ggt", 1, 20, null, timeChoose > 0 ? timeChoose : null, businessType)
                .map(result -> toNewsList(result)).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A null Result gives the shared empty list, but a Result whose data is null still gives null.
     */
    private static List<StockNews> toNewsList(Result<List<StockNews>> result) {
        return result == null ? Collections.EMPTY_LIST : result.data;
    }
}
