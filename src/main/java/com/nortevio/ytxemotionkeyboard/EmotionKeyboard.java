/*
 * Controls how an emoji panel and the soft keyboard share the space under a content area inside a
 * LinearLayout. An instance comes only from create(activity) and is then set up through the
 * chained setters and setListener. The listener is called without a null check, so it must be set
 * before any method that shows or hides the panel. The panel is opened by setting its layout
 * height to getPanelHeight(), either at once or through a short height animation.
 * resetContentWeight() pins the content area at its current pixel height while the panel and
 * keyboard swap, and maximizeContent() later hands it all the leftover space with weight 1.
 * softInputShown records only the keyboard show and hide calls made here, and the switch button
 * uses it to choose its action.
 */
package com.nortevio.ytxemotionkeyboard;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nortevio.ytxemotionkeyboard.util.DensityUtils;
import com.nortevio.ytxemotionkeyboard.util.KeyboardPrefs;

/**
 * Description:表情键盘面板弹出，显示隐藏逻辑
 */
public class EmotionKeyboard {
    private Activity activity;
    private InputMethodManager inputMethodManager;
    private View panel;
    private View switchButton;
    private EditText editText;
    private View contentArea;
    /**
     * Set to true only in showSoftInput() and to false only in hideSoftInput(), so it does not see
     * the keyboard being closed by any other means.
     */
    private boolean softInputShown;
    private float softInputHeight = 0f;

    public interface KeyboardStateListener {

        /**
         * 显示或隐藏键盘面板时的回调
         *
         * @param panelShown true显示面板，false隐藏面板
         */
        void onPanelStateChanged(boolean panelShown, boolean shownBySwitch);
    }

    /**
     * Reached both as a public field and through setListener(); every show or hide path calls it
     * directly.
     */
    public KeyboardStateListener listener;

    /**
     * Private, so create() is the only way to get an instance with its activity and input method
     * manager filled in.
     */
    private EmotionKeyboard() {

    }

    public EditText getEditText() {
        return editText;
    }

    public static EmotionKeyboard create(Activity activity) {
        EmotionKeyboard softKeyboardStateHelper = new EmotionKeyboard();
        softKeyboardStateHelper.activity = activity;
        // The InputMethodManager is taken from the application context and kept for the instance's
        // lifetime.
        InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        softKeyboardStateHelper.inputMethodManager = imm;
        return softKeyboardStateHelper;
    }

    /**
     * The view's layout params must be LinearLayout.LayoutParams, because resetContentWeight() and
     * maximizeContent() cast them.
     */
    public EmotionKeyboard setContentArea(View contentArea) {
        this.contentArea = contentArea;
        return this;
    }

    /**
     * 不做任何处理，直接返回自身
     */
    public EmotionKeyboard setIgnoredView(View ignored) {
        return this;
    }

    /**
     * 设置表情内容布局
     */
    public EmotionKeyboard setPanel(View panel) {
        this.panel = panel;
        return this;
    }

    /**
     * 设置键盘显示内容的View
     */
    public EmotionKeyboard setEditText(EditText editText) {
        // dpToPx rounds to the nearest pixel: at density 3, 30 dp gives 90 px.
        this.softInputHeight = DensityUtils.dpToPx(editText.getContext(), 30);
        this.editText = editText;
        return this;
    }

    /**
     * 面板显示时收起面板并恢复内容区域，否则直接回调隐藏状态
     */
    public void closePanel() {
        // isShown() is true only when the panel and all of its ancestors are visible. The content
        // is pinned before the panel goes, then allowed to grow back into the freed space.
        if (panel.isShown()) {
            resetContentWeight();
            hidePanel(true);
            if (switchButton != null) {
                setEmojiIcon(switchButton);
            }
            maximizeContent();
        } else {
            // Even when no panel is showing, the listener still hears a hidden state with true as
            // its second argument.
            listener.onPanelStateChanged(false, true);
        }
    }

