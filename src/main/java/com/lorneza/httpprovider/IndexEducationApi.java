package com.lorneza.httpprovider;

import com.lorneza.data.index.TJX.TJXHttpBean;
import com.lorneza.data.index.TJX.TJXHttpResult;
import com.lorneza.data.index.ambition.IndexAmbtionHttpBean;
import com.lorneza.data.index.ambition.IndexAmbtionHttpResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * Retrofit service for the education endpoints; each call returns an Observable that yields the parsed
 * result when subscribed, so no request goes out until then.
 */
public interface IndexEducationApi {

    //获取首页教育理念
    @GET("rjhy-edu/api/1/education/android/ntype/today")
    Observable<IndexAmbtionHttpResult<List<IndexAmbtionHttpBean>>> getTodayEducation(@Query("limitOne") Integer limitOne, @Query("limitTwo") Integer limitTwo, @Query("stockCode") String stockCode);

    //获取首页往期教育理念
    @GET("rjhy-edu/api/1/education/android/ntype/history")
    Observable<IndexAmbtionHttpResult<List<IndexAmbtionHttpBean>>> getEducationHistory(@Query("limitOne") Integer limitOne, @Query("limitTwo") Integer limitTwo, @Query("stockCode") String stockCode, @Query("startDate") long startDate, @Query("endDate") long endDate);

    //获取首页-太极-应用范围
    @GET("rjhy-edu/api/1/eduaction/android/taiji/range/get")
    Observable<TJXHttpResult<List<TJXHttpBean>>> getTaijiRange(@QueryMap Map<String, Object> params);

}
