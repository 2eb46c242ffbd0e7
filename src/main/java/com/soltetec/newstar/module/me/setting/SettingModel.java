/*
 * Supplies the presenter's logout request: it sends the given token and the app's timeout seconds
 * to the user-info API and returns the request's Observable.
 */
package com.soltetec.newstar.module.me.setting;

import com.nortevio.mvp.framework.model.ModelBase;
import com.soltetec.newstar.support.utils.AppUtils;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.Result;

import rx.Observable;

public class SettingModel extends ModelBase {

    public Observable<Result> logout(String token) {
        return HttpApiFactory.getGGTUserInfoApi().logout(token, AppUtils.getTimeoutSeconds());
    }

}
