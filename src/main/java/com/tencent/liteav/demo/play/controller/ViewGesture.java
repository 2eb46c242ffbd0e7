/*
 * Wraps an Android GestureDetector around a view and turns taps and drags into
 * VideoGestureListener calls, without changing any player state itself. Each touch stream starts
 * in NONE at onDown. The first scroll past the slop fixes the mode for the rest of the stream:
 * horizontal when the sideways offset is larger, otherwise vertical left or right depending on
 * which half of the view the drag began in. Later scrolls report the total offset from the down
 * point together with the latest step. Callers must pass every MotionEvent to getGestureDetector()
 * for this to work.
 */
package com.tencent.liteav.demo.play.controller;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Module:  ViewGesture
 * <p>
 * Function: 处理播放器手势事件，只是单纯的监听手指事件，回调相应的接口，不包含属性的相应变化。
 * <p>
 * 1.左侧上下滑动调节亮度
 * <p>
 * 2.右侧上下滑动调节音量
 * <p>
 * 3.手势左右滑动改变播放位置
 * <p>
 */

public class ViewGesture {

    /**
     * Offset in pixels a drag must exceed on either axis before a scroll mode is chosen.
     */
    private static final int MIN_SLOP = 10;
    private View view;
    private GestureDetector gestureDetector;

    /**
     * Persists after the stream ends until the next onDown, so getScrollMode still reports the
     * last drag's mode at release.
     */
    private ScrollMode scrollMode = ScrollMode.NONE;
    private VideoGestureListener listener;

    /**
     * Null means horizontal drags count anywhere in the view.
     */
    private Rect horizontalGestureRect;

    public enum ScrollMode {
        NONE,
        VERTICAL_LEFT,
        VERTICAL_RIGHT,
        HORIZONTAL,
    }

    public ViewGesture(View view, VideoGestureListener listener) {
        this.view = view;
        this.listener = listener;
        initGestureDetector();
    }

    public void setHorizontalGestureRect(Rect horizontalGestureRect) {
        this.horizontalGestureRect = horizontalGestureRect;
    }

    public ScrollMode getScrollMode() {
        return scrollMode;
    }

    public GestureDetector getGestureDetector() {
        return gestureDetector;
    }

    private void initGestureDetector() {
        gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return listener.onDoubleClick();
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return listener.onSingleClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // 事件或视图为空时不处理
                if (e1 == null || e2 == null || view == null) {
                    return false;
                }

                // Example: down at (100,200), current (130,205), width 400 gives a half-width of
                // 200; the offsets 30 and 5 pass the slop, and 30 > 5 picks HORIZONTAL. Offsets of
                // 3 and 40 with a start x of 300 pick VERTICAL_RIGHT.
                if (scrollMode == ScrollMode.NONE) {
                    final float minScrollWidth = Math.abs(e1.getX() - e2.getX());
                    final float minScrollHeight = Math.abs(e1.getY() - e2.getY());
                    // Integer division happens before the float conversion, so a width of 401
                    // gives 200.
                    final float totalWidth = view.getWidth() / 2;

                    if (minScrollWidth > MIN_SLOP || minScrollHeight > MIN_SLOP) {
                        // A view with no width yet never picks a mode, so none of its scrolls are
                        // reported.
                        if (totalWidth > 0) {
                            if (minScrollWidth > minScrollHeight) {
                                scrollMode = ScrollMode.HORIZONTAL;
                            } else if (e1.getX() <= totalWidth) {
                                scrollMode = ScrollMode.VERTICAL_LEFT;
                            } else {
                                scrollMode = ScrollMode.VERTICAL_RIGHT;
                            }
                            // The scroll that fixes the mode only announces the start; onScroll
                            // begins with the next event.
                            listener.onScrollStart(scrollMode, e1.getX(), e1.getY());
                        }
                    }
                } else if (scrollMode == ScrollMode.HORIZONTAL) {
                    // The down point is checked against the rect, so drags that start outside it
                    // never reach onScroll.
                    if (view.getWidth() > 0 && checkHorizontalGestureRect(e1.getX(), e1.getY())) {
                        // The first value is the total offset, down minus current; the second slot
                        // carries the latest step.
                        listener.onScroll(scrollMode, e1.getX() - e2.getX(), distanceX);
                    }
                } else if (scrollMode == ScrollMode.VERTICAL_LEFT
                        || scrollMode == ScrollMode.VERTICAL_RIGHT) {
                    if (view.getHeight() > 0) {
                        listener.onScroll(scrollMode, e1.getY() - e2.getY(), distanceY);
                    }
                }

                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                scrollMode = ScrollMode.NONE;
                return true;
            }
        });

        // With long press off, a finger held still and then moved is still reported as a scroll.
        gestureDetector.setIsLongpressEnabled(false);
    }

    public boolean checkHorizontalGestureRect(float x, float y) {
        // A null rect accepts every point; otherwise all four edges are inclusive.
        if (horizontalGestureRect == null) {
            return true;
        }

        return x >= horizontalGestureRect.left && x <= horizontalGestureRect.right
                && y >= horizontalGestureRect.top && y <= horizontalGestureRect.bottom;
    }

    public interface VideoGestureListener {
        boolean onDoubleClick();

        boolean onSingleClick();

        boolean onScrollStart(ScrollMode mode, float x, float y);

        boolean onScroll(ScrollMode mode, float x, float y);
    }

}
