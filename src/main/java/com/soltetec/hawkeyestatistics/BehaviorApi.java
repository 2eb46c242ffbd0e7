/*
 * Retrofit declaration that POSTs a raw body to the behavior upload path and yields the unparsed
 * response as an RxJava Observable.
 */
package com.soltetec.hawkeyestatistics;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BehaviorApi {

    /**
     * 上传事件
     */
    @POST("api/1/behavior/spark/add")
    Observable<ResponseBody> uploadSparkBehavior(@Body RequestBody params);
}
