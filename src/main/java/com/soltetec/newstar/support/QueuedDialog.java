/*
 * A Dialog that takes part in DialogQueue ordering once enqueue is called. Showing it pauses the
 * queue; dismissing it resumes the queue and shows the next entry. Dialogs shown without enqueue
 * leave the queue untouched.
 */
package com.soltetec.newstar.support;

import android.app.Dialog;
import android.content.Context;

public class QueuedDialog extends Dialog {

    private Boolean queued = false;

    public QueuedDialog(Context context, int style) {
        super(context, style);
    }


    @Override
    public void show() {
        super.show();
        if (queued) {
            DialogQueue.getInstance().setPaused(true);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (queued) {
            DialogQueue.getInstance().setPaused(false);
            DialogQueue.getInstance().showNext();
        }
    }

    public void enqueue() {
        // The flag is set before enqueuing, so that if the queue shows this dialog at once, show
        // already pauses it.
        queued = true;
        DialogQueue.getInstance().enqueue(this);

    }
}
