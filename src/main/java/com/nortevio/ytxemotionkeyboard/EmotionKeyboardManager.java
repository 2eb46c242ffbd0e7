/*
 * Switches one EditText between an emoji panel, an optional keyboard placeholder and the input
 * method, and pins a content view during the swap so it keeps its size. It is wired with create,
 * the setters, the bind methods and install; bindEditText must come before install, and
 * setEmotionView and setListener must come before the first touch. Unlike AnimatedEmotionKeyboard,
 * it opens and closes the panel without animation, keeps no flag for whether it asked for the
 * input method, and here saves no measured height, so getKeyboardHeight only reads a stored value
 * or estimates one. Every touch on the text field is also announced on the default EventBus.
 */
package com.nortevio.ytxemotionkeyboard;

import android.app.Activity;
import android.content.Context;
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

import com.nortevio.ytxemotionkeyboard.keyboardevent.KeyboardVisibilityEvent;
import com.nortevio.ytxemotionkeyboard.util.DensityUtils;
import com.nortevio.ytxemotionkeyboard.util.KeyboardPrefs;
import com.nortevio.ytxemotionkeyboard.util.NavigationBarHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 表情键盘管理器
 *
 */
public class EmotionKeyboardManager {
    private Activity activity;
    private InputMethodManager inputMethodManager;
    /**
     * Its layout params must be LinearLayout.LayoutParams for the casts in restoreContentLayout
     * and expandContentLayout; null turns pinning off.
     */
    private View contentView;//内容布局view,即除了表情布局或者软键盘布局以外的布局，用于固定bar的高度，防止跳闪
    private EditText editText;
    /**
     * Optional placeholder sized to the keyboard height before the input method opens.
     */
    private View keyboardView;
    private View emotionView;
    private View emojiButton;
    /**
     * Invoked without a null check on every change, so it must be set before any event.
     */
    public KeyboardStateListener listener;

    /**
     * Private; instances come only from create.
     */
    private EmotionKeyboardManager() {
    }

    public static EmotionKeyboardManager create(Activity activity) {
        EmotionKeyboardManager manager = new EmotionKeyboardManager();
        manager.activity = activity;
        manager.inputMethodManager = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return manager;
    }

