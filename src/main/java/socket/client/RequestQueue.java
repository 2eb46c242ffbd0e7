/*
 * Tracks each executed request from send to completion: execute records it, process sends it over
 * the client's channel and sets its sent bit, and complete drops it and fires its callbacks. tasks
 * holds every unfinished request and pending holds those already sent, both guarded by the queue's
 * own monitor. The channel's threads report responses, heartbeats, disconnects and errors here;
 * only onResponse acts, forwarding to the client.
 */
package socket.client;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import socket.message.BaseMessage;
import socket.message.Connection;

/** The client's requests waiting to be sent or answered, and the channel's events. */
public class RequestQueue {
    protected final SocketClient client;
    private final List<TaskItem> tasks = new ArrayList<>();
    private final List<TaskItem> pending = new ArrayList<>();

    public RequestQueue(SocketClient client) {
        this.client = client;
    }

    public SocketClient getClient() {
        return client;
    }

    public boolean send(BaseMessage request) {
        return client.getChannel().send(request);
    }

    public void execute(BaseMessage request) {
        // Flag 4 is set from the start; the sent bit 2 is only added once process gets the request
        // onto the channel.
        TaskItem item = new TaskItem(request, 4);
        synchronized (this) {
            tasks.add(item);
        }
        request.onStart();
        process(item);
    }

    public void process(TaskItem taskItem) {
        // When the channel is down, send returns false and the item stays in tasks without the
        // sent bit, so processPending can retry it.
        if (send(taskItem.getRequest())) {
            taskItem.setFlags(taskItem.getFlags() | 2);
            addPending(taskItem);
            // A request that expects no answer completes as soon as send returns true, which only
            // means the write was queued, not written.
            if (taskItem.getResponseHandler() == null) complete(taskItem);
        }
    }

    /** Sends again what has not gone out yet, as after a reconnect. */
    public void processPending() {
        // filter returns a copy, so complete can remove items from tasks during this loop without
        // disturbing it.
        for (TaskItem item : filter(task -> (task.getFlags() & 2) == 0)) process(item);
    }

    public synchronized Collection<TaskItem> filter(TaskFilter filter) {
        List<TaskItem> ret = new ArrayList<>();
        for (TaskItem task : tasks) {
            if (filter.accept(task)) ret.add(task);
        }
        return ret;
    }

    public synchronized void addPending(TaskItem item) {
        pending.add(item);
    }

    public void complete(TaskItem item) {
        synchronized (this) {
            // TaskItem does not override equals, so removal is by identity.
            tasks.remove(item);
            pending.remove(item);
        }
        // The callbacks run after the lock is released.
        item.getRequest().onSuccess();
        item.getRequest().onFinish();
    }

    public void onResponse(BaseMessage response) {
        client.onMessage(response);
    }

    public void onHeartbeat(Connection conn) {
    }

    public void onDisconnected() {
    }

    public void onError(Exception e) {
    }

    public interface TaskFilter {
        boolean accept(TaskItem task);
    }
}
