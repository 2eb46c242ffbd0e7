/*
 * Declares two Retrofit POST calls that take the same CloudPlateRankRequest as the request body
 * and answer with a ResultError list.
 */
package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.data.CloudPlateRankRequest;
import com.sina.ggt.httpprovider.data.ResultError;
import com.sina.ggt.httpprovider.data.StockCloudPlateDetailRankModel;
import com.sina.ggt.httpprovider.data.StockCloudPlateRankModel;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Plate rankings of the stock cloud.
 */
public interface XlggMessageApi {
    /**
     * Ranks of whole plates; the request object is sent as the body.
     */
    @POST("api/1/cloud/plate/rank")
    Observable<ResultError<List<StockCloudPlateRankModel>>> getCloudPlateRank(@Body CloudPlateRankRequest request);

    /**
     * Same request type as getCloudPlateRank, answered with the detail rows of a plate.
     */
    @POST("api/1/cloud/plate/detail/rank")
    Observable<ResultError<List<StockCloudPlateDetailRankModel>>> getCloudPlateDetailRank(@Body CloudPlateRankRequest request);
}
