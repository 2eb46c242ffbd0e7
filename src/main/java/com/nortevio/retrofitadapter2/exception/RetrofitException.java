/*
 * Keeps the failure as its cause and reuses the cause's message; the HTTP error is read back from
 * the cause on demand rather than stored.
 */
package com.nortevio.retrofitadapter2.exception;

import retrofit2.HttpException;

/**
 * A failed Rx2 request; the cause is the original error (HttpException, IOException, ...).
 */
public class RetrofitException extends RuntimeException {
    public RetrofitException(Throwable cause) {
        super(cause != null ? cause.getMessage() : null, cause);
    }

    /** The HTTP error, or null when the server gave no answer. */
    public HttpException getHttpException() {
        return getCause() instanceof HttpException ? (HttpException) getCause() : null;
    }
}
