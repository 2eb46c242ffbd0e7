/*
 * A draggable red ball drawn as an overlay window, used to pick a view inside the current
 * activity. Dragging moves the ball, finds the view under the finger with ViewFinder and covers it
 * with a translucent red rectangle in a second overlay window. Releasing over a target takes a
 * screenshot and opens ScreenshotFragment in this FrameLayout, whose id is CONTAINER_ID. Both
 * overlay windows go through the shared FloatWindowManager. lastX and lastY remember where the
 * ball was dropped, so the next showBall reopens it there.
 */
package com.networkbench.agent.impl.overlay;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.AgentLoggerFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FloatingBallView extends FrameLayout {
    /**
     * Must equal FloatWindowController's id, because the fragment transaction targets the
     * container with this id.
     */
    private static final int CONTAINER_ID = 1193046;
    /**
     * Converted to pixels in showBall, e.g. at density 2.0 the ball is 92 px square.
     */
    private static final float BALL_SIZE_DP = 46;

    private FloatWindowManager windowHelper;
    private BallView ballView;
    private View highlightView;
    private DragTouchListener touchListener;
    private Activity activity;
    private WindowManager.LayoutParams ballParams;
    private WindowManager.LayoutParams highlightParams;
    private ScreenshotFragment screenshotFragment;
    public int lastX;
    public int lastY;

    public FloatingBallView(Activity activity) {
        super(activity);
        // Start position in pixels from the top-left, matching the gravity set in showBall.
        lastX = 10;
        lastY = 250;
        this.activity = activity;
        touchListener = new DragTouchListener();
        ballView = new BallView(activity);
        ballView.setOnTouchListener(touchListener);
        ballView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reached from the drag listener only when a target was found, so the target is
                // non-null on that path.
                View targetView = touchListener.getTargetView();
                Bitmap bitmap = ScreenshotHelper.takeScreenshot((View[]) null);
                // Without a screenshot only the click is tracked, and the ball stays on screen.
                if (bitmap == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                screenshotFragment = new ScreenshotFragment(bitmap, targetView);
                FragmentManager fragmentManager = FloatingBallView.this.activity.getFragmentManager();
                // A new listener is registered on each click, and every registered listener runs
                // on each later back-stack change.
                fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                    @Override
                    public void onBackStackChanged() {
                        // Once the fragment is popped it is no longer visible and the ball is
                        // re-added; if the ball is already shown, addView fails quietly.
                        if(!screenshotFragment.isVisible()) {
                            showBall();
                        }
                    }
                });
                fragmentManager.beginTransaction()
                        .add(CONTAINER_ID, screenshotFragment)
                        .addToBackStack(null)
                        .commit();
                // Both overlay windows are removed while the fragment is open; the back-stack
                // listener brings the ball back.
                hideBall();
                hideHighlight();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.getPaint().setColor(Color.RED);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{shapeDrawable});
        layerDrawable.setLayerInset(0, 0, 0, 0, 0);
        ballView.setBackground(layerDrawable);

        windowHelper = FloatWindowManager.getInstance(activity);
        ShapeDrawable shapeDrawable2 = new ShapeDrawable(new RectShape());
        // ARGB with alpha 0x77, about 47% opaque red, so the highlighted view stays visible
        // underneath.
        shapeDrawable2.getPaint().setColor(0x77FF0000);
        LayerDrawable layerDrawable2 = new LayerDrawable(new Drawable[]{shapeDrawable2});
        layerDrawable2.setLayerInset(0, 0, 0, 0, 0);
        highlightView = new View(activity);
        highlightView.setBackground(layerDrawable2);
    }

    public void showHighlight(int x, int y, int w, int h) {
        // Fresh params on each call; x and y are screen pixels from the top-left because of the
        // gravity.
        highlightParams = new WindowManager.LayoutParams();
        highlightParams.gravity = Gravity.TOP | Gravity.LEFT;
        highlightParams.x = x;
        highlightParams.y = y;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O, apps must use TYPE_APPLICATION_OVERLAY for overlay windows;
            // TYPE_SYSTEM_ALERT is used only below that.
            highlightParams.type = 2038; // TYPE_APPLICATION_OVERLAY
        } else {
            highlightParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        highlightParams.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_TOUCHABLE lets touches pass through the highlight, so it never steals the drag
        // from the ball.
        highlightParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        highlightParams.width = w;
        highlightParams.height = h;

        windowHelper.addView(highlightView, highlightParams);
    }

    public void hideHighlight() {
        windowHelper.removeView(highlightView);
    }

    public void showBall() {
        ballParams = new WindowManager.LayoutParams();
        ballParams.gravity = Gravity.TOP | Gravity.LEFT;
        ballParams.x = lastX;
        ballParams.y = lastY;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ballParams.type = 2038; // TYPE_APPLICATION_OVERLAY
        } else {
            ballParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        ballParams.format = PixelFormat.RGBA_8888;
        // Unlike the highlight, no FLAG_NOT_TOUCHABLE, so the ball window receives touches for
        // dragging and clicking.
        ballParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        int size = (int) (BALL_SIZE_DP * activity.getResources().getDisplayMetrics().density);
        ballParams.width = size;
        ballParams.height = size;

        // Replaces ballParams, which DragTouchListener reads and moves, so drags always act on the
        // window currently shown.
        windowHelper.addView(ballView, ballParams);
    }

    public void hideBall() {
        windowHelper.removeView(ballView);
    }

    /**
     * The context argument is not used; the highlight goes through the shared window helper.
     */
    public void showHighlightAt(Context context, int x, int y, int w, int h) {
        showHighlight(x, y, w, h);
    }

    public void dismissHighlight() {
        hideHighlight();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * These four helpers each read one edge or size of the view's visible part in global
     * coordinates, e.g. a rect of (10, 20, 110, 70) gives left 10, top 20, width 100 and height
     * 50.
     */
    private int getViewLeft(View view) {
        Rect outRec = new Rect();
        view.getGlobalVisibleRect(outRec);
        return outRec.left;
    }

    private int getViewTop(View view) {
        Rect outRec = new Rect();
        view.getGlobalVisibleRect(outRec);
        return outRec.top;
    }

    private int getViewWidth(View view) {
        Rect outRec = new Rect();
        view.getGlobalVisibleRect(outRec);
        return outRec.right - outRec.left;
    }

    private int getViewHeight(View view) {
        Rect outRec = new Rect();
        view.getGlobalVisibleRect(outRec);
        return outRec.bottom - outRec.top;
    }

    private final AgentLogger logger = AgentLoggerFactory.getLogger();


    /**
     * Tracks one gesture on the ball: the offset from the finger to the ball's corner, whether a
     * drag is active, and the view currently under the finger.
     */
    private class DragTouchListener implements OnTouchListener {
        private float offsetX;
        private float offsetY;
        private boolean dragging = false;
        private boolean hasTarget = false;
        private long downTime;
        private View targetView;

        public View getTargetView() {
            return targetView;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event == null) {
                return false;
            }

            float x = event.getRawX();
            float y = event.getRawY();
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                dragging = true;
                // The offset keeps the ball from jumping to the finger, e.g. finger (300, 400) on
                // a ball at (280, 380) gives offset (20, 20), and moving to (350, 450) puts the
                // ball at (330, 430).
                offsetX = x - ballParams.x;
                offsetY = y - ballParams.y;
                downTime = System.currentTimeMillis();
            } else if (action == MotionEvent.ACTION_UP) {
                dragging = false;
                // Releasing over a target runs onClick through performClick. hasTarget and
                // targetView are not cleared here, so the next release with no movement reuses the
                // last target.
                if (hasTarget) {
                    if (targetView != null) {
                        //显示截图界面
                        ballView.performClick();
                    }
                }
            } else if (action == MotionEvent.ACTION_MOVE) {
                if (dragging) {
                    ballParams.x = (int) (x - offsetX);
                    ballParams.y = (int) (y - offsetY);
                    lastX = ballParams.x;
                    lastY = ballParams.y;
                    windowHelper.updateView(ballView, ballParams);
                    // The lookup uses the activity's decor view and the raw touch event.
                    View findView = ViewFinder.findViewAt(activity.getWindow().getDecorView(), event);
                    if (findView != null) {
                        // The highlight window is rebuilt only when the target changes, not on
                        // every move event.
                        if (targetView == null || targetView != findView) {
                            dismissHighlight();
                            Rect rect = new Rect();
                            findView.getGlobalVisibleRect(rect);
                            showHighlightAt(activity, rect.left, rect.top, rect.right - rect.left, rect.bottom - rect.top);
                            hasTarget = true;
                            targetView = findView;
                        }
                    } else {
                        // With no view under the finger, the highlight and the target are both
                        // cleared.
                        dismissHighlight();
                        hasTarget = false;
                        targetView = null;
                    }

                }

            }

            // Consuming every event keeps the view's own click handling from running, so a plain
            // tap never fires onClick; only the release path above does.
            return true;
        }
    }
}
