/*
 * Loads the quote ad banner list through CacheRepository, with the same query as FloatBannerLoader
 * except for the BANNER_QUOTE_AD position. fetchRemote unwraps data.list and, unlike
 * FloatBannerLoader, leaves the observe thread to the caller; fetchAndCache returns getData.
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

class QuoteBannerLoader : CacheRepository<List<BannerData>>() {

    override fun fetchRemote(): Observable<List<BannerData>> {
        // md5Phone is read from UserHelper's current user each time fetchRemote runs, so a change
        // of user alters the next request.
        return HttpApiFactory.getBannerApi()
                .getHomeBannerList(ActivityStatus.ACTIVITY_STATUS_NOW.value, ActivityType.ACTIVITY_TYPE.value,
                        AppConstants.getPackageName(),
                        ShownStatus.SHOWN_STATUS.value,
                        BannerPosition.BANNER_QUOTE_AD.value,
                        SortDirection.ASC_DIRECTION.value,SortOrder.SORT_ORDER.value,
                        UserHelper.getInstance().user.md5Phone)
                .flatMap { Observable.just(it.data.list) }
    }


    /**
     * The caching rules come entirely from CacheRepository.getData.
     */
    fun fetchAndCache(): Observable<List<BannerData>> {
        return getData()
    }
}
