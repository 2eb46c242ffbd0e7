/*
 * Retrofit interface that posts a push client id together with a user id as form fields and
 * returns the server's Result as an rx Observable.
 */
package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.data.Result;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GGTMessageApi {

    /**
     * 绑定CID 向服务器端发送客户端ID
     */
    @FormUrlEncoded
    @POST("gmg-app/v1/bind/getui/cid")
    Observable<Result> bindClientId(@Field("CID") String cid, @Field("uid") String uid);

}