    public EmotionKeyboardManager setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public EmotionKeyboardManager bindEditText(EditText editText) {
        this.editText = editText;
        // Returns false, so the EditText still handles every touch event itself after this runs.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On a lift while the panel is shown, the content is pinned, the panel gives way
                // to the placeholder and the input method, the icon is reset and the content is
                // released; unlike AnimatedEmotionKeyboard, control then falls through to the
                // checks below.
                if (event.getAction() == MotionEvent.ACTION_UP && emotionView.isShown()) {
                    restoreContentLayout();
                    hideEmotion(true);
                    if (emojiButton != null)
                        showEmojiIcon(emojiButton);
                    expandContentLayout();
                }

                // Reached by every touch event; when neither the panel nor the placeholder is
                // shown, the listener hears that the panel is hidden and the keyboard should
                // follow.
                if (!emotionView.isShown() && keyboardView != null && !keyboardView.isShown()) {
                    listener.onVisibilityChanged(false, true);

                }
                // Posted for every action of every touch, including down and move, not just once
                // per tap.
                EventBus.getDefault().post(new KeyboardVisibilityEvent());
                return false;
            }
        });
        return this;
    }

    public EmotionKeyboardManager bindEmojiButton(View emojiButton) {
        this.emojiButton = emojiButton;
        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // With the panel shown, the button switches to the emoji icon, the content is
                // pinned and control passes to the placeholder and the input method.
                if (emotionView.isShown()) {
                    //隐藏表情布局，显示软键盘
                    showEmojiIcon(v);
                    restoreContentLayout();//固定内容布局高度
                    hideEmotion(true);
                } else {
                    showTextKeyboardIcon(v);
                    // The content is pinned only when a keyboard height can be measured now; in
                    // both branches the panel opens instantly at the stored or estimated height.
                    if (hasSoftInputHeight()) {
                        restoreContentLayout();//固定内容布局高度
                        showEmotion();
                    } else {
                        showEmotion();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return this;
    }

    public EmotionKeyboardManager setEmotionView(View emotionView) {
        this.emotionView = emotionView;
        return this;
    }

    public EmotionKeyboardManager setKeyboardView(View keyboardView) {
        this.keyboardView = keyboardView;
        return this;
    }

    /**
     * Adjust-resize shrinks the window for the input method and always-hidden keeps it closed on
     * entry; the hide call closes one that is already open.
     */
    public EmotionKeyboardManager install() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        hideSoftInput();
        return this;
    }

    /**
     * Reads the height first, then closes the input method and the placeholder, sizes and shows
     * the panel and reports it visible; it does not change the button icon.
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
        listener.onVisibilityChanged(true, false);
    }

    /**
     * Acts only on a VISIBLE panel: it reports the change with showSoftInput as the second
     * argument, hides the panel, and when showSoftInput is true brings up the placeholder and the
     * input method.
     */
    private void hideEmotion(boolean showSoftInput) {
        if (emotionView.getVisibility() == View.VISIBLE) {
            listener.onVisibilityChanged(false, showSoftInput);
            emotionView.setVisibility(View.GONE);
            if (showSoftInput) {
                showKeyboardView();
            }
        }
    }

   /**
    * Pins the content view at its current pixel height with zero weight, so the panel or keyboard
    * below cannot resize it.
    */
   public void restoreContentLayout() {
        if (contentView != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
            layoutParams.height = contentView.getHeight();
            layoutParams.weight = 0.0F;
            contentView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Height 0 with weight 1 lets the parent LinearLayout give the content all the remaining
     * space.
     */
    private void expandContentLayout() {
        if (contentView != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
            layoutParams.height = 0;
            layoutParams.weight = 1.0F;
            contentView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Any non-zero result counts, so a negative measurement also returns true.
     */
    private boolean hasSoftInputHeight() {
        return getSoftInputHeight() != 0;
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
        // The root height minus the visible frame's bottom covers the input method plus anything
        // else below the frame.
        decorView.findViewById(android.R.id.content).getWindowVisibleDisplayFrame(r);
//获取屏幕的高度
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        int screenWidth = activity.getWindow().getDecorView().getRootView().getWidth();
//计算出键盘的高度
        int softInputHeight = screenHeight - r.bottom;
        //导航栏未收起时减去导航栏高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            if (!DensityUtils.isNavigationBarMinimized(activity)) {
                // The bar height is subtracted in either orientation whenever the bar is not
                // minimized. Example: a 2000 px root, a frame ending at 1200 and a 120 px bar give
                // 680.
                softInputHeight -= DensityUtils.getNavigationBarHeight(activity);
            }
        }

        // A negative result is logged and is still returned.
        if (softInputHeight < 0) {
            Log.w("EmotionKeyboard", "EmotionKeyboard--Warning: value of softInputHeight is below zero!");
        }

        return softInputHeight;
    }

    /**
     * Takes the stored height for the current orientation and subtracts the measured navigation
     * bar unless the bar is minimized. Example: a stored 900 with a 120 px bar gives 780. A result
     * of 0 or less, such as a stored 0 minus 120, falls back to 0.4 of the root height when it is
     * taller than wide and 0.5 otherwise, so 2000 by 1080 gives 800.
     */
    public int getKeyboardHeight() {
        View decorView = activity.getWindow().getDecorView();
        View rootView = decorView.getRootView();
        int totalHeight = rootView.getHeight();
        int widthRoot = rootView.getWidth();

        int keyboardHeight;
        if (DensityUtils.isNavigationBarMinimized(activity)) {
            keyboardHeight = KeyboardPrefs.getSoftInputHeight(activity, totalHeight > widthRoot);
        } else {
            keyboardHeight = KeyboardPrefs.getSoftInputHeight(activity, totalHeight > widthRoot) - NavigationBarHelper.measureNavigationBar(decorView);
        }

        if (keyboardHeight <= 0) {
            //没有保存的高度时，按屏幕高度的比例估算
            keyboardHeight = (int) ((totalHeight + 0.1f) * (totalHeight > widthRoot ? 0.4 : 0.5));
        }
        return keyboardHeight;
    }

    /**
     * 显示键盘布局
     */
    public void showKeyboardView() {
        if (emotionView.getVisibility() == View.VISIBLE) {
            emotionView.setVisibility(View.GONE);
        }

        if (keyboardView == null) {
            requestInputFocus();
            return;
        }

        // Uses getKeyboardHeight, the same figure the layout listener compares against, so that
        // check can match once the placeholder is laid out.
        int softInputHeight = getKeyboardHeight();
        Log.d("softInputHeight", "------------softInputHeight-->" + softInputHeight);
        ViewGroup.LayoutParams params = keyboardView.getLayoutParams();
        params.height = softInputHeight;
        keyboardView.setLayoutParams(params);
        keyboardView.setVisibility(View.VISIBLE);

        // Removing the listener first keeps a single registration; the listener removes itself
        // through requestInputFocus.
        keyboardView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        keyboardView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Opens the input method once the placeholder's laid-out height equals getKeyboardHeight
     * exactly; every layout pass checks until then.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (keyboardView.getHeight() == getKeyboardHeight()) {
                requestInputFocus();
            }
        }
    };

    /**
     * 显示输入法，获取焦点
     */
    public void requestInputFocus() {
        // Focus moves to the EditText before the input method is asked to show for it, and any
        // pending layout listener is then dropped.
        editText.requestFocus();
        inputMethodManager.showSoftInput(editText, 0);
        if (keyboardView != null) {
            keyboardView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    /**
     * Closes the input method, drops any pending layout listener so it cannot reopen it, and hides
     * the placeholder.
     */
    private void hideSoftInput() {
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        if (keyboardView != null) {
            keyboardView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            keyboardView.setVisibility(View.GONE);
        }
    }

    /**
     * Both icon helpers change only ImageViews; other views, and null, are left alone.
     */
    private void showTextKeyboardIcon(View v) {
        if (v instanceof ImageView)
            ((ImageView) v).setImageResource(R.drawable.change_to_text_keyboard);
    }

    private void showEmojiIcon(View v) {
        if (v instanceof ImageView)
            ((ImageView) v).setImageResource(R.drawable.change_to_emoji_keyboard);
    }

    public void setListener(KeyboardStateListener listener) {
        this.listener = listener;
    }

    /**
     * Hides the panel without bringing up the keyboard, closes the input method and the
     * placeholder, releases the content view and puts the emoji icon back.
     */
    public void reset() {
        hideEmotion(false);
        hideSoftInput();
        expandContentLayout();
        if (emojiButton != null && emojiButton instanceof ImageView) {
            ((ImageView) emojiButton).setImageResource(R.drawable.change_to_emoji_keyboard);
        }
    }

    /**
     * Closes the input method and the placeholder and releases the content view; the panel is
     * untouched.
     */
    public void hideInput() {
        hideSoftInput();
        expandContentLayout();
    }

    /**
     * The first argument says whether the emoji panel is now visible; the second says whether the
     * soft keyboard is about to follow.
     */
    public interface KeyboardStateListener {
        /**
         *
         * @param isKeyboardVisible         表情布局是否可见
         * @param isEmotionBack    是否随后显示软键盘
         */
        void onVisibilityChanged(boolean isKeyboardVisible, boolean isEmotionBack);
    }
}
