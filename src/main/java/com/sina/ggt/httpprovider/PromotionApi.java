/*
 * Queries promotion status by phone number; unlike the Result-wrapped APIs, the response body maps
 * straight onto PromotionBean.
 */
package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.data.PromotionBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface PromotionApi {
    /**
     * 获取推广活动状态
     */
    @GET("api/1/promotion/status")
    Observable<PromotionBean> doPromotion(@Query("phone") String phone);
}
