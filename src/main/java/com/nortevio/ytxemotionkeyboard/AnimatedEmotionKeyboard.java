/*
 * Coordinates an emoji panel, an optional placeholder view that reserves keyboard space, and the
 * system input method around one EditText, so that tapping the emoji button or the text swaps
 * between them. A caller builds it with create, the setters and bind methods, then install.
 * bindEditText must run before install, because hiding the input method reads the EditText's
 * window token, and setEmotionView and setListener must run before the first touch or click.
 * Heights come from getKeyboardHeight, which reads a per-orientation height that
 * getSoftInputHeight saves when it measures a plausible keyboard, or else estimates one from the
 * screen. The content view is pinned to its current height during a swap and released afterwards,
 * and the panel opens with a short height animation when no input method is believed to be up.
 */
package com.nortevio.ytxemotionkeyboard;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nortevio.ytxemotionkeyboard.util.DensityUtils;
import com.nortevio.ytxemotionkeyboard.util.KeyboardPrefs;
import com.nortevio.ytxemotionkeyboard.util.NavigationBarHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 带展开/收起动画的表情键盘管理器
 *
 */
public class AnimatedEmotionKeyboard {
    private Activity activity;
    private InputMethodManager inputMethodManager;
    /**
     * Its layout params must be LinearLayout.LayoutParams, because restoreContentLayout and
     * expandContentLayout cast them; null turns pinning off.
     */
    private View contentView;//内容布局view,即除了表情布局或者软键盘布局以外的布局，用于固定bar的高度，防止跳闪
    private EditText editText;
    /**
     * Placeholder that takes the keyboard's height while the input method opens; it is optional,
     * and when it is null showKeyboardView asks for the input method directly.
     */
    private View keyboardView;
    private View emotionView;
    private View emojiButton;
    /**
     * Set true by requestInputFocus and false by hideSoftInput, so it records what this class last
     * requested rather than what the input method reports; the emoji button uses it to choose
     * between an instant swap and the animated opening.
     */
    private boolean softInputVisible;
    /**
     * Called on every panel change without a null check, so it must be set before any touch, click
     * or show call.
     */
    public KeyboardStateListener listener;
    /**
     * Holds 30 dp in pixels once bindEditText runs and zero before that; getSoftInputHeight uses
     * it as slack in its half-screen test.
     */
    private float offsetPx = 0f;

    /**
     * Private so that instances come only from create.
     */
    private AnimatedEmotionKeyboard() {
    }

    /**
     * Stores the activity and fetches the input method service from the application context; the
     * views are attached later by the chained setters.
     */
    public static AnimatedEmotionKeyboard create(Activity activity) {
        AnimatedEmotionKeyboard manager = new AnimatedEmotionKeyboard();
        manager.activity = activity;
        manager.inputMethodManager = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return manager;
    }

