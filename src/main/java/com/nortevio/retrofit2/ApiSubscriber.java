/*
 * Wraps every error that is not already an ApiException in one, so subclasses override onApiError
 * alone; completion and the default error handler do nothing.
 */
package com.nortevio.retrofit2;

import com.nortevio.retrofit2.exception.ApiException;

import rx.Subscriber;

/**
 * Rx1 subscriber of an API request: every failure reaches onApiError as an ApiException.
 */
public abstract class ApiSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        onApiError(e instanceof ApiException ? (ApiException) e : new ApiException(e));
    }

    protected void onApiError(ApiException e) {
    }
}
