/*
 * Moves one live view, usually a SuperPlayerView, from a source activity's layout into the next
 * activity's layout so it keeps running across the page change. openSeamless puts an ImageView
 * placeholder in the view's place and paints a picture of the view on the old parent's background.
 * It then caches the view under a random UUID tied to the source activity's toString() and passes
 * that UUID in the Intent. receiverSeamless in the new activity reads the UUID and puts the cached
 * view where the given content was. Three maps hold this shared state: UUID to view, source
 * activity to UUID, and receiver activity to UUID. Later, onFinishSeamlessView repaints the
 * placeholder's parent, restoreSeamlessView moves the view back over its placeholder, and
 * onActivityDestroy releases a cached player.
 */
package com.tencent.liteav.demo.play;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import com.tencent.liteav.demo.play.controller.BaseController;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.UUID;

/**
 * 无缝衔接，解决播放器当列表-->详情页面，页面之间切换的效果
 */
public class SeamlessViewHelper {

    /**
     * Tag key under which openSeamless stores a player snapshot on the old parent;
     * onFinishSeamlessView reads it back.
     */
    public static final int TAG_COVER = 1111111111;

    private static SeamlessViewHelper instance;

    /**
     * Used both as the placeholder ImageView's id and as the tag key on the shared view that
     * points to its placeholder.
     */
    private static final int SEAMLESS_PLACEHOLDER_ID = R.id.ytx_seamless_player_placeholder;

    /**
     * The toString() of the last activity reported through onDestroyedBySystem;
     * removeSystemDestroiedSeamlessView reads it once and clears it.
     */
    private String destroyedActivityBySystem;

    /**
     * 正在打开页面中，防止重复打开
     */
    private boolean isOpening = false;

    /**
     * Shared views keyed by the UUID sent in the Intent.
     */
    private HashMap<String, View> cacheSeamlessView = new HashMap<>();
    /**
     * Maps a source activity's toString() to the UUID of the view it sent.
     */
    private HashMap<String, String> cacheSeamlessKey = new HashMap<>();
    /**
     * Maps a receiving activity's toString() to the UUID it read from its Intent.
     */
    private HashMap<String, String> cacheReceiverSeamlessKey = new HashMap<>();

    private Handler handler = new Handler();

    private SeamlessViewHelper() {
    }

    /**
     * Lazy creation; the lock is taken only while the instance is still null.
     */
    public static SeamlessViewHelper getInstance() {
        if (instance == null) {
            synchronized (SeamlessViewHelper.class) {
                if (instance == null) {
                    instance = new SeamlessViewHelper();
                }
            }
        }
        return instance;
    }

    private static final String SEAMLESS_NAME = "seamless_name";

    /**
     * Name of the Intent extra that carries the UUID.
     */
    private static String KEY_SEAMLESS = "seamless_key";

    public void openSeamless(final Activity activity, View seamlessView, Intent intent) {
        openSeamless(activity, seamlessView, intent, null);
    }


