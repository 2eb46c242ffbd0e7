/*
 * Builds the request for one page of a column's news for the current user, with at most 20 items
 * per page, and moves results onto the Android main thread.
 */
package com.soltetec.newstar.module.message.officialAccounts

import android.text.TextUtils
import com.nortevio.mvp.framework.model.ModelBase
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.support.utils.AppUtils
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.ApplicationListInfo
import com.sina.ggt.httpprovider.data.Result
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class OfficialAccountsMsgModel : ModelBase() {

    fun loadColumnNews(columnCode: String, sortTimestamp: String): Observable<Result<List<ApplicationListInfo>>> {
        val newStockApi = HttpApiFactory.getNewStockApi()
        // An empty sortTimestamp is sent as null. Any other value is passed through as the paging
        // key, which the presenter takes from the last item's showTime.
        return if (TextUtils.isEmpty(sortTimestamp))
            newStockApi.getColumnNewsListInfo(columnCode, UserHelper.getInstance().userId, null, 20, AppUtils.getTimeoutSeconds().toString())
                    .observeOn(AndroidSchedulers.mainThread())
        else
            newStockApi.getColumnNewsListInfo(columnCode, UserHelper.getInstance().userId, sortTimestamp, 20, AppUtils.getTimeoutSeconds().toString())
                    .observeOn(AndroidSchedulers.mainThread())
    }
}
