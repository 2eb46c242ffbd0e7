/*
 * Declares the Retrofit endpoints for a server-side group of contracts: read every group, upload a
 * whole group as JSON, and add or delete instruments by group name. Each call returns an RxJava 1
 * Observable of a ResultWrapper. ContractSyncHelper decides which app values fill each query
 * parameter or form field, so the field names here say where a value is sent, not what it must
 * mean.
 */
package com.soltetec.newstar.module.contact.api;

import com.quarinex.Contract.model.ContractResponse;
import com.quarinex.Contract.model.ResultWrapper;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface StockGroupApi {

    /**
     * 查询全部分组
     */
    @GET("group/all")
    Observable<ResultWrapper<List<ContractResponse>>> queryGroups(@Query("token") String token, @Query("serverId") String serverId);

    /**
     * 同步分组
     */
    @FormUrlEncoded
    @POST("group/sync")
    Observable<ResultWrapper> syncGroups(@Field("token") String token,
                                                  @Field("json") String json,
                                                  @Field("serverId") String serverId);

    /**
     * 删除指定组名下单个期货代码
     */
    @FormUrlEncoded
    @POST("stock/delete")
    Observable<ResultWrapper> deleteStocks(@Field("groupName") String groupName,
                                                    @Field("deleteType") String deleteType,
                                                    @Field("serverId") String serverId,
                                                    @Field("stockList") String stockList,
                                                    @Field("token") String token);

    /**
     * 添加指定组名下单个期货代码
     */
    @FormUrlEncoded
    @POST("stock/add")
    Observable<ResultWrapper> addStocks(@Field("groupNames") String groupNames,
                                                 @Field("securityMarket") String securityMarket,
                                                 @Field("securityNo") String securityNo,
                                                 @Field("securityName") String securityName,
                                                 @Field("serverId") String serverId,
                                                 @Field("token") String token);

}
