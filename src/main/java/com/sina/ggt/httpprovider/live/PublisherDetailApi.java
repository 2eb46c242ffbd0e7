/*
 * Retrofit interface, built on the NEW_STOCK domain by LiveApiFactory, for fetching an author's
 * details by id and posting a WechatOnceMessage as the request body.
 */
package com.sina.ggt.httpprovider.live;

import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.live.PublisherData;
import com.sina.ggt.httpprovider.data.user.WechatOnceMessage;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface PublisherDetailApi {
    @GET("rjhy-news/api/1/android/author/detail")
    Observable<Result<PublisherData>> getPublisherDetail(@Query("id") String id);

    /**
     * Declared with a raw Result, so the payload comes back untyped.
     */
    @POST("rjhy-wechat-platform/api/platform/push/public/subscribe")
    Observable<Result> postWeChatOnceMessage(@Body WechatOnceMessage wechatOnceMessage);
}
