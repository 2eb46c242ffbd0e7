package net.valroza;

import net.transport.Packet;

/**
 * 命令码过滤器
 */
public interface CommandFilter {
    /**
     * 对数据包进行过滤
     */
    boolean filter(int cmd, Packet context) throws Exception;
}
