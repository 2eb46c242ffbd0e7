/*
 * Frame that wraps the audio bar's content view, lets the user drag it, and on release slides it
 * to the left edge. Touches are split between onInterceptTouchEvent, which watches for a move past
 * the touch slop and then takes the gesture from the children, and onTouchEvent, which moves the
 * view through the WindowViewManager set by FloatWindowManager. Attaching or becoming visible
 * registers the view with FloatingViewManager and reports its screen position through the
 * LayoutChangeListener, which must be set before that happens.
 */
package com.soltetec.newstar.support.window;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.soltetec.newstar.base.support.util.FloatingView;
import com.soltetec.newstar.base.support.util.FloatingViewManager;
import com.soltetec.newstar.base.support.util.LayoutChangeListener;

public class MediaFloatView extends FrameLayout implements FloatingView {

    private LayoutChangeListener layoutChangeListener;
    //是否在执行贴边动画
    private boolean snapping = false;
    //贴边动画开始时的位置
    private int snapStartX;
    private int snapStartY;
    //是否上锁，上锁情况下无法被拖动
    private boolean locked = false;
    //是否正在显示
    private boolean showing = false;
    //WindowManager管理器
    private WindowManager windowManager = null;
    //控制悬浮窗
    private FloatWindowController floatManager = FloatWindowController.getInstance();

    //布局参数
    private WindowManager.LayoutParams layoutParams;
    /**
     * Set by FloatWindowManager before addView; every position read and write goes through it, so
     * it must be set before any touch or snap.
     */
    private WindowViewManager windowViewManager;

    //触摸最小距离
    private int touchSlop;
    //触摸偏移点
    private float touchOffsetX;
    private float touchOffsetY;
    // 最后一次拖动事件的位置
    private float lastRawX;
    private float lastRawY;
    //刚按下时的位置
    private float downRawX;
    private float downRawY;
    //是否正在拖动中
    private boolean dragging;


    public MediaFloatView(Context context) {
        super(context);
        init();
    }

    private void init() {
        //获取最小移动距离
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        //WindowManager管理器
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        //布局参数
        layoutParams = new WindowManager.LayoutParams();
        //创建一个具体的AudioBar业务View
        AudioBarCallback callback = floatManager.getFloatView();
        // The controller's callback must exist before construction; its content view is added as a
        // child, and onViewAdded follows.
        addView(callback.createView(this));
        callback.onViewAdded();
    }

    public void setWindowViewManager(WindowViewManager windowViewManager) {
        this.windowViewManager = windowViewManager;
    }

