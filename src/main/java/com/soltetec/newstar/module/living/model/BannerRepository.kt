/*
 * Loads the live-page banners from the banner API and delivers them to subscribers on the Android
 * main thread.
 */
package com.soltetec.newstar.module.living.model

import com.soltetec.newstar.base.constants.AppConstants
import com.soltetec.newstar.module.living.contract.BannerContract
import com.soltetec.newstar.module.me.UserHelper
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.BannerResult
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class BannerRepository : BannerContract.BannerPresenter {

  /**
   * Each call builds the query from fixed AppConstants values, the app package name and the
   * current user's md5Phone, which is read at call time rather than stored.
   */
  override fun loadBanners(): Observable<BannerResult> {
    return HttpApiFactory.getBannerApi()
      .getHomeBannerList(
        AppConstants.ActivityStatus.ACTIVITY_STATUS_NOW.value, AppConstants.ActivityType.ACTIVITY_TYPE.value, AppConstants.getPackageName(),
        AppConstants.ShownStatus.SHOWN_STATUS.value, AppConstants.BannerPosition.BANNER_ZHI_BO.value, AppConstants.SortDirection.ASC_DIRECTION.value, AppConstants.SortOrder.SORT_ORDER.value, UserHelper.getInstance().getUser().md5Phone
      )
      .observeOn(AndroidSchedulers.mainThread())
  }

}