    /**
     * 无缝衔接打开页面
     *
     * @param activity              当前界面
     * @param seamlessView          需要共享的view
     * @param intent                跳转的Intent
     * @param activityOptionsCompat 过渡动画，无则传null
     */
    public void openSeamless(final Activity activity, final View seamlessView, final Intent intent,
                             final ActivityOptionsCompat activityOptionsCompat) {
        // The cast assumes the view sits directly in a ViewGroup.
        ViewGroup parent = (ViewGroup) seamlessView.getParent();
        if (parent == null) {
            // 如果播放器没有父布局,直接return
            return;
        }
        // isOpening blocks a second open until the first one finishes. The player callback clears
        // it, and so does the finally block for other views.
        if (parent == null || isOpening) {
            return;
        }

        isOpening = true;

        // The placeholder is created before the view leaves its parent. It holds a weak reference
        // to the view, and the view holds it under SEAMLESS_PLACEHOLDER_ID.
        final View finalPlaceHolderView = createPlaceHolder(activity, seamlessView);
        if (seamlessView instanceof SuperPlayerView) {
            View playerParent = (View) seamlessView.getParent();

            // 添加共享元素
            SuperPlayerView playerView = (SuperPlayerView) seamlessView;
            playerParent.setBackground(playerView.getVideoBackground());
            // For a player, the swap and the activity start happen inside this callback, so
            // isOpening stays true until mirrorToView calls run.
            playerView.mirrorToView(new SeamlessViewHelper.MirrorRunnable() {

                @Override
                public void run(Drawable drawable, boolean isSnapshot) {
                    ((View) seamlessView.getParent()).setBackground(drawable);
                    // Only snapshot drawables are kept as the cover; onFinishSeamlessView prefers
                    // this cover when it gets a snapshot again.
                    if (isSnapshot) {
                        ((ViewGroup) seamlessView.getParent()).setTag(TAG_COVER, drawable);
                    }
                    // Puts the placeholder at the view's index and detaches the view, while the
                    // parent keeps showing the mirrored picture as its background.
                    replaceView(finalPlaceHolderView, seamlessView);
                    // start must come after replaceView, because the default transition uses the
                    // placeholder's parent, which is only set once the placeholder is attached.
                    start(activity, intent, activityOptionsCompat, seamlessView, finalPlaceHolderView);
                    BaseController controlView = playerView.getControlView();
                    if (controlView != null) {
                        controlView.hide();
                    }
                    isOpening = false;
                }
            }, seamlessView.getWidth(), seamlessView.getHeight());
        } else {
            try {
                // Other views are drawn into a bitmap at once, with no callback.
                Bitmap bitmapFromView = getBitmapFromView(seamlessView);
                Drawable bitmapDrawable = new BitmapDrawable(activity.getResources(), bitmapFromView);
                // 添加共享元素
                ((View) seamlessView.getParent()).setBackground(bitmapDrawable);

                replaceView(finalPlaceHolderView, seamlessView);
                start(activity, intent, activityOptionsCompat, seamlessView, finalPlaceHolderView);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs even if drawing or starting throws, so a failed open does not block later
                // opens.
                isOpening = false;
            }
        }
    }

    private View removeCacheSeamlessView(final Activity activity) {
        return removeCacheSeamlessView(activity.toString());
    }

    private View removeCacheSeamlessView(String activityKey) {
        // Two steps: activity to UUID, then UUID to view. Both entries are removed, and a missing
        // or empty UUID returns null without touching the view map.
        String seamlessViewKey = cacheSeamlessKey.remove(activityKey);
        if (TextUtils.isEmpty(seamlessViewKey)) {
            return null;
        }

        return cacheSeamlessView.remove(seamlessViewKey);
    }

    /**
     * 记录被系统销毁的Activity
     */
    public void onDestroyedBySystem(Activity activity) {
        // Keys are toString() values, which is how the other methods name the same activity
        // instance.
        destroyedActivityBySystem = activity.toString();
    }

    /**
     * 移除被系统销毁的Activity对应的共享View，没有时返回null
     */
    public View removeSystemDestroiedSeamlessView() {
        // Read and clear, so a second call without a new onDestroyedBySystem returns null.
        String systemDestroiedActivity = destroyedActivityBySystem;
        destroyedActivityBySystem = null;
        if (systemDestroiedActivity == null) {
            return null;
        }
        return removeCacheSeamlessView(systemDestroiedActivity);

    }

