/*
 * LinearLayout that paints flying icons over its children. Bitmaps are gathered with addBitmap
 * (cropped to a circle), addBitmapResource or addDefaultBitmaps. Each startFly picks a random
 * bitmap, builds an evaluator and starts a ValueAnimator. Each animation's update listener stores
 * its current FlyFrame in frames and requests a redraw, dispatchDraw paints every stored frame
 * after the children, and the end listener drops the entry on end or cancel. The view size comes
 * from onMeasure, so flights need a measured view.
 */
package com.soltetec.newstar.base.support.widget.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.soltetec.newstar.base.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MagicFlyLinearLayout extends LinearLayout {

    private Paint paint;

    private Bitmap circleBitmap;

    private List<Bitmap> bitmaps;

    private Rect srcRect;

    private Rect dstRect;

    /**
     * Frames of the running flights, keyed by each flight's update-listener hash code.
     */
    private SparseArray<FlyFrame> frames = new SparseArray<>();

    /**
     * Holds only the most recently started flight.
     */
    private ValueAnimator animator;

    private int animatorType;

    private int duration;

    private int viewWidth;

    private int viewHeight;

    private FlyRunnable flyRunnable;

    /**
     * The strong flyRunnable field keeps this reference set.
     */
    private WeakReference<FlyRunnable> flyRunnableRef;

    private Random random = new Random();

    public MagicFlyLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MagicFlyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bitmaps = new ArrayList<>();
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MagicFlyLinearLayout);
        // Defaults are animator type 0 and a duration of 4000 ms.
        animatorType = typedArray.getInt(R.styleable.MagicFlyLinearLayout_flyAnimatorType, 0);
        duration = typedArray.getInt(R.styleable.MagicFlyLinearLayout_flyDuration, 4000);
        typedArray.recycle();
        srcRect = new Rect();
        dstRect = new Rect();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void clearBitmaps() {
        bitmaps.clear();
        postInvalidate();
    }

    public void addBitmap(Bitmap bitmap) {
        // The circle bitmap also replaces circleBitmap, so release frees only the latest one
        // added.
        bitmaps.add(toCircleBitmap(bitmap));
    }

    public void addBitmapResource(int resId) {
        Bitmap src = NBSBitmapFactoryInstrumentation.decodeResource(getContext().getResources(), resId);
        // Resource bitmaps are added uncropped.
        bitmaps.add(src);
    }

    public void startFly() {
        if (flyRunnable == null) {
            flyRunnable = new FlyRunnable();
            flyRunnableRef = new WeakReference<>(flyRunnable);
        }
        // Returns only when both the width and the height are zero or less.
        if (viewHeight <= 0 && viewWidth <= 0) {
            return;
        }

        if (flyRunnableRef.get() != null) {
            flyRunnableRef.get().run();
        }
    }

    /**
     * Cancelling fires FlyEndListener, which clears that flight's frame; older flights keep
     * running.
     */
    public void release() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        removeCallbacks(flyRunnable);
        if (circleBitmap != null) {
            bitmaps.remove(circleBitmap);
            circleBitmap.recycle();
            circleBitmap = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        FlyFrame frame;
        for (int i = 0; i < frames.size(); i++) {
            frame = frames.valueAt(i);
            // Skips bitmaps that release has recycled, since drawing a recycled bitmap throws.
            if (frame == null || frame.bitmap.isRecycled()) {
                continue;
            }
            srcRect.left = 0;
            srcRect.top = 0;
            srcRect.right = frame.bitmap.getWidth();
            srcRect.bottom = frame.bitmap.getHeight();

            // The position is the top-left corner and the scale grows the rect from there; a 100px
            // bitmap at scale 0.5 placed at (200,300) fills 200,300 to 250,350.
            dstRect.left = (int) frame.position.x;
            dstRect.top = (int) frame.position.y;
            dstRect.right = dstRect.left + (int) (frame.bitmap.getWidth() * frame.scale);
            dstRect.bottom = dstRect.top + (int) (frame.bitmap.getHeight() * frame.scale);

            paint.setAlpha(frame.alpha);
            canvas.drawBitmap(frame.bitmap, srcRect, dstRect, paint);
        }
    }

    public void addDefaultBitmaps() {
        addBitmapResource(R.mipmap.ic_live_room_like01);
        addBitmapResource(R.mipmap.ic_live_room_like02);
        addBitmapResource(R.mipmap.ic_live_room_like03);
        addBitmapResource(R.mipmap.ic_live_room_like04);
        addBitmapResource(R.mipmap.ic_live_room_like05);
    }

    private class FlyRunnable implements Runnable {

        @Override
        public void run() {
            FlyEvaluator flyEvaluator;

            if (bitmaps.size() == 0) {
                return;
            }
            int bitmapIndex = 0;
            if (bitmaps.size() == 1 || random == null) {
                bitmapIndex = 0;
            } else {
                // Each flight gets a uniformly random bitmap from the list.
                bitmapIndex = random.nextInt(bitmaps.size());
            }
            flyEvaluator = FlyEvaluatorFactory.create(animatorType, viewWidth, viewHeight, bitmaps.get(bitmapIndex));

            animator = ValueAnimator.ofObject(flyEvaluator,
                    flyEvaluator.getStartValue(),
                    flyEvaluator.getEndValue());
            // The DecelerateInterpolator below makes the icon move and fade faster at the start
            // than near the end.
            animator.setDuration(duration);
            animator.setInterpolator(new DecelerateInterpolator());
            FlyUpdateListener updateListener = new FlyUpdateListener();
            animator.addUpdateListener(updateListener);
            // frames are keyed by the update listener's hash code so the end listener can remove them
            animator.addListener(new FlyEndListener(updateListener.hashCode()));
            animator.start();
        }
    }

    private class FlyUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            FlyFrame frame = (FlyFrame) animation.getAnimatedValue();
            // hashCode() here is the listener's own, matching the key passed to FlyEndListener;
            // since the evaluator reuses one FlyFrame, each put replaces the same entry.
            frames.put(hashCode(), frame);
            postInvalidate();
        }
    }

    private class FlyEndListener extends AnimatorListenerAdapter {

        private int key;

        public FlyEndListener(int key) {
            this.key = key;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            frames.remove(key);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            frames.remove(key);
        }
    }

    /**
     * The diameter is the shorter side, and the clamped shader is anchored at the origin, so a
     * 200x100 source gives a 100x100 circle showing its left 100x100 square.
     */
    public Bitmap toCircleBitmap(Bitmap bitmap) {
        int height = bitmap.getWidth() > bitmap.getHeight() ? bitmap.getHeight() : bitmap.getWidth();
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        //创建一个空的bitmap用于画圆
        circleBitmap = Bitmap.createBitmap(height, height, Bitmap.Config.ARGB_8888);
        //创建一个画布，将圆画在circleBitmap上
        Canvas canvas = new Canvas(circleBitmap);
        //用传入的bitmap填充圆，直径取bitmap较短的边
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawCircle(height / 2, height / 2, height / 2, paint);

        return circleBitmap;
    }

}
