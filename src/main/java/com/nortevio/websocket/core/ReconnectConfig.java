package com.nortevio.websocket.core;

/**
 * 重连规则配置
 */
public class ReconnectConfig {
    /**
     * 是否允许重连
     */
    public boolean reconnectEnabled = true;
    /**
     * 最大重连次数
     */
    public int maxReconnectCount = 3;
    /**
     * 重连时间间隔 毫秒
     */
    public long reconnectInterval = 1000 * 5;
}
