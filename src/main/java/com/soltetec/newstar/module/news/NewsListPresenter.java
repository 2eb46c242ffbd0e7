/*
 * Declares the contract for loading a stock's news list as an Observable.
 */
package com.soltetec.newstar.module.news;

import com.nortevio.mvp.framework.model.ModelBase;
import com.sina.ggt.httpprovider.data.StockNews;

import java.util.List;

import rx.Observable;

public abstract class NewsListPresenter extends ModelBase {
    public abstract Observable<List<StockNews>> getNewsList(String code, long timeChoose);
}
