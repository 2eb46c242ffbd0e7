/*
 * Nested response wrapper. isSuccess requires result and status to be present and the status code
 * to be 0, so a missing part counts as failure.
 */
package com.nortevio.stock.chart.model;

public class SinaResult<T> {

    public static class Status {
        public int code;
    }

    public static class Result<T> {
        public Status status;
        public T data;
    }

    public Result<T> result;

    public boolean isSuccess() {
        return result != null && result.status != null && result.status.code == 0;
    }
}
