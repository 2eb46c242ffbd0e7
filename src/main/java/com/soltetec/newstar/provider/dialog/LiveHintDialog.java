/*
 * Confirmation dialog whose title, body and both button labels come from string resources; it
 * forwards the right button to the listener's onPositiveClick and the left button to
 * onNegativeClick.
 */
package com.soltetec.newstar.provider.dialog;

import android.content.Context;

import com.soltetec.newstar.R;

public class LiveHintDialog extends ConfirmDialog {

    /**
     * Optional; while it is null, the buttons run only the superclass behaviour.
     */
    private ActionListener listener;

    public LiveHintDialog(Context context) {
        super(context);
        setTitleText(context.getResources().getString(R.string.dialog_hint_title));
        setContentText(context.getResources().getString(R.string.dialog_live_hint_content));
        setLeftText(context.getResources().getString(R.string.dialog_live_left_bottom));
        setRightText(context.getResources().getString(R.string.dialog_live_right_bottom));
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onRightDismiss() {
        // The superclass handling runs first and the listener callback second.
        super.onRightDismiss();
        if (listener != null) {
            listener.onPositiveClick();
        }
    }

    @Override
    protected void onLeftDismiss() {
        super.onLeftDismiss();
        if (listener != null) {
            listener.onNegativeClick();
        }
    }

    public interface ActionListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}
