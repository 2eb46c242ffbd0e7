/*
 * Sends the global search request for one result type, keyword and result window, and delivers the
 * response on the Android main thread.
 */
package com.soltetec.newstar.module.search;

import com.nortevio.mvp.framework.model.ModelBase;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.search.SearchResult;

public class SearchModel extends ModelBase{
    /**
     * 全局搜索接口（按类型进行搜索）
     */
    public rx.Observable<Result<SearchResult>> querySearch(SearchType searchType, String keyWord, int offset, int limit) {
        // The type's filter string is sent, for example "stock,plate,news" for SUMMARY. offset and
        // limit pass through unchanged.
        return HttpApiFactory.getNewStockApi()
                .querySearchResult(searchType.filter,keyWord,offset,limit)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());

    }
}
