/*
 * Marks Rx2 failures that passed through ApiObserver; getHttpException still reaches the HTTP
 * error.
 */
package com.nortevio.retrofitadapter2.exception;

/**
 * What an ApiObserver hands to onApiError for any failure of an Rx2 request.
 */
public class ApiException extends RetrofitException {
    public ApiException(Throwable cause) {
        super(cause);
    }
}