    public void setIsShowing(boolean isShowing) {
        this.showing = isShowing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //是否开启拖拽模式，如果关闭则将事件交由子类进行处理
        if (floatManager == null || floatManager.getFloatView() == null) {
            // Without a callback the frame behaves like a plain FrameLayout; with dragging
            // disabled the children always keep the events.
            return super.onInterceptTouchEvent(ev);
        } else if (!floatManager.getFloatView().isEnabled()) {
            return false;
        }
        //判断是否锁定，如果锁定，则处理事件
        if (locked) {
            // When locked the frame takes every event, so children get none and the view does not
            // move.
            return true;
        }
        //根据事件类型条件拖拽操作
        switch (ev.getAction()) {
            // Down positions are recorded here because once the gesture is intercepted the frame's
            // onTouchEvent never sees this DOWN, only the later events.
            case MotionEvent.ACTION_DOWN:
                //获取view内touch事件坐标
                touchOffsetX = ev.getX();
                touchOffsetY = ev.getY();
                //获取屏幕touch事件的坐标
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                lastRawX = ev.getRawX();
                lastRawY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                lastRawX = ev.getRawX();
                lastRawY = ev.getRawY();
                if (!dragging) {
                    // Both axes must stay under the slop for the touch to remain a child tap; for
                    // example, with slop 24, moving 30 px horizontally starts a drag.
                    if ((int) Math.abs(lastRawX - downRawX) < touchSlop && (int) Math.abs(lastRawY - downRawY) < touchSlop) {
                        return false;
                    }
                    //滑动距离到达一定值时触发拖动操作，拖动的同时不要将事件传递给子控件处理
                    dragging = true;
                }
                // Returning true takes the rest of the gesture, so children get a cancel and
                // further events come to onTouchEvent.
                return true;
            case MotionEvent.ACTION_UP:
                dragging = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //是否开启拖拽模式，如果关闭则将事件交由子类进行处理
        if (!floatManager.getFloatView().isEnabled()) {
            return super.onTouchEvent(event);
        }
        //判断是否锁定，如果锁定，则处理事件
        if (locked) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //获取view内touch事件坐标
                touchOffsetX = event.getX();
                touchOffsetY = event.getY();
                //获取屏幕touch事件坐标
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                //计算偏移量,刷新视图
                layoutParams.x = (int) (layoutParams.x + event.getRawX() - lastRawX);
                layoutParams.y = (int) (layoutParams.y + event.getRawY() - lastRawY);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                updateLayoutPosition();
                break;
            case MotionEvent.ACTION_UP:
                //判断偏移量，如果大于touchSlop值则不触发点击事件
                if (Math.abs(downRawX - lastRawX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        || Math.abs(downRawY - lastRawY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    //靠边停靠
                    if (!snapping) {
                        snapToEdge();
                    }
                    // The listener gets the position at the start of the slide, read from the
                    // screen location.
                    layoutChangeListener.onLayoutChanged((int) getLayoutRectF().left, (int) getLayoutRectF().top);
                }
                dragging = false;//标记为释放状态
                break;
        }
        // Always consumes, so the frame keeps receiving the gesture once it has it.
        return true;
    }

    /**
     * 靠边停靠
     */
    private void snapToEdge() {
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        int screenHeight = size.y;
        int margin = dpToPx(15);
        snapStartX = windowViewManager.getX();
        snapStartY = windowViewManager.getY();
        // The horizontal target is always x = 0, so the animation slides by -x to the left edge.
        int lastX = -windowViewManager.getX();
        int lastY = 0;
        // Vertically the view is pulled inside a margin: density 3 gives margin 45, so y = 10
        // moves by 35, and with screen 2000 and height 150, y = 1900 moves by 2000 - 45 - 1900 -
        // 150 = -95.
        if (windowViewManager.getY() < margin) {
            lastY = margin - windowViewManager.getY();
        } else if (windowViewManager.getY() + getHeight() + margin >= screenHeight) {
            lastY = screenHeight - margin - windowViewManager.getY() - getHeight();
        }
        // Animates an int up to 100 over 500 ms; snapping blocks a second snap until the last
        // frame.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(100);
        valueAnimator.setDuration(500);
        if (!valueAnimator.isRunning()) {
            valueAnimator.start();
            snapping = true;
        }
        int finalLastY = lastY;
        valueAnimator.addUpdateListener(animation -> onSnapUpdate(lastX, finalLastY, animation));
    }

    private void onSnapUpdate(int lastX, int lastY, ValueAnimator animation) {
        int progress = (Integer) animation.getAnimatedValue();
        // Each frame places the view at the start plus its share of the offset, using integer
        // division; start 300 with offset -300 at progress 50 gives 150.
        windowViewManager.setPosition(snapStartX + lastX * progress / 100, snapStartY + lastY * progress / 100);
        if ((int) animation.getAnimatedValue() == 100) {
            snapping = false;
        }
    }

    /**
     * dp 2 px
     */
    public int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 15 dp at density 2.75 is 41.25 + 0.5 = 41.75, so 41.
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void setLayoutChangeListener(LayoutChangeListener layoutChangeListener) {
        this.layoutChangeListener = layoutChangeListener;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        // Visible registers and any other visibility unregisters, so a hidden view is left out of
        // FloatingViewManager.
        if (visibility == VISIBLE) {
            register();
        } else {
            unregister();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        register();
    }

    public void register() {
        FloatingViewManager.addFloatingView(this);
        // Reports the current on-screen position right away; layoutChangeListener must be set by
        // then.
        layoutChangeListener.onLayoutChanged((int) getLayoutRectF().left, (int) getLayoutRectF().top);
    }

    public void unregister() {
        FloatingViewManager.removeFloatingView(this);
    }

    @Override
    public RectF getLayoutRectF() {
        // Screen coordinates from getLocationOnScreen plus the current width and height.
        int[] location = new int[2];
        getLocationOnScreen(location);
        RectF rectF = new RectF();
        rectF.left = location[0];
        rectF.top = location[1];
        rectF.right = rectF.left + getWidth();
        rectF.bottom = rectF.top + getHeight();
        return rectF;
    }

    @Override
    public void offsetPosition(float dxRaw, float dyRaw) {
        // Only the vertical offset moves the view; a nonzero downRawY overwrites both down
        // coordinates with the offsets.
        windowViewManager.moveBy(0, (int) dyRaw);
        if (downRawY != 0) {
            downRawX = (int) dxRaw;
            downRawY = (int) dyRaw;
        }
    }

    @Override
    public boolean isDocked() {
        return true;
    }

    @Override
    public Context getCtx() {
        return this.getContext();
    }

    /**
     * 更新控件在屏幕中的位置
     */
    private void updateLayoutPosition() {
        // Subtracting the touch point inside the view keeps the grabbed spot under the finger: raw
        // (320, 510) with offset (20, 10) places the view at (300, 500).
        int x = (int) (lastRawX - touchOffsetX);
        int y = (int) (lastRawY - touchOffsetY);
        windowViewManager.setPosition(x, y);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching always unregisters, matching the register in onAttachedToWindow.
        unregister();
    }
}
