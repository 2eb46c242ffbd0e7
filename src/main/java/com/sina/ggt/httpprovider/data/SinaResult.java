/*
 * Nested envelope read as result.status.code and result.data. The Result used here is the nested
 * class, not the package's top-level Result.
 */
package com.sina.ggt.httpprovider.data;

public class SinaResult<T> {

    public Result<T> result;

    public static class Result<T> {
        public Status status;
        public T data;
    }

    public static class Status {
        public int code;
    }

    public boolean isSuccess() {
        return result != null && result.status != null && result.status.code == 0;
    }
}
