/*
 * Extends the optional-stock model with a request for the current user's follow list, whose total
 * the presenter shows on the me screen.
 */
package com.soltetec.newstar.module.me.home;

import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.quote.optional.OptionalModel;
import com.soltetec.newstar.support.utils.AppUtils;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.MyfocusInfo;
import com.sina.ggt.httpprovider.data.Result;

import rx.Observable;

public class MeFocusModel extends OptionalModel {

    public Observable<Result<MyfocusInfo>> fetchFocusList() {
        // Sends the user id, the app timeout in seconds as a string, and the fixed arguments 0 and
        // 20, then delivers the result on the Android main thread so subscribers can update views
        // directly.
        return HttpApiFactory.getNewStockApi().getFocusList(UserHelper.getInstance().getUserId(),
                String.valueOf(AppUtils.getTimeoutSeconds()), 0, 20)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

}
