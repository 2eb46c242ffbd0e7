/*
 * Retrofit interface that posts user-behavior data to the behavior service, each call returning an
 * rx Observable that sends its request only when subscribed.
 */
package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.data.FinderPointBean;
import com.sina.ggt.httpprovider.data.FinderPointResult;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface FinderPointApi {
    /**
     * Gson serialises the whole FinderPointBean as the JSON request body.
     */
    @POST("api/user-behavior-service/api/1/behavior/add")
    Observable<FinderPointResult> registerEventInFinder(@Body FinderPointBean body);

    /**
     * Sends the project name and description as form fields instead of JSON.
     */
    @POST("api/user-behavior-service/api/1/behavior/project")
    @FormUrlEncoded
    Observable<FinderPointResult> registerProjectNameInFinder(@Field("projectName") String name, @Field("projectDescribe") String describe);
}