    private void start(final Activity activity, Intent intent, final ActivityOptionsCompat activityOptionsCompat,
                       View seamlessView, final View placeHolderView) {
        // 首先移除
        removeCacheSeamlessView(activity);

        // A fresh random key for each open, so a receiver can only fetch the view sent with its
        // own Intent.
        String seamlessKey = UUID.randomUUID().toString();
        cacheSeamlessView.put(seamlessKey, seamlessView);

        // 保存起来
        cacheSeamlessKey.put(activity.toString(), seamlessKey);
        intent.putExtra(KEY_SEAMLESS, seamlessKey);
        // With no options given, the placeholder's parent becomes the shared element under
        // SEAMLESS_NAME; receiverSeamless gives the new parent the same name.
        ActivityCompat.startActivity(activity, intent,
                activityOptionsCompat == null ?
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity, (View) placeHolderView.getParent(), SEAMLESS_NAME).toBundle() :
                        activityOptionsCompat.toBundle());
    }


    /**
     * 接受无缝衔接view
     */
    public View receiverSeamless(Activity activity, View receiverContent) {
        Intent intent = activity.getIntent();
        // An Intent without the extra yields null, and the method returns null.
        String seamlessKey = intent.getStringExtra(KEY_SEAMLESS);
        if (!TextUtils.isEmpty(seamlessKey)) {
            View seamlessView = getSeamlessView(seamlessKey);
            // The receiver mapping is stored even when the view is no longer cached;
            // findSeamlessView then returns null for it.
            cacheReceiverSeamlessKey.put(activity.toString(), seamlessKey);
            if (seamlessView != null) {
                // The cached view takes receiverContent's index and layout params and replaces it.
                // The result is null when receiverContent has no parent.
                View replaceView = replaceView(seamlessView, receiverContent);
                // Matches the shared-element name used in start so the transition links both
                // parents.
                ViewCompat.setTransitionName(((View) seamlessView.getParent()), SEAMLESS_NAME);
                return replaceView;
            }
        }
        return null;
    }

    /**
     * 根据宿主Activity获取共享控件
     */
    public View findSeamlessView(Activity receiverActivity) {
        String receiverActivityKey = receiverActivity.toString();
        String key = cacheReceiverSeamlessKey.get(receiverActivityKey);
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return getSeamlessView(key);
    }

    /**
     * 结束共享时，将播放器画面镜像到占位View的父布局背景上
     *
     * @param receiverActivity 接收Activity
     */
    public void onFinishSeamlessView(Activity receiverActivity) {
        View view = findSeamlessView(receiverActivity);
        // Removed before any early return, so later lookups for this receiver find nothing.
        cacheReceiverSeamlessKey.remove(receiverActivity.toString());
        if (view == null) {
            return;
        }
        if (view instanceof SuperPlayerView) {
            // SuperPlayerView
            Object tag = view.getTag(SEAMLESS_PLACEHOLDER_ID);
            if (tag == null || !(tag instanceof View)) {
                return;
            }

            View placeholderView = (View) tag;
            if (placeholderView.getParent() != null) {
                View parent = (View) placeholderView.getParent();
                ((SuperPlayerView) view).mirrorToView(new SeamlessViewHelper.MirrorRunnable() {
                    @Override
                    public void run(Drawable drawable, boolean isSnapshot) {
                        try {
                            // A snapshot is replaced by the cover stored at open time, when there
                            // is one; otherwise the new drawable is used.
                            if (isSnapshot && parent.getTag(TAG_COVER) != null) {
                                parent.setBackground((Drawable) parent.getTag(TAG_COVER));
                            } else {
                                parent.setBackground(drawable);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, parent.getWidth(), parent.getHeight());
            }
        }
    }

    /**
     * 还原没有使用只共享的View。左侧播放窗口（点击全屏并没有点击下一页窗口，退回到左侧页面），此时左侧View还
     * 是处于透明状态。 需要还原
     */
    public View restoreSeamlessView(Activity activity) {
        // Fast exit when nothing was ever sent or everything was already removed.
        if (cacheSeamlessView.isEmpty()) {
            return null;
        }

        String activityKey = activity.toString();
        // The source mapping is removed first, so a second restore for the same activity returns
        // null.
        String key = cacheSeamlessKey.remove(activityKey);
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        // 查找占位View是否存在。 存在则替换回共享View
        View seamlessPlaceHolderView = findSeamlessPlaceholder(activity, null);
        // The view leaves the cache whether or not a placeholder is found.
        cacheSeamlessView.remove(key);
        if (seamlessPlaceHolderView != null) {
            // The tag holds the WeakReference set in createPlaceHolder.
            WeakReference<View> tag = (WeakReference<View>) seamlessPlaceHolderView.getTag();
            View seamlessView = tag.get();
            // 还原取消
            seamlessView.setTag(SEAMLESS_PLACEHOLDER_ID, null);
            // Pulls the view out of whatever parent holds it now and puts it back in the
            // placeholder's slot.
            replaceView(seamlessView, seamlessPlaceHolderView);
            // 设置透明度
            ((View) seamlessView.getParent()).setAlpha(1.0f);
            return seamlessView;
        }
        return null;
    }


    public void onActivityDestroy(Activity activity) {
        // The cache entry is removed for every view, but only a SuperPlayerView is also released.
        View seamlessView = removeCacheSeamlessView(activity);
        if (seamlessView == null) {
            return;
        }

        if (seamlessView instanceof SuperPlayerView) {
            // SuperPlayerView
            ((SuperPlayerView) seamlessView).release();
        }
    }

    public View getSeamlessView(String key) {
        return cacheSeamlessView.get(key);
    }

    /**
     * True while the key still maps to a cached view.
     */
    public boolean isOpenSeamless(String key) {
        return getSeamlessView(key) != null;
    }


    public View findSeamlessPlaceholder(Activity activity, View decorView) {
        if (decorView == null) {
            // The default search root is the android.R.id.content view of the activity's window.
            decorView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        }
        return decorView.findViewById(SEAMLESS_PLACEHOLDER_ID);
    }

    /**
     * 创建占位view
     */
    private ImageView createPlaceHolder(Activity activity, View seamlessView) {
        ImageView imageView = new ImageView(activity);
        imageView.setId(SEAMLESS_PLACEHOLDER_ID);
        // A weak reference, so the placeholder alone does not keep the view alive; the cache map
        // holds the strong reference.
        imageView.setTag(new WeakReference<>(seamlessView));
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Two-way link: placeholder to view through the plain tag, and view to placeholder through
        // SEAMLESS_PLACEHOLDER_ID.
        seamlessView.setTag(SEAMLESS_PLACEHOLDER_ID, imageView);
        return imageView;
    }

    public Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view.
        final Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap
                .Config.ARGB_8888);
        //Bind a canvas to it
        final Canvas canvas = new Canvas(returnedBitmap);

        final Drawable backgroundDrawable = view.getBackground();
        // The background is drawn first, or white when there is none, and the view is drawn on top
        // of it.
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * 替换View
     *
     * @param newView     新View
     * @param placeholder 准备添加新View的地方 或者需要被取代的View
     * @return 替换成功返回新View，否则返回null
     */
    private View replaceView(View newView, View placeholder) {
        ViewGroup parent = (ViewGroup) placeholder.getParent();
        if (parent == null) {
            return null;
        }
        // The result is -1 when placeholder is not a direct child of its parent, and then nothing
        // changes.
        int index = parent.indexOfChild(placeholder);
        if (index == -1) {
            return null;
        }

        // Read before any removal so that newView gets exactly the placeholder's params.
        ViewGroup.LayoutParams layoutParams = placeholder.getLayoutParams();

        // newView is detached first because addView throws when the child already has a parent.
        if (newView.getParent() != null) {
            ViewGroup oldParent = (ViewGroup) newView.getParent();
            oldParent.removeView(newView);
        }
        newView.setLayoutParams(layoutParams);
        parent.removeView(placeholder);
        // Adding at the same index keeps the sibling order unchanged.
        parent.addView(newView, index);
        return newView;
    }


    /**
     * merge两个bitmap成一个bitmap，src1拉伸铺满，src2按高度等比缩放后水平居中绘制到src1上面
     *
     * @param src1 原bitmap
     * @param src2 叠加bitmap
     * @param w    合成后bitmap的宽度
     * @param h    合成后bitmap的高度
     * @return 返回合成后的bitmap
     */
    public static Bitmap mergeToPin(Bitmap src1, Bitmap src2, int w, int h) {
        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        Matrix matrix = new Matrix();
        // Scales src1 to exactly w by h, which may distort it. For example, src1 at 100x50 with
        // w=200 and h=100 gives sx=2 and sy=2.
        float sx = (float) w * 1 / src1.getWidth();
        float sy = (float) h * 1 / src1.getHeight();
        matrix.postScale(sx, sy);
        //绘制
        canvas.drawBitmap(src1, matrix, null);
        // One factor fits src2 to height h. For example, src2 at 50x100 with h=100 gives a scale
        // of 1 and a shift of (200-50)/2 = 75 on a 200-wide result.
        float sleft = h * 1f / src2.getHeight();
        Matrix matrix2 = new Matrix();
        matrix2.postScale(sleft, sleft);
        matrix2.postTranslate((w - sleft * src2.getWidth()) / 2, 0);
        canvas.drawBitmap(src2, matrix2, null);
        return newBitmap;

    }

    /**
     * Receives the picture to paint; isSnapshot tells whether the drawable is a still snapshot of
     * the player.
     */
    public interface MirrorRunnable {
        public void run(Drawable drawable, boolean isSnapshot);
    }
}
