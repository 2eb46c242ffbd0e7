/*
 * Retrofit interface reading config entries from one analysis endpoint. It offers a generic lookup
 * by key, and a fixed-key variant whose key is built into the path and whose payload is parsed as
 * ScriptDisclaimer.
 */
package com.sina.ggt.httpprovider.live;

import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.live.ScriptDisclaimer;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ScriptLocalSaveApi {
    @GET("api/1/config/analysis")
    Observable<Result<String>> getDynamicConfiguration(@Query("key") String key);

    @GET("api/1/config/analysis?key=minilive_script_disclaimer")
    Observable<Result<ScriptDisclaimer>> getScriptDisclaimer();
}
