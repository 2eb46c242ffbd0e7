/*
 * Decides whether an incoming packet belongs to a pending request and leaves the handling to
 * subclasses through process. A match comes from the expected response's key or from the command
 * appearing in the serial signal's strong or weak reference lists.
 */
package net.valroza;

import net.transport.Packet;

/**
 * 数据包匹配器
 */
public abstract class PacketMatcher {

    private SerialSignal serialSignal;
    private RequestContext requestContext;

    protected PacketMatcher(SerialSignal serialSignal, RequestContext requestContext) {
        this.serialSignal = serialSignal;
        this.requestContext = requestContext;
    }

    public String getCommandKey() {
        // Both the request context and its expected response may be absent, and then no key match
        // is possible.
        if (requestContext != null && requestContext.getResponse() != null)
            return requestContext.getResponse().getKey();
        return null;
    }

    public boolean matches(Dispatcher dispatcher, Packet incomingPacket) {
        int incomingCmd = incomingPacket.getCommand();
        String incomingCmdStr = incomingPacket.getKey();
        // serialSignal must be non-null here. An incoming command 5 with strong references [5]
        // matches even when the keys differ or the key is null.
        String matchCmd = getCommandKey();

        //两种形式命令匹配
        return (matchCmd != null && matchCmd.equals(incomingCmdStr))
                || (serialSignal.hasStrongReference(incomingCmd))
                || (serialSignal.hasWeakReference(incomingCmd));
    }

    public abstract Packet process(Dispatcher dispatcher, Packet incomingPacket);
}
