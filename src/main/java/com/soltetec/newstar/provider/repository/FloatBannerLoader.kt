/*
 * Loads the floating ad banner list through CacheRepository: fetchRemote queries the banner API
 * and fetchAndCache returns the repository's getData. The query filters by current activity
 * status, activity type, package name, shown status, float ad position and ascending sort order,
 * and sends the current user's md5Phone.
 */
package com.soltetec.newstar.provider.repository

import com.soltetec.newstar.base.constants.AppConstants
import com.soltetec.newstar.base.constants.AppConstants.ActivityStatus
import com.soltetec.newstar.base.constants.AppConstants.ActivityType
import com.soltetec.newstar.base.constants.AppConstants.BannerPosition
import com.soltetec.newstar.base.constants.AppConstants.ShownStatus
import com.soltetec.newstar.base.constants.AppConstants.SortDirection
import com.soltetec.newstar.base.constants.AppConstants.SortOrder
import com.soltetec.newstar.module.me.UserHelper
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.BannerData
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class FloatBannerLoader : CacheRepository<List<BannerData>>() {

    override fun fetchRemote(): Observable<List<BannerData>> {
        // Unwraps the response to its data.list and delivers on the main thread; QuoteBannerLoader
        // sends the same query without this thread switch.
        return HttpApiFactory.getBannerApi()
                .getHomeBannerList(ActivityStatus.ACTIVITY_STATUS_NOW.value, ActivityType.ACTIVITY_TYPE.value,
                        AppConstants.getPackageName(),
                        ShownStatus.SHOWN_STATUS.value,
                        BannerPosition.BANNER_FLOAT_AD.value,
                        SortDirection.ASC_DIRECTION.value,SortOrder.SORT_ORDER.value,
                        UserHelper.getInstance().user.md5Phone)
                .flatMap { Observable.just(it.data.list) }
                .observeOn(AndroidSchedulers.mainThread())

    }


    /**
     * Whether the cache or the network answers is decided by getData.
     */
    fun fetchAndCache(): Observable<List<BannerData>> {
        return getData()
    }
}
