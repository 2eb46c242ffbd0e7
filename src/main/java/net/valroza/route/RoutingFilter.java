/*
 * Command filter that runs the route handler registered for a packet's command. It registers
 * itself in the client's filter chain when constructed, and it never stops the chain.
 */
package net.valroza.route;

import net.valroza.BaseClient;
import net.valroza.CommandFilter;
import net.transport.Packet;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 路由过滤器
 */
public class RoutingFilter implements CommandFilter {

    //命令码对应的路由处理器
    private final Map<Integer, RouteHandler> handlers = new ConcurrentHashMap<>();

    private final BaseClient client;

    public RoutingFilter(BaseClient client) {
        this.client = client;
        // The client's dispatcher must already exist at this point.
        client.getFilterChain().addFilter(this); //将该路由器过滤器加入到过滤链中
    }

    public RouteHandler getHandler(int cmd) {
        return handlers.get(cmd);
    }

    @Override
    public boolean filter(int cmd, Packet context) throws Exception {
        // The lookup uses the packet's own command, not the cmd argument, so the context must be
        // non-null.
        RouteHandler routingHandler = getHandler(context.getCommand());
        if (routingHandler != null)
            routingHandler.handle(context);
        return false; //不进行拦截
    }
}
