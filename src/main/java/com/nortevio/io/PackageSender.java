/*
 * Sends packages in arrival order on one daemon thread, which sleeps on this object's monitor
 * until there is work. enqueue, setPaused and stop all notify that monitor. The worker field
 * doubles as the stop signal: the loop runs only while it is still the current worker. Each
 * package is handed to the dispatcher's current client outside the lock, and any exception sends
 * it to handleFailure.
 */
package com.nortevio.io;

import java.util.LinkedList;

/**
 * Writes queued packages to the dispatcher's socket client, in order, on one worker thread.
 * Packages wait while it is stopped or paused; one that the client fails to write goes to the
 * dispatcher's failure handling.
 */
class PackageSender {
    private final IODispatcher dispatcher;
    private final LinkedList<StateHolder> queue = new LinkedList<>();
    private Thread worker;
    private boolean paused;

    PackageSender(IODispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    synchronized void start() {
        // Does nothing while a worker is set, so repeated starts share one thread.
        if (worker != null) return;
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                loop(Thread.currentThread());
            }
        }, "IOPackageSender");
        // Daemon, so an idle sender never keeps the process alive.
        worker.setDaemon(true);
        worker.start();
    }

    synchronized void stop() {
        // Clearing the field, not interrupting, is how the loop learns to exit. The old thread
        // wakes, sees it is no longer the worker and returns, even if a newer start has already
        // set a new one.
        worker = null;
        notifyAll();
    }

    synchronized void setPaused(boolean paused) {
        this.paused = paused;
        notifyAll();
    }

    synchronized void clear() {
        // Drops waiting packages without notifying; a sleeping worker simply keeps waiting.
        queue.clear();
    }

    synchronized void enqueue(StateHolder holder) {
        queue.add(holder);
        notifyAll();
    }

    private void loop(Thread self) {
        while (true) {
            StateHolder holder;
            synchronized (this) {
                // Waits while this thread is still the worker and is either paused or has nothing
                // to send; an interrupt ends the thread.
                while (worker == self && (paused || queue.isEmpty())) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (worker != self) return;
                // The queue is non-empty here: the wait ends only when the worker has changed,
                // handled just above, or when the queue is unpaused and has items.
                holder = queue.removeFirst();
            }
            // Runs outside the lock so enqueue, pause and stop are not blocked during a slow
            // write. A missing client counts as a failure like any write error.
            try {
                SocketClient client = dispatcher.getListener();
                if (client == null) throw new IllegalStateException("no socket client");
                client.onPackage(holder.getHelper());
            } catch (Exception e) {
                Logger.logError(e);
                dispatcher.handleFailure(holder);
            }
        }
    }
}
