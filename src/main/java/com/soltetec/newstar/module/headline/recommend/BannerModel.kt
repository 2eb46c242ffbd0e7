/*
 * Fetches the home banner list from the banner API and hands back an Observable of BannerResult.
 * The filter and sort arguments are constant values from AppConstants. Only the last argument
 * depends on the current user.
 */
package com.soltetec.newstar.module.headline.recommend

import com.nortevio.mvp.framework.model.ModelBase
import com.soltetec.newstar.base.constants.AppConstants
import com.soltetec.newstar.module.me.UserHelper
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.BannerResult
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * Function: banner model
 */
open class BannerModel : ModelBase() {

    /**
     * The user's getMd5Phone() value is read when this method is called, not when the request
     * runs. observeOn only moves delivery of results and errors to the Android main thread.
     */
    fun getBanners(): Observable<BannerResult> {
        return HttpApiFactory.getBannerApi()
            .getHomeBannerList(
                AppConstants.ActivityStatus.ACTIVITY_STATUS_NOW.value,
                AppConstants.ActivityType.ACTIVITY_TYPE.value,
                AppConstants.getPackageName(),
                AppConstants.ShownStatus.SHOWN_STATUS.value,
                AppConstants.BannerPosition.BANNER_HOME.value,
                AppConstants.SortDirection.ASC_DIRECTION.value,
                AppConstants.SortOrder.SORT_ORDER.value,
                UserHelper.getInstance().user.getMd5Phone()
            )
            .observeOn(AndroidSchedulers.mainThread())
    }
}
