/*
 * Retrofit interface for the video URL list request, which takes a video id and answers with a
 * Result wrapping DefinationData.
 */
package com.sina.ggt.httpprovider.live;

import com.sina.ggt.httpprovider.data.DefinationData;
import com.sina.ggt.httpprovider.data.Result;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface DefinationApi {
    @Deprecated
    @GET("api/1/android/vod/video/url/list")
    Observable<Result<DefinationData>> queryDefination(@Query("videoId") String videoId);
}
