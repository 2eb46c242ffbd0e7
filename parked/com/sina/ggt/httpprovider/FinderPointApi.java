package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.data.FinderPointBean;
import com.sina.ggt.httpprovider.data.FinderPointResult;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.f_2;

/**
 * This service posts behaviour events and registers project names for event tracking.
 */
public interface FinderPointApi {
    @POST("api/user-behavior-service/api/1/behavior/add")
    f_2<FinderPointResult> registerEventInFinder(@Body FinderPointBean body);

    @POST("api/user-behavior-service/api/1/behavior/project")
    @FormUrlEncoded
    f_2<FinderPointResult> registerProjectNameInFinder(@Field("projectName") String name, @Field("projectDescribe") String describe);
}
