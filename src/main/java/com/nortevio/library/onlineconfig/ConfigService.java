/*
 * Retrofit declaration of the single configuration query. It sends the requested keys, the
 * last-known time, the app id and the OS name, and emits the returned key-value map.
 */
package com.nortevio.library.onlineconfig;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

interface ConfigService {

    @GET("rjhy-system/api/1/app/param/config")
    Observable<HashMap<String, String>> queryConfig(@Query("keys") String[] keys, @Query("time") long lastTime,
                                             @Query("appId") String appId, @Query("osName") String osName);

}
