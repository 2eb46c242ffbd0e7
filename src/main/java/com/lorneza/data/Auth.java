/*
 * Reads an auth result code as success only when it equals zero.
 */
package com.lorneza.data;

public class Auth {
    public int    result; // 0=鉴权成功, 其它值: 鉴权失败.
    public String Tag;

    public boolean isAuthSuccess() {
        return result == 0;
    }
}
