/*
 * Treats a reply as successful only when code is zero.
 */
package com.lorneza.data;

public class ResultAuth {
    public int    code;
    public long   timestamp;
    public String data;
    public String errorMessage;

    public boolean isSuccess(){
        return code == 0;
    }
}
