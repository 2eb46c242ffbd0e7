/*
 * Sends a PermissionAuthorizeRequestBean as the POST body, serialized by the Retrofit converter,
 * and receives the user's permission list wrapped in Result as an RxJava Observable.
 */
package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.data.PermissionAuthorizeRequestBean;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.user.UserPermissionBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface PermissionApi {

    /**
     * 根据订阅月判定用户权益
     */
    @POST("api/rest/users/permissions/authorizeByMonth")
    Observable<Result<List<UserPermissionBean>>> authorizeByMonth(@Body PermissionAuthorizeRequestBean permissionAuthorizeRequestBean);

}
