package net.valroza;

import net.transport.Packet;

import okio.ByteString;

/**
 * 响应处理器
 */
public interface ResponseHandler {
    /**
     * 对响应进行处理
     * @param cmd 命令码
     * @param request 请求指令
     * @param response 响应指令
     */
    void handleResponse(int cmd, ByteString request, Packet response);
}
