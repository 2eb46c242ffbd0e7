/*
 * Routes received packets by command code. route first checks that the packet's own command
 * matches the one given, then delivers the packet to every listener registered for that command.
 * After that it looks up the route entry for the command and, if its condition accepts the packet,
 * marks the packet and keeps it as the latest packet for that command.
 */
package net.valroza;

import com.nortevio.logutil.LogUtil;

import net.transport.Packet;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 数据路由器
 */
public class PacketRouter implements Router {
    /**
     * A copy-on-write list lets route iterate while listeners are added or removed.
     */
    private final Collection<ListenerEntry> listeners = new CopyOnWriteArrayList<>();
    /**
     * Holds one packet per command; a later accepted packet replaces the earlier one.
     */
    private final Map<Integer, Packet> responseHandlers = new ConcurrentHashMap<>();
    /**
     * RouteEntry equality uses only the command, so the set holds at most one entry per command.
     */
    private final Set<RouteEntry> routes = Collections.synchronizedSet(new HashSet<RouteEntry>());

    @Override
    public void route(int command, Packet context) {
        // A null packet or a mismatch, such as route(7, packet with command 8), is logged and
        // dropped.
        if (context == null || context.getCommand() != command) {
            LogUtil.w("can not route command: " + command + " packet: " + context);
            return;
        }

        for (ListenerEntry entry : listeners) { //遍历监听器
            if (entry.command == command) //命令码匹配
                dispatch(entry, command, context); //进行消息分发
        }

        RouteEntry routeEntry = null;
        for (RouteEntry entry : routes) {
            //根据命令码找到对应的路由表项
            if (entry.command == command) {
                routeEntry = entry;
                break;
            }
        }

        // An entry with no condition never stores the packet.
        if (routeEntry != null && routeEntry.filter != null && routeEntry.filter.test(context)) {
            // OR with 1 sets the lowest bit and keeps the others: a flag of 4 becomes 5.
            context.setFlag(context.getFlag() | 1);
            responseHandlers.put(context.getCommand(), context); //filter为true，加入到responseHandlers中
        }
    }

    public void dispatch(ListenerEntry entry, int command, Packet context) {
        entry.deliver(command, context);
    }

    private static class RouteEntry {
        int command;
        PacketCondition filter;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            RouteEntry that = (RouteEntry) o;
            return command == that.command;
        }

        @Override
        public int hashCode() {
            return command;
        }
    }

    private static class ListenerEntry {

        int command;
        ResponseHandler handler;

        public void deliver(int command, Packet context) {
            try {
                // Listeners receive a null request body, and anything they throw is discarded so
                // the remaining listeners still run.
                handler.handleResponse(command, null, context);
            } catch (Throwable t) {
            }
        }
    }
}
