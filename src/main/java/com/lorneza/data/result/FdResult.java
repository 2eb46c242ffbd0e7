/*
 * Generic response envelope that counts as successful when either its status or its code is zero.
 */
package com.lorneza.data.result;

public class FdResult<T> {

    public int code = -1;
    public int status = -1;

    public String msg;
    public T data;

    /**
     * Both fields start at -1, so a body carrying only "code": 0 still passes.
     */
    public boolean isSuccess() {
        return status == 0 || this.code == 0;
    }
}
