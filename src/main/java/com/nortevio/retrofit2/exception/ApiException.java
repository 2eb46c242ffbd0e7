/*
 * Marks failures that passed through ApiSubscriber, keeping ResponseException's status and
 * response lookup.
 */
package com.nortevio.retrofit2.exception;

/**
 * What an ApiSubscriber hands to onApiError for any failure of an Rx1 request.
 */
public class ApiException extends ResponseException {
    public ApiException(Throwable cause) {
        super(cause);
    }
}
