/*
 * Hands out Retrofit service proxies for the app's backends, each bound to the base URL that
 * DomainUtil.getDomain returns for its ServerType. Every typed getter builds its proxy on first
 * call and keeps it in a static field. Later calls return the same object with the same base URL
 * until clear nulls that field. init passes a ParameterGetter to RetrofitFactory, and getApi
 * offers an untyped path that takes any ServerType and interface class.
 */
package com.sina.ggt.httpprovider;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.ServerType;
import com.sina.ggt.httpprovider.live.NewLiveApi;

import java.util.HashMap;

public class HttpApiFactory {

    /**
     * One lazily built proxy per service; null means it has not been built yet or clear has
     * released it.
     */
    private static TradeApi tradeApi;
    private static XlggMessageApi sXlggMessageApi;
    private static FinderPointApi finderPointApi;
    private static GodEyeApi godEyeApi;
    private static BannerApi bannerApi;
    private static UserActiveApi userActiveApi;
    private static IMApi imApi;
    private static PermissionApi permissionApi;
    private static OuterspaceApi outerspaceApi;
    private static UserSmsApi userSmsApi;
    private static LoginApi loginApi;

    private static PromotionApi promotionApi;

    private static PushApi pushApi;
    private static MarsApi marsApi;
    private static NewLiveApi newLiveApi;
    private static StockBarApi stockBarApi;

    private static GGTUserInfoApi ggtUserInfoApi;

    private static NewStockApi newStockApi;
    /**
     * Uses the same NewStockApi interface as newStockApi but is built against the HOT_STOCK
     * domain, so the same calls reach a different server.
     */
    private static NewStockApi hotStockApi;

    private static QuoteListApi quoteListApi;

    /**
     * Created on the first getApi call and set back to null by clear; its keys are ServerType
     * values, not interface classes.
     */
    private static HashMap<ServerType, Object> apiMaps;


    /**
     * Same pattern as every getter below: the first call builds a Retrofit for the service's
     * domain and creates the proxy, and later calls return the stored one. Because the domain is
     * read only at creation, a changed domain takes effect for a service only after clear resets
     * its field.
     */
    public static PromotionApi getPromotionApi(){
        if (promotionApi == null){
            promotionApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.PROMOTION)).create(PromotionApi.class);
        }

        return promotionApi;
    }

    public static PushApi getPushApi() {
        if (pushApi == null) {
            pushApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.PUSH_DISPATCH)).create(PushApi.class);
        }

        return pushApi;
    }

    public static MarsApi getMarsApi() {
        if (marsApi == null) {
            marsApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.RJHY_MARS)).create(MarsApi.class);
        }

        return marsApi;
    }

    public static NewLiveApi getNewLiveApi() {
        if (newLiveApi == null) {
            newLiveApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.NEW_LIVE)).create(NewLiveApi.class);
        }

        return newLiveApi;
    }

    public static StockBarApi getStockBarApi() {
        if (stockBarApi == null) {
            stockBarApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.STOCK_BAR)).create(StockBarApi.class);
        }

        return stockBarApi;
    }

    public static GGTUserInfoApi getGGTUserInfoApi() {
        if (ggtUserInfoApi == null) {
            ggtUserInfoApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.GGT_USER_INFO)).create(GGTUserInfoApi.class);
        }

        return ggtUserInfoApi;
    }

    public static final TradeApi getTradeApi() {
        if (tradeApi == null) {
            tradeApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.TRADE)).create(TradeApi.class);
        }
        return tradeApi;
    }

    public static final XlggMessageApi getXlggMessageApi() {
        if (sXlggMessageApi == null) {
            sXlggMessageApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.XLGG_MESSAGE)).create(XlggMessageApi.class);
        }
        return sXlggMessageApi;
    }

    public static NewStockApi getNewStockApi() {
        if (newStockApi == null) {
            newStockApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.NEW_STOCK)).create(NewStockApi.class);
        }
        return newStockApi;
    }

    public static NewStockApi getHotStockApi() {
        if (hotStockApi == null) {
            hotStockApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.HOT_STOCK)).create(NewStockApi.class);
        }
        return hotStockApi;
    }

    public static UserSmsApi getUserSmsApi() {
        if (userSmsApi == null) {
            userSmsApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.USER_SMS)).create(UserSmsApi.class);
        }
        return userSmsApi;
    }

    public static QuoteListApi getQuoteListApi() {
        if (quoteListApi == null) {
            quoteListApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.QUOTE_LIST)).create(QuoteListApi.class);
        }
        return quoteListApi;
    }

    public static FinderPointApi getFinderPointApi() {
        if (finderPointApi == null) {
            finderPointApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.FINDER)).create(FinderPointApi.class);
        }

        return finderPointApi;
    }

    public static GodEyeApi getGodEyeApi() {
        if (godEyeApi == null) {
            godEyeApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.GODEYE)).create(GodEyeApi.class);
        }
        return godEyeApi;
    }

    public static BannerApi getBannerApi() {
        if (bannerApi == null) {
            bannerApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.BANNER)).create(BannerApi.class);
        }

        return bannerApi;
    }

    public static UserActiveApi getUserActiveApi() {
        if (userActiveApi == null) {
            userActiveApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.USER_ACTIVE)).create(UserActiveApi.class);
        }

        return userActiveApi;
    }

    public static IMApi getIMApi() {
        if (imApi == null) {
            imApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.RJHY_IM)).create(IMApi.class);
        }

        return imApi;
    }

    public static PermissionApi getPermissionApi() {
        if (permissionApi == null) {
            permissionApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.PERMISSION)).create(PermissionApi.class);
        }

        return permissionApi;
    }

    public static OuterspaceApi getOuterspaceApi() {
        if (outerspaceApi == null) {
            outerspaceApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.OUTERSPACE)).create(OuterspaceApi.class);
        }

        return outerspaceApi;
    }

    public static LoginApi getLoginApi() {
        if (loginApi == null) {
            loginApi = RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.MARS_LOGIN)).create(LoginApi.class);
        }

        return loginApi;
    }

    /**
     * 提供一个api 工厂类来生成api，提供统一的方式
     */
    public static Object getApi(ServerType serverType, Class c){
        // Builds the map on demand so getApi works even after clear has set it to null.
        if (apiMaps == null){
            apiMaps = new HashMap<>();
        }
        // Looks up by serverType alone; the interface class c plays no part in the lookup.
        Object api = apiMaps.get(serverType);
        if (api == null){
            // On a miss, builds a proxy of c for the serverType's domain; callers must cast the
            // returned Object to c themselves.
            api = RetrofitFactory.createRetrofit(DomainUtil.getDomain(serverType)).create(c);
        }

        return api;
    }


    /**
     * 设置RetrofitFactory使用的参数获取器
     */
    public static void init(ParameterGetter parameterGetter){
        // Only stores the getter on RetrofitFactory; proxies already held in the fields here are
        // left as they are.
        RetrofitFactory.setParameterGetter(parameterGetter);
    }

    //release some api
    public static void clear(){
        // Resets tradeApi, sXlggMessageApi, finderPointApi, godEyeApi, bannerApi, imApi,
        // permissionApi and outerspaceApi and empties apiMaps, so their next request rebuilds
        // against the current domain; fields such as loginApi, pushApi and ggtUserInfoApi keep
        // their existing proxies.
        tradeApi = null;
        sXlggMessageApi = null;
        finderPointApi = null;
        godEyeApi = null;
        bannerApi = null;
        imApi = null;
        permissionApi = null;
        outerspaceApi = null;
        if (apiMaps != null){
            apiMaps.clear();
            apiMaps = null;
        }
    }
}
