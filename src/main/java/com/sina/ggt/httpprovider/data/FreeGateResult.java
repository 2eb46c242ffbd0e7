/*
 * Generic response wrapper. isSuccess is true only when code equals 0 and does not look at the ok
 * flag; getData returns the payload of type T.
 */
package com.sina.ggt.httpprovider.data;

public class FreeGateResult<T> {

    private static final int CODE_SUCCESS = 0;

    private T data;

    private boolean ok;
    private String errorMessage;

    private int code;

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
