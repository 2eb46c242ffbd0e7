/*
 * Wraps a failure, reusing the cause's message, and takes the HTTP response out of an
 * HttpException so callers can read the status through getCode.
 */
package com.nortevio.retrofit2.exception;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * A failed request; carries the HTTP response when the server answered with an error status.
 */
public class ResponseException extends RuntimeException {
    private final Response<?> response;

    public ResponseException(Throwable cause) {
        super(cause != null ? cause.getMessage() : null, cause);
        // Any other cause, or null, leaves the response null, so getCode returns -1.
        this.response = cause instanceof HttpException ? ((HttpException) cause).response() : null;
    }

    public Response<?> getResponse() {
        return response;
    }

    /** The HTTP status, or -1 when no answer came (network failure, parse error). */
    public int getCode() {
        return response != null ? response.code() : -1;
    }
}
