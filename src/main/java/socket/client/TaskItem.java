/*
 * Wraps one queued request with its bit flags and an optional response slot. The request's bytes
 * are serialized once, when the item is built.
 */
package socket.client;

import socket.message.BaseMessage;

/** A request in the queue, with its flags (2: sent, 4: needs a connection). */
public class TaskItem {
    private final BaseMessage request;
    private final byte[] data;
    private int flags;
    private BaseMessage response;

    public TaskItem(BaseMessage request, int flags) {
        this.request = request;
        this.flags = flags;
        // Later changes to the request's protobuf frame are not reflected in data. A request
        // without a frame yields an empty array.
        this.data = request.toBytes();
    }

    public BaseMessage getRequest() {
        return request;
    }

    /** The request itself handles the answer, unless it expects none. */
    public BaseMessage getResponseHandler() {
        // A null here makes RequestQueue.process complete the item as soon as it is sent.
        return request.isNoResponse() ? null : request;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getCommand() {
        return request.getType();
    }

    public byte[] getData() {
        return data;
    }

    public BaseMessage getResponse() {
        return response;
    }

    public void setResponse(BaseMessage response) {
        this.response = response;
    }

    @Override public String toString() {
        return "TaskItem{cmd=" + getCommand() + ", flags=" + flags + "}";
    }
}
