/*
 * Lets an image be dragged around its parent by finger and still act as a button. ACTION_DOWN
 * records where the finger and the view started. ACTION_MOVE turns the finger's travel into a new
 * position once that travel passes the touch slop. ACTION_UP clicks only if no drag began.
 */
package com.soltetec.newstar.base.support.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A floating image that the finger can drag within its parent; a touch that does not move past
 * the touch slop is a click.
 */
public class DragFloatView extends AppCompatImageView {

    private final int touchSlop;
    /**
     * Screen coordinates of the touch, and the view's own position, at ACTION_DOWN; every move is
     * measured from these, not from the previous event.
     */
    private float downRawX, downRawY, downX, downY;
    private boolean dragging;

    public DragFloatView(Context context) {
        this(context, null);
    }

    public DragFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used because the view itself moves, which would shift
                // event-local coordinates under the finger.
                float dx = event.getRawX() - downRawX, dy = event.getRawY() - downRawY;
                // Example: with a slop of 8 px, a travel of (6, 6) is about 8.5 px and starts the
                // drag; from then on dragging stays true until the next ACTION_DOWN.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) dragging = true;
                if (dragging) moveTo(downX + dx, downY + dy);
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x, float y) {
        View parent = (View) getParent();
        if (parent != null) {
            // Clamps the view inside the parent's bounds; when the view is larger than its parent,
            // the position collapses to 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }
}
