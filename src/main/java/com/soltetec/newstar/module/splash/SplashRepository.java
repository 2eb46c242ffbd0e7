/*
 * Builds the splash banner request with fixed activity status, type, shown-status and package
 * values, plus the channel id and the user's hashed phone. Results are delivered on the Android
 * main thread.
 */
package com.soltetec.newstar.module.splash;

import com.nortevio.mvp.framework.model.ModelBase;
import com.soltetec.newstar.base.constants.AppConstants;
import com.soltetec.newstar.module.me.UserHelper;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.BannerResult;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SplashRepository extends ModelBase {

    public Observable<BannerResult> fetchBanners(String channelId) {
        // Falls back to an empty string when there is no current user, so the request still goes
        // out.
        String md5Phone = UserHelper.getInstance().getUser() != null ? UserHelper.getInstance().getUser().getMd5Phone() : "";

        return HttpApiFactory.getBannerApi().getSplashList(AppConstants.ActivityStatus.ACTIVITY_STATUS_NOW.value,
                AppConstants.ActivityType.SPLASH_TYPE.value, AppConstants.getPackageName(),
                AppConstants.ShownStatus.SHOWN_STATUS.value, "", channelId, md5Phone)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
