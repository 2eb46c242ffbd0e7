package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.data.BannerDataResult;
import com.sina.ggt.httpprovider.data.BannerResult;
import com.sina.ggt.httpprovider.data.HomeMessageData;
import com.sina.ggt.httpprovider.data.Result;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit service for the activity endpoints. getBanner, getBannerList, getHomeBannerList and
 * getSplashList all hit the same "pages" path and differ only in which query parameters they send.
 * Each call returns an rx Observable, so nothing is requested until it is subscribed.
 */
public interface BannerApi {
    //获取banner信息
    @GET("api/v1/activities/pages")
    Observable<BannerResult> getBanner(@QueryMap Map<String, String> parms, @Query("phone") String phone);

    //获取banner列表
    @GET("api/v1/activities/pages")
    Observable<BannerResult> getBannerList(@Query("activityStatus") String activityStatus, @Query("activityType") String activityType,
                                    @Query("applicationCode") String applicationCode, @Query("hiddenStatus") String hiddenStatus,
                                    @Query("position") String position, @Query("phone") String phone);

    //获取首页banner列表（网络缓存48小时）
    @Headers("netCache:172800")
    @GET("api/v1/activities/pages")
    Observable<BannerResult> getHomeBannerList(@Query("activityStatus") String activityStatus, @Query("activityType") String activityType,
                                        @Query("applicationCode") String applicationCode, @Query("hiddenStatus") String hiddenStatus,
                                        @Query("position") String position, @Query("direction") String direction, @Query("orderBy") String orderBy, @Query("phone") String phone);

    /**
     * 获取首页策略消息列表接口
     *
     * @param libraryCode 策略代码
     */
    @GET("api/v1/libraryDetails/all")
    Observable<Result<List<HomeMessageData>>> getHomeMessageList(@Query("libraryCode") String libraryCode);

    //获取实时直播顶部广告数据
    @GET("api/v1/activities/all")
    Observable<BannerDataResult> getLiveTopAd(@Query("activityStatus") String activityStatus, @Query("activityType") String activityType,
                                       @Query("hiddenStatus") String hiddenStatus, @Query("marketingDeleted") int marketingDeleted,
                                       @Query("seasonNo") String seasonNo, @Query("studioNo") String studioNo, @Query("phone") String phone);

    //获取启动引导信息
    @GET("api/v1/activities/pages")
    Observable<BannerResult> getSplashList(@Query("activityStatus") String activityStatus, @Query("activityType") String activityType,
                                    @Query("applicationCode") String applicationCode, @Query("hiddenStatus") String hiddenStatus,
                                    @Query("position") String position, @Query("channel") String channel, @Query("phone") String phone);
}
