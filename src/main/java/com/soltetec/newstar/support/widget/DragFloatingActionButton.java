/*
 * Floating button that follows the finger inside its parent and snaps to the nearer side edge when
 * released away from an edge. Each touch stream shares state across its actions. ACTION_DOWN
 * stores the raw pointer position and the parent's size, ACTION_MOVE shifts the view by the
 * pointer delta clamped to the parent, and ACTION_UP picks an edge from the raw X. The return
 * value decides when the default click handling is allowed to run.
 */
package com.soltetec.newstar.support.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.nortevio.logutil.LogUtil;

/**
 * Description: 可以拖动的 +
 */
public class DragFloatingActionButton extends FrameLayout {

    /**
     * Raw screen coordinates of the last handled event, so each move applies only the delta since
     * then.
     */
    private int lastX;
    private int lastY;
    /**
     * Cached on ACTION_DOWN; 0 until the first press, which turns off dragging.
     */
    private int parentWidth;
    private int parentHeight;
    private ViewGroup parentView;
    private boolean dragging;

    public DragFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        int action = event.getAction() & MotionEvent.ACTION_MASK;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                dragging = false;
                // Stops scrolling parents from taking the gesture once it begins on the button.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = rawX;
                lastY = rawY;

                //记录父控件的宽高
                if (getParent() != null) {
                    parentView = (ViewGroup)getParent();
                    parentHeight = parentView.getHeight();
                    parentWidth = parentView.getWidth();
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // The fields are ints, so this only requires the parent to be at least 1 px in
                // each direction.
                if (parentHeight >0.2 && parentWidth >0.2) {
                    dragging = true;
                    int dx = rawX - lastX;
                    int dy = rawY - lastY;

                    int distance = (int) Math.sqrt(dx * dx + dy * dy);//计算位移
                    // A move with no net displacement keeps the gesture counted as a tap.
                    if (distance == 0) {//位移为0当作点击事件处理
                       dragging = false;
                    } else {
                        float x = getX() + dx;
                        float y = getY() + dy;

                        //检测是否到达边缘 左上右下
                        x = x < 0 ? 0 : x > parentWidth - getWidth() ? parentWidth - getWidth() : x;
                        if (y < 0) {
                            y = 0;
                        } else if (y + getHeight() > parentHeight) {
                            y = parentHeight - getHeight();
                        }
                        setX(x);
                        setY(y);
                        lastX = rawX;
                        lastY = rawY;

                        LogUtil.debugWithTag("aa","isDrag="+dragging+"getX="+getX()+";getY="+getY()+";parentWidth="+parentWidth);
                    }
                } else {
                    dragging = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A button resting on a side edge without dragging gets no animation and keeps its
                // pressed state for the default handling.
                if (!isAtEdge()){
                    setPressed(false);
                    animateToEdge(rawX);
                } else {
                    onDragEnded();
                }
                break;
        }
        //表示如果用户拖动了控件，则不继续传递事件，防止长按等动作的产生。
        return !(isAtEdge() && !super.onTouchEvent(event));
    }

    /**
     *  是否只有点击时达到边界的情况
     */
    private boolean isAtEdge () {
        // Exact float comparison works because the clamping and the left animation set exactly 0
        // or parentWidth - getWidth().
        return !dragging && (getX() == 0 || getX() == parentWidth - getWidth());
    }

    private void onDragEnded() {

    }

    private void animateToEdge(int rawX) {
        // A release in the right half of the parent goes to the right edge; for example, with a
        // 1080 px parent, rawX 540 goes right and 539 goes left.
        if (rawX >= parentWidth/2) {
            animate()
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(500)
                    .xBy(parentWidth - getWidth() - getX())
                    .start();
            // Runs right after the animation starts, not when it ends.
            onDragEnded();
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "x", getX(), 0);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(500);
            animator.start();
            onDragEnded();
        }
    }

    /**
     * Bound to the looper of the thread that builds the view.
     */
    Handler handler = new Handler();
    Runnable fadeRunnable = new Runnable() {
        @Override
        public void run() {
            // Fades the button to 30 percent opacity each time the runnable is run.
            setAlpha(0.3f);
        }
    };

}
