/*
 * Shows QueuedDialog instances one at a time through a process-wide singleton. enqueue adds a
 * dialog to an unbounded queue and tries to show the head. A queued dialog pauses the queue when
 * shown; on dismiss it unpauses the queue and calls showNext, so the next waiting dialog appears
 * only after the current one closes.
 */
package com.soltetec.newstar.support;

import com.nortevio.logutil.LogUtil;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class DialogQueue {

    private static DialogQueue INSTANCE = new DialogQueue();

    BlockingQueue<QueuedDialog> queue = new LinkedBlockingQueue<>();
    /**
     * While true, showNext leaves every dialog waiting in the queue.
     */
    private boolean paused = false;

    private DialogQueue() {
    }

    public static DialogQueue getInstance() {
        return INSTANCE;
    }

    public void enqueue(QueuedDialog queuedDialog) {
        offer(queuedDialog);
        showNext();
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    private void offer(QueuedDialog queuedDialog) {
        try {
            // The queue has no capacity limit, so put does not wait.
            queue.put(queuedDialog);
        } catch (InterruptedException e) {
            LogUtil.printException(e);
        }
    }

    public void showNext() {
        try {
            if (!paused) {
                // poll removes the head even when it is then not shown, so a dialog with no
                // context, or one already showing, is dropped. On an empty queue it returns null
                // after at most a millisecond.
                QueuedDialog next = queue.poll(1, TimeUnit.MILLISECONDS);
                if (next != null && next.getContext() != null && !next.isShowing()) {
                    next.show();
                }
            }
        } catch (InterruptedException e) {
            LogUtil.printException(e);
        }
    }
}
