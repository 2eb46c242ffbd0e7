package net.valroza;

import net.transport.Packet;

/**
 * 包条件
 */
public interface PacketCondition {
    /**
     * 该命令码是否要进行过滤路由
     */
    boolean test(Packet context);
}
