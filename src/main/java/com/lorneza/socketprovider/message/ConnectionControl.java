/*
 * Operations on the underlying socket connection: timeout, enabling, start, stop and release.
 */
package com.lorneza.socketprovider.message;

/**
 * 该接口描述对底层socket连接的控制(打开，关闭，重连，超时等)
 */
public interface ConnectionControl {

    void setTimeout(long timeoutMillis);

    void setEnabled(boolean enabled);

    void start();

    void stop();

    void release();
}
