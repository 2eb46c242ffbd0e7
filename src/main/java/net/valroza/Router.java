/*
 * Routing contract that BaseClient's response handler calls with each command and packet.
 */
package net.valroza;

import net.transport.Packet;

public interface Router {
    /**
     * 进行命令的路由
     */
    void route(int command, Packet context);
}
