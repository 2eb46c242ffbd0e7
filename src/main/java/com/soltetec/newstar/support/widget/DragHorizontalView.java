/*
 * Lets the user pull its first child leftwards once that child can no longer scroll in the
 * positive horizontal direction, slides the second child in beside it as a hint, and springs the
 * content back on release. Touches go to the children first. dispatchTouchEvent then measures
 * horizontal travel from the down point and has a ViewDragHelper capture the content when the
 * finger moves left and the content is at its end; the intercept and touch handlers feed the same
 * helper. The helper callback clamps the drag between zero and maxDistance, copies the offset onto
 * the hint and switches the hint's icon once triggerDistance is passed. A release past that
 * distance notifies the OnDragListener 100 ms later.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.customview.widget.ViewDragHelper;

import com.nortevio.logutil.LogUtil;
import com.soltetec.mars.R;

public class DragHorizontalView extends FrameLayout {

    /**
     * Compared with the clamped left edge. Once the first check in clampViewPositionHorizontal has
     * passed, left is at most 0, so it is always below this value.
     */
    private int slopThreshold = 5;
    private ViewDragHelper dragHelper;
    private View contentView;
    private View hintView;

    private OnDragListener dragListener;
    /**
     * True while the hint shows its pulled-out state. updateHint changes it, and resetAfterRelease
     * reads it to decide whether the release triggers the listener.
     */
    private boolean pulledOut;
    private int triggerDistance;
    private int maxDistance;


    public DragHorizontalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both distances are converted from dp to pixels once here. At density 2.0 the trigger is
        // 100 px and the furthest pull is 200 px.
        triggerDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getContext().getResources().getDisplayMetrics());
        maxDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getContext().getResources().getDisplayMetrics());
        initDragHelper();
    }

    public void setOnDragListener(OnDragListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * Children are laid out only while the content has not been dragged left, because a normal
     * layout would put the content back at its layout position and drop the helper's offset
     * mid-drag. Nothing is laid out until onFinishInflate has picked up the first child.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (contentView != null && contentView.getLeft() >= 0) {
            super.onLayout(changed, l, t, r, b);
            LogUtil.debugWithTag("DragHorizontalView", "----onLayout");
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first XML child is the draggable content and the second is the hint. Both must be
        // declared, since the touch and drag code use them without null checks.
        contentView = getChildAt(0);
        hintView = getChildAt(1);
    }

    private void initDragHelper() {
        // Sensitivity 3 divides the helper's touch slop by three, so a shorter movement counts as
        // a drag.
        dragHelper = ViewDragHelper.create(DragHorizontalView.this, 3, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the content may be captured; the hint moves by translation alone.
                return child == contentView;
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                // The hint follows the content by the same negative offset. With a 100 px trigger,
                // left -120 passes true to updateHint and left -60 passes false.
                if (left < 0) {
                    hintView.setTranslationX(left);//移动事件
                    LogUtil.debugWithTag("DragHorizontalView", "onViewPositionChanged:" + left);
                    updateHint(Math.abs(left) > triggerDistance);
                }

            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                LogUtil.debugWithTag("DragHorizontalView", "clampViewPositionHorizontal:" + left);
                // Dragging to the right is pinned at 0.
                if (left > 0) {
                    return 0;
                }
                // Blocking parent interception here keeps an ancestor from taking the gesture
                // while the content is being pulled.
                if (left < slopThreshold) {
                    requestDisallowInterceptTouchEvent(true);
                }
                // Caps the leftward pull. With maxDistance at 200 px, left -150 stays -150 and
                // left -260 becomes -200.
                return -Math.min(Math.abs(left), maxDistance);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
                // Lets the parent intercept again now that the drag is over, then starts the
                // settle back to 0. The invalidate gets computeScroll running so the settle is
                // animated.
                requestDisallowInterceptTouchEvent(false);
                dragHelper.settleCapturedViewAt(0, 0);
                invalidate();
                // pulledOut still holds the state from the last move, so only a release beyond
                // triggerDistance schedules the listener.
                resetAfterRelease();
            }
        });
    }

    @Override
    public void computeScroll() {
        // Advances the settle animation by one frame per draw and keeps redrawing until the helper
        // reports it has finished.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    /**
     * Horizontal travel of the current gesture from its down point; a negative value means the
     * finger moved left. It is reset to 0 only on ACTION_UP.
     */
    private float diffX;
    private float downX;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children see every event first, and their result is what gets returned, whatever the
        // drag logic below does.
        boolean handled = super.dispatchTouchEvent(ev);
        if (!isEnabled()) {
            return handled;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            this.diffX = ev.getX() - downX;
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            diffX = 0;
        }
        boolean h1 = contentView.canScrollHorizontally(1);
        // At the content's end with the finger moving left, the helper is made to capture the
        // content directly, skipping its own slop check. The state test stops a re-capture on
        // every move of a drag already under way.
        if (!h1 && diffX < 0 && dragHelper.getViewDragState() != ViewDragHelper.STATE_DRAGGING) {
            dragHelper.captureChildView(contentView, ev.getPointerId(0));
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return super.onInterceptTouchEvent(ev);
        }
        // The helper sees every intercepted event, so its down position is recorded before any
        // capture.
        dragHelper.shouldInterceptTouchEvent(ev);
        boolean h1 = contentView.canScrollHorizontally(1);
        LogUtil.infoWithTag("DragHorizontalView", "--onInterceptTouchEvent h1: " + h1 + ", diff: " + diffX);
        // Takes the gesture from the children only for a leftward move at the content's end.
        return diffX < 0 && !h1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        boolean h1 = contentView.canScrollHorizontally(1);
        LogUtil.infoWithTag("DragHorizontalView", "--onTouchEvent h1: " + h1 + ", diff" + diffX);
        // Returning true claims the gesture for as long as the content cannot scroll further in
        // the positive direction.
        return !h1;
    }

    /**
     * Acts only when the state changes, so repeated moves on the same side of triggerDistance do
     * not rebind the hint. The two branches differ in the arrow icon they set.
     */
    private void updateHint(boolean draggedOut) {
        if (draggedOut != pulledOut) {
            pulledOut = draggedOut;
            if (draggedOut) {
                ((TextView) hintView.findViewById(R.id.tv_text)).setText("释\n放\n进\n入\n热\n股\n淘\n金\n池");
                ((ImageView) hintView.findViewById(com.soltetec.newstar.R.id.iv_icon)).setImageResource(com.soltetec.newstar.R.mipmap.ic_choice_pull_right);
            } else {
                ((TextView) hintView.findViewById(R.id.tv_text)).setText("释\n放\n进\n入\n热\n股\n淘\n金\n池");
                ((ImageView) hintView.findViewById(com.soltetec.newstar.R.id.iv_icon)).setImageResource(com.soltetec.newstar.R.mipmap.ic_choice_pull_left);
            }
        }
    }


    /**
     * Runs 100 ms after the release, while the content is settling back. A release short of
     * triggerDistance does nothing here.
     */
    private void resetAfterRelease() {
        if (pulledOut) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateHint(false);
                    if (dragListener != null) {
                        dragListener.onDragTriggered();
                        hintView.setTranslationX(0);
                    }
                }
            }, 100);
        }
    }

    /**
     * Called once for each release that ends past triggerDistance.
     */
    public interface OnDragListener {
        void onDragTriggered();
    }
}
