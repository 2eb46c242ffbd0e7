/*
 * Hands out lazily created, cached Retrofit service proxies for the live-room endpoints. Each
 * getter builds its proxy on its first call through RetrofitFactory, using the base domain that
 * DomainUtil resolves for a ServerType, and returns that same instance afterwards. LiveApi and
 * NewLiveApi share the NEW_LIVE domain, while the other three each use their own server type.
 */
package com.sina.ggt.httpprovider.live;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.ServerType;
import com.sina.ggt.httpprovider.LiveApi;
import com.sina.ggt.httpprovider.RetrofitFactory;

public class LiveApiFactory {
    private static LiveApi liveApi;
    private static NewLiveApi newLiveApi;
    private static DefinationApi definationApi;
    private static PublisherDetailApi publisherDetailApi;
    private static ScriptLocalSaveApi scriptLocalSaveApi;

    public static LiveApi getLiveApi() {
        // The domain is resolved only once, at first creation, so a later domain change does not
        // reach an already cached proxy.
        if (liveApi == null) {
            liveApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.NEW_LIVE))
                    .create(LiveApi.class);
        }
        return liveApi;
    }

    public static NewLiveApi getNewLiveApi() {
        if (newLiveApi == null) {
            newLiveApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.NEW_LIVE))
                    .create(NewLiveApi.class);
        }
        return newLiveApi;
    }

    public static DefinationApi getDefinationApi() {
        if (definationApi == null) {
            definationApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.VIDEO_DEDINATION))
                    .create(DefinationApi.class);
        }
        return definationApi;
    }

    /**
     * Returns the PublisherDetailApi proxy, built against the NEW_STOCK domain.
     */
    public static PublisherDetailApi getNewStockApi() {
        if (publisherDetailApi == null) {
            publisherDetailApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.NEW_STOCK))
                    .create(PublisherDetailApi.class);
        }
        return publisherDetailApi;
    }

    public static ScriptLocalSaveApi getScriptLocalSaveApi() {
        if (scriptLocalSaveApi == null) {
            scriptLocalSaveApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.SCRIPT_DISCLAIMER))
                    .create(ScriptLocalSaveApi.class);
        }
        return scriptLocalSaveApi;
    }

}
