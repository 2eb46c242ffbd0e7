/*
 * A frame holding three TextViews built in code: a back arrow at the start, a centred title and an
 * action at the end. Clicks on the back and action views call the listener's matching methods.
 * setTitle and setActionText change the texts.
 */
package com.quarinex.appframework.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Title bar found by the id ytx_title: a back button on the left, the title in the middle and an
 * action on the right, whose clicks reach the {@link OnActionListener}.
 */
public class YtxTitle extends FrameLayout {

    /**
     * The frameworks name the two clicks differently; each listener overrides the pair it uses.
     */
    public interface OnActionListener {
        default void onBack() {
        }

        default void onAction() {
        }

        default void onTitleBack() {
        }

        default void onTitleAction() {
        }
    }

    /**
     * The back and action views fill the bar's height so their whole strip is clickable; the title
     * only wraps its text.
     */
    private final TextView backView;
    private final TextView titleView;
    private final TextView actionView;
    private OnActionListener listener;

    public YtxTitle(Context context) {
        this(context, null);
    }

    public YtxTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        backView = new TextView(context);
        backView.setText("<");
        backView.setGravity(Gravity.CENTER);
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        actionView = new TextView(context);
        actionView.setGravity(Gravity.CENTER);
        addView(actionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        // Both names of the click are called, onBack first and then onTitleBack. The defaults do
        // nothing, so a listener that overrides only one of them sees one call.
        backView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBack();
                listener.onTitleBack();
            }
        });
        // The listener is read at click time, so it may be set or replaced at any point; with none
        // set, clicks do nothing.
        actionView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAction();
                listener.onTitleAction();
            }
        });
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setActionText(CharSequence text) {
        actionView.setText(text);
    }
}