    public AnimatedEmotionKeyboard setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public AnimatedEmotionKeyboard bindEditText(EditText editText) {
        // Example: on a density-3 screen, 30 dp gives 90 px of tolerance.
        this.offsetPx = DensityUtils.dpToPx(editText.getContext(), 30f);
        this.editText = editText;
        // The listener returns false in both branches, so the EditText still handles the touch
        // itself (focus, cursor) after this runs.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean result = false;
                // On a finger lift while the panel is shown, the content is pinned, then
                // hideEmotion(true) hides the panel at once and shows the placeholder; the emoji
                // icon is restored and the content is released to fill again.
                if (event.getAction() == MotionEvent.ACTION_UP && emotionView.isShown()) {
                    restoreContentLayout();
                    hideEmotion(true);
                    if (emojiButton != null)
                        showEmojiIcon(emojiButton);
                    expandContentLayout();
                    return result;
                }
                // Every other touch event, including the down that comes before a lift, resets the
                // icon. If neither the panel nor the placeholder is on screen, the listener is
                // told the panel is hidden and the soft keyboard is wanted.
                showEmojiIcon(v);
                if (!emotionView.isShown() && keyboardView != null && !keyboardView.isShown()) {
                    listener.onVisibilityChanged(false, true);
                }
                return result;
            }
        });
        return this;
    }

    public AnimatedEmotionKeyboard bindEmojiButton(View emojiButton) {
        this.emojiButton = emojiButton;
        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // With the panel shown, the content is pinned and the panel is hidden, which
                // brings up the placeholder and then the input method.
                if (emotionView.isShown()) {
                    //隐藏表情布局，显示软键盘
                    showEmojiIcon(v);
                    restoreContentLayout();//固定内容布局高度
                    hideEmotion(true);
                } else {
                    showTextKeyboardIcon(v);
                    // If this class last showed the input method, the panel replaces it at once at
                    // the stored height, with the content pinned so it keeps its size during the
                    // swap.
                    if (softInputVisible) {
                        restoreContentLayout();//固定内容布局高度
                        showEmotion();
                    } else {
                        // Otherwise the panel grows from 0 to getKeyboardHeight through the
                        // animation; animate is false here, but that flag only matters on a hide.
                        hideSoftInput();
                        animateEmotionHeight(true, false, getKeyboardHeight());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return this;
    }

    public AnimatedEmotionKeyboard setEmotionView(View emotionView) {
        this.emotionView = emotionView;
        return this;
    }

    public AnimatedEmotionKeyboard setKeyboardView(View keyboardView) {
        this.keyboardView = keyboardView;
        return this;
    }

    /**
     * Adjust-resize makes the window shrink when the input method opens, and always-hidden stops
     * it opening on entry; the explicit hide then closes one that is already up.
     */
    public AnimatedEmotionKeyboard install() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        hideSoftInput();
        return this;
    }

    /**
     * Sizes the panel to the stored or estimated keyboard height, closes the input method and the
     * placeholder, switches the button to the text-keyboard icon and reports the panel visible,
     * all with no animation.
     */
    public void showEmotion() {
        int softInputHeight = getKeyboardHeight();
        hideSoftInput();
        ViewGroup.LayoutParams params = emotionView.getLayoutParams();
        params.height = softInputHeight;
        emotionView.setLayoutParams(params);
        emotionView.setVisibility(View.VISIBLE);
        if (keyboardView != null) {
            keyboardView.setVisibility(View.GONE);
        }
        if (emojiButton != null)
            showTextKeyboardIcon(emojiButton);
        listener.onVisibilityChanged(true, false);
    }

    /**
     * Animates the panel's layout height between 0 and height over 70 ms, in the direction chosen
     * by show. Example: with height 800, show true runs 0 to 800 and show false runs 800 to 0. The
     * same LayoutParams object is written on every frame, with the width forced to MATCH_PARENT.
     */
    private void animateEmotionHeight(final boolean show, final boolean animate, int height) {
        // The panel is made visible before the first frame so its growth can be seen; a hide sets
        // GONE again only when its animation ends.
        emotionView.setVisibility(View.VISIBLE);
        int start = !show ? height : 0;
        int stop = !show ? 0 : height;

        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, stop);
        valueAnimator.setDuration(70);
        final ViewGroup.LayoutParams layoutParams = emotionView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                layoutParams.height = (int) animation.getAnimatedValue();
                emotionView.setLayoutParams(layoutParams);

            }
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // An opening is reported as soon as the animation starts, so listeners can react
                // while the panel grows.
                if (show) {
                    listener.onVisibilityChanged(true, false);
                }

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A closing is reported only after the last frame, once the panel is GONE; the
                // second listener argument passes animate through.
                if (!show) {
                    emotionView.setVisibility(View.GONE);
                    listener.onVisibilityChanged(false, animate);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        valueAnimator.start();
    }

    /**
     * Does nothing unless the panel is VISIBLE. With animate false, the panel shrinks through the
     * 70 ms animation and the listener hears about it at the end. With animate true, the panel is
     * hidden at once, the listener is told the soft keyboard follows, and showKeyboardView brings
     * up the placeholder and the input method. In both cases the button goes back to the emoji
     * icon.
     */
    private void hideEmotion(boolean animate) {
        if (emotionView.getVisibility() == View.VISIBLE) {
            if (!animate) {
                animateEmotionHeight(false, animate, getKeyboardHeight());
            } else {
                listener.onVisibilityChanged(false, animate);
                emotionView.setVisibility(View.GONE);
            }
            showEmojiIcon(emojiButton);
            if (animate) {
                showKeyboardView();
            }
        }
    }

    /**
     * Freezes the content view at its current pixel height with zero weight, so showing or hiding
     * the panel or keyboard below it does not resize it; expandContentLayout undoes this.
     */
    public void restoreContentLayout() {
        if (contentView == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        layoutParams.height = contentView.getHeight();
        layoutParams.weight = 0.0F;
        contentView.setLayoutParams(layoutParams);
    }

    /**
     * Gives the content view height 0 and weight 1, so the parent LinearLayout lets it fill
     * whatever space is left.
     */
    private void expandContentLayout() {
        if (contentView == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        layoutParams.height = 0;
        layoutParams.weight = 1.0F;
        contentView.setLayoutParams(layoutParams);
    }

    /**
     * 显示键盘布局
     */
    public void showKeyboardView() {
        if (emotionView.getVisibility() == View.VISIBLE) {
            emotionView.setVisibility(View.GONE);
        }
        // With no placeholder, the input method is requested directly.
        if (keyboardView == null) {
            requestInputFocus();
            return;
        }
        // A live measurement is preferred; a measurement of 0, meaning no keyboard is up yet,
        // falls back to the stored or estimated height.
        int softInputHeight = getSoftInputHeight();
        if (softInputHeight == 0) {
            softInputHeight = getKeyboardHeight();
        }
        Log.d("softInputHeight", "------------softInputHeight-->" + softInputHeight);
        ViewGroup.LayoutParams params = keyboardView.getLayoutParams();
        params.height = softInputHeight;
        keyboardView.setLayoutParams(params);
        keyboardView.setVisibility(View.VISIBLE);


        // Removing the listener before adding it keeps at most one registration when this method
        // runs more than once; the listener removes itself once focus is requested.
        keyboardView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        keyboardView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Waits until the placeholder's laid-out height equals getKeyboardHeight exactly, then opens
     * the input method; until then every layout pass checks again.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (keyboardView.getHeight() ==  getKeyboardHeight()) {
                requestInputFocus();
            }
        }
    };

    /**
     * 显示输入法，获取焦点
     */
    public void requestInputFocus() {
        // The flag is recorded here so that the emoji button's next click takes the instant-swap
        // branch.
        softInputVisible = true;
        editText.requestFocus();
        inputMethodManager.showSoftInput(editText, 0);
        if (keyboardView != null) {
            keyboardView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    /**
     * Also drops a pending layout listener, so a later layout pass cannot reopen the input method,
     * and hides the placeholder.
     */
    private void hideSoftInput() {
        softInputVisible = false;
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        if (keyboardView != null) {
            keyboardView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            keyboardView.setVisibility(View.GONE);
        }
    }

    /**
     * @description 获取软件盘的高度
     */
    public int getSoftInputHeight() {
        Rect r = new Rect();
        /**
         * decorView是window中的最顶层view，可以从window中通过getDecorView获取到decorView。
         * 通过decorView获取到程序显示的区域，包括标题栏，但不包括状态栏。
         */
        View decorView = activity.getWindow().getDecorView();
        // When the input method is open, the visible frame ends where it begins, so the root
        // height minus that bottom edge gives its height plus anything else below the frame, such
        // as a navigation bar.
        decorView.findViewById(android.R.id.content).getWindowVisibleDisplayFrame(r);
//获取屏幕的高度
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        int screenWidth = activity.getWindow().getDecorView().getRootView().getWidth();
//计算出键盘的高度
        int softInputHeight = screenHeight - r.bottom;
        //竖屏且导航栏未收起时减去导航栏高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // Example: a root 2000 px tall with the frame ending at 1200 gives 800; in portrait
            // with a visible bar measured at 100 px, this drops to 700.
            if (!DensityUtils.isNavigationBarMinimized(activity)) {
                if (screenHeight > screenWidth) {
                    softInputHeight -= NavigationBarHelper.measureNavigationBar(decorView);
                }
            }
        }

        // A negative result is only logged and is still returned.
        if (softInputHeight < 0) {
            Log.w("EmotionKeyboard", "EmotionKeyboard--Warning: value of softInputHeight is below zero!");
        }

        //竖屏下高度接近半屏以上时不保存
        if (!isLandscape(activity) && softInputHeight >= (screenHeight / 2 - offsetPx)) {
            // In portrait, heights of at least half the screen minus the offset are returned
            // without being saved. Example: a 2000 px screen with a 90 px offset gives a threshold
            // of 910, so 700 goes on to be saved while 950 is returned unsaved.
            return softInputHeight;
        }
        // Only heights above the navigation bar height are saved, keyed by whether the root is
        // taller than it is wide, which is the key getKeyboardHeight later reads.
        if (softInputHeight > DensityUtils.getNavigationBarHeight(activity)) {
            Log.d("EmotionKeyboard", "EmotionKeyboard--: softInputHeight:" + softInputHeight);
            KeyboardPrefs.saveLiveRoomHeight(activity, softInputHeight, screenHeight > screenWidth);
        }
        return softInputHeight;
    }

    /**
     * Reads the height saved for the current orientation; a stored value of 0 or less falls back
     * to a share of the root height, 0.4 when it is taller than wide and 0.5 otherwise. Example:
     * 2000 by 1080 gives 2000.1 × 0.4 = 800.04, truncated to 800, and 1080 by 2000 gives 540.
     */
    public int getKeyboardHeight() {
        int height = activity.getWindow().getDecorView().getRootView().getHeight();
        int width = activity.getWindow().getDecorView().getRootView().getWidth();

        int keyboardHeight;
        keyboardHeight = KeyboardPrefs.getLiveRoomHeight(activity, height > width);

        if (keyboardHeight <= 0) {
            //没有保存的高度时，按屏幕高度的比例估算
            keyboardHeight = (int) ((height + 0.1f) * (height > width ? 0.4 : 0.5));
        }
        return keyboardHeight;
    }

    /**
     * Both icon helpers ignore null and any view that is not an ImageView.
     */
    private void showTextKeyboardIcon(View v) {
        if (v == null) {
            return;
        }

        if (v instanceof ImageView)
            ((ImageView) v).setImageResource(R.drawable.change_to_text_keyboard);
    }

    private void showEmojiIcon(View v) {
        if (v == null) {
            return;
        }

        if (v instanceof ImageView)
            ((ImageView) v).setImageResource(R.drawable.change_to_emoji_keyboard);
    }

    public void setListener(KeyboardStateListener listener) {
        this.listener = listener;
    }

    /**
     * Collapses the panel through the animated path, closes the input method and the placeholder,
     * and releases the content view.
     */
    public void reset() {
        hideEmotion(false);
        hideSoftInput();
        expandContentLayout();
    }

    /**
     * Closes the input method and releases the content view, leaving the panel as it is.
     */
    public void hideInput() {
        hideSoftInput();
        expandContentLayout();
    }

    /**
     * Used only by the save rule in getSoftInputHeight.
     */
    protected boolean isLandscape(Context context) {
        return (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
    }


    /**
     * Receives each change: the first argument is whether the emoji panel is now visible, and the
     * second is whether the soft keyboard is about to be shown.
     */
    public interface KeyboardStateListener {
        /**
         * @param isKeyboardVisible      表情布局是否可见
         * @param requestKeyboardVisible 是否随后显示软键盘
         */
        void onVisibilityChanged(boolean isKeyboardVisible, boolean requestKeyboardVisible);
    }
}