    /**
     * 绑定表情切换按钮
     */
    public EmotionKeyboard bindSwitchButton(View switchButton) {
        this.switchButton = switchButton;
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View switchButton) {
                // There are three cases. An open panel is hidden at once. An open keyboard is
                // swapped for the panel, with the content height pinned first. With neither open,
                // the panel animates open from zero height without changing the icon.
                if (panel.isShown()) {
                    setTextIcon(switchButton);
                    resetContentWeight();
                    hidePanel(true);
                } else if (softInputShown) {
                    setEmojiIcon(switchButton);
                    resetContentWeight();
                    showPanel();
                } else {
                    animatePanel(true, false, getPanelHeight());
                }
            }
        });
        return this;
    }

    /**
     * 设置输入法调整模式并隐藏软键盘
     */
    public EmotionKeyboard adjustResizeMode() {
        // ALWAYS_HIDDEN keeps the keyboard closed when the window gains focus, and ADJUST_RESIZE
        // shrinks the window while the keyboard is up.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        hideSoftInput();
        return this;
    }

    /**
     * 点击表情按钮，表情按钮变成文字按钮
     */
    private void setTextIcon(View switchButton) {
        if (switchButton instanceof ImageView) {
            ImageView iv = (ImageView) switchButton;
            iv.setImageResource(R.drawable.change_to_text_keyboard);
        }
    }

    public void showPanel() {
        // The height is computed before the keyboard is hidden. It is then applied at once with no
        // animation, and the listener receives (true, false).
        int panelHeight = getPanelHeight();
        hideSoftInput();
        ViewGroup.LayoutParams params = panel.getLayoutParams();
        params.height = panelHeight;
        panel.setLayoutParams(params);
        panel.setVisibility(View.VISIBLE);
        listener.onPanelStateChanged(true, false);
    }

    private void animatePanel(final boolean show, final boolean softInput, final int panelHeight) {
        // The panel is made visible first so that the animated heights can be seen. Opening runs
        // from 0 up to panelHeight, and closing runs from panelHeight down to 0, over 70 ms.
        panel.setVisibility(View.VISIBLE);
        int showHeight = show ? panelHeight : 0;
        int hideHeight = show ? 0 : panelHeight;
        ValueAnimator animator = ValueAnimator.ofInt(hideHeight, showHeight);
        animator.setDuration(70);
        final ViewGroup.LayoutParams params = panel.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt produces Integer values; each frame writes that value into the shared
                // params object and reapplies it.
                int height = (Integer) animation.getAnimatedValue();
                params.height = height;
                panel.setLayoutParams(params);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                // An opening panel is reported at the start of the animation.
                if (show) {
                    listener.onPanelStateChanged(true, false);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A closing panel is reported only at the end, after it becomes GONE.
                // ValueAnimator also calls onAnimationEnd after a cancel.
                if (!show) {
                    panel.setVisibility(View.GONE);
                    listener.onPanelStateChanged(false, softInput);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * 隐藏表情面板
     */
    private void hidePanel(boolean immediately) {
        // A panel that is not VISIBLE is left as it is and nothing is reported. The animated path
        // reports (false, false) when the animation ends. The immediate path reports (false, true)
        // before setting GONE.
        if (panel.getVisibility() == View.VISIBLE) {
            if (! immediately) {
                animatePanel(false, immediately, getPanelHeight());
            } else {
                listener.onPanelStateChanged(false, immediately);
                panel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 固定内容区域当前高度，权重置0
     */
    public void resetContentWeight() {
        // getHeight() is the last laid-out height, for example 1200 px, which becomes a fixed
        // height with weight 0 so the view stays still. Unlike maximizeContent(), this does not
        // check contentArea for null.
        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) contentArea.getLayoutParams();
        contentParams.height = contentArea.getHeight();
        contentParams.weight = 0f;
        contentArea.setLayoutParams(contentParams);
    }

    private void maximizeContent() {
        if (contentArea == null) {
            return;
        }
        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) contentArea.getLayoutParams();
        // Height 0 with weight 1 lets the LinearLayout give this view all the space left over.
        contentParams.height = 0;
        contentParams.weight = 1.0f;
        contentArea.setLayoutParams(contentParams);
    }

    /**
     * 隐藏表情面板并弹出输入键盘
     */
    public void switchToInput() {
        // The panel is hidden with no animation and no listener call before the keyboard is
        // requested.
        if (panel.getVisibility() == View.VISIBLE) {
            panel.setVisibility(View.GONE);
        }
        showSoftInput();
    }

    /**
     * 弹出输入键盘
     */
    public void showSoftInput() {
        if (editText == null) {
            return;
        }
        softInputShown = true;
        // Focus is requested first so the keyboard attaches to this EditText.
        editText.requestFocus();
        inputMethodManager.showSoftInput(editText, 0);
        maximizeContent();
    }

    /**
     * 隐藏输入键盘
     */
    private void hideSoftInput() {
        if (editText == null) {
            return;
        }
        softInputShown = false;
        // Uses the EditText's window token to close the keyboard for that window.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public int getPanelHeight() {
        int rootViewHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        int rootViewWidth = activity.getWindow().getDecorView().getRootView().getWidth();
        // The layout counts as portrait only when the root height is strictly greater than the
        // width, so a square root view counts as landscape.
        int panelHeight = KeyboardPrefs.getLiveRoomHeight(activity, rootViewHeight > rootViewWidth);

        // 没有保存的高度时，按根布局高度的比例估算
        if (panelHeight <= 0) {
            // With a 2000×1080 root view the result is (2000.1)×0.4 = 800 px. With a 1080-high
            // landscape root view it is (1080.1)×0.5 = 540 px.
            panelHeight = rootViewHeight > rootViewWidth ? (int) ((rootViewHeight + 0.1f) * 0.4) : (int) ((rootViewHeight + 0.1f) * 0.5);
        }
        return panelHeight;
    }

    /**
     * 点击表情按钮，文字按钮变成表情按钮
     */
    private void setEmojiIcon(View switchButton) {
        if (switchButton instanceof ImageView) {
            ImageView iv = (ImageView) switchButton;
            iv.setImageResource(R.drawable.change_to_emoji_keyboard);
        }
    }

    public void setListener(KeyboardStateListener listener) {
        this.listener = listener;
    }

    public void hideAll() {
        // Closes the panel with the animation (unlike closePanel), hides the keyboard, and gives
        // the content area the full height again.
        hidePanel(false);
        hideSoftInput();
        maximizeContent();
    }

    public void restoreContent() {
        // Same as the last two steps of hideAll(), but the panel is left unchanged.
        hideSoftInput();
        maximizeContent();
    }
}
