/*
 * Live-room chat input fragment built from an EditText, a send row with a character counter, and
 * an emoji panel held in a pager. bindViews wires the views, then onViewCreated builds an
 * EmotionKeyboard over the panel, edit text, switch button and the host's keyboardContainer.
 * setKeyboardContainer must therefore be called before the view is created. Visibility news
 * arrives from EmotionKeyboard through onPanelStateChanged and from the
 * KeyboardLiveRoomVisibilityEvent registered in onResume. Both feed updateKeyboardState, which
 * switches between the expanded and collapsed layouts. inputCallback receives edit-state changes,
 * text and sends, and must be set before the user touches the input or sends.
 */
package com.soltetec.newstar.liveroom;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.nortevio.ytxemotionkeyboard.EmotionCallback;
import com.nortevio.ytxemotionkeyboard.EmotionKeyboard;
import com.nortevio.ytxemotionkeyboard.adapter.EmotionPagerAdapter;
import com.nortevio.ytxemotionkeyboard.type.EmotionType;
import com.nortevio.ytxemotionkeyboard.util.DensityUtils;
import com.nortevio.ytxemotionkeyboard.util.EmojiParser;
import com.nortevio.ytxemotionkeyboard.util.StringUtils;
import com.nortevio.ytxemotionkeyboard.fragment.EmojiBaseFragment;
import com.nortevio.ytxemotionkeyboard.fragment.EmotionComplateFragment;
import com.nortevio.ytxemotionkeyboard.fragment.EmotionFragmentFactory;
import com.nortevio.ytxemotionkeyboard.keyboardevent.KeyboardLiveRoomVisibilityEvent;
import com.nortevio.ytxemotionkeyboard.widget.NoHorizontalScrollerViewPager;
import com.soltetec.newstar.base.router.AppRouterFacade;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public class EmotionTextInputLiveRoomFragment extends EmojiBaseFragment implements EmotionComplateFragment.EmotionSelectListener, EmotionKeyboard.KeyboardStateListener {
    protected EditText editText;
    /**
     * 输入框旁边的表情按钮(即表情键盘切换按钮)
     */
    private ImageView emojiButton;
    /**
     * 整个键盘视图
     */
    protected LinearLayout emotionLayout;
    /**
     * emotionKeyboard 表情软件盘使用的工具类
     */
    public EmotionKeyboard emotionKeyboard;
    /**
     * Holds the emoji pager's pages; setupEmotionPager appends the emoji fragment here before
     * handing the list to the adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private LinearLayout keyboardBackground;
    protected NoHorizontalScrollerViewPager emotionViewPager;
    private View dividerLine;
    private EmotionComplateFragment emotionFragment;
    //放置表情键盘的容器
    private View keyboardContainer;
    /**
     * Visible only while the input area is expanded: showKeyboardLayout shows it and
     * hideKeyboardLayout hides it.
     */
    public RelativeLayout sendLayout;
    /**
     * 超过最大字符提示
     */
    protected TextView numberLimitText;
    /**
     * 最大字符提示
     */
    protected TextView numberMaxText;
    /**
     * 发送按钮
     */
    protected TextView submitButton;
    /**
     * 输入框包裹的容器
     */
    public ViewGroup directEditContainer;
    /**
     * 软键盘
     */
    private View softInputLayout;
    /**
     * 表情切换的按钮(中间切换键盘的按钮)
     */
    protected ImageView emojiChangeIcon;
    /**
     * 仅仅是否打开了表情键盘
     * 当系统键盘可见或不可见的时候，分别为：false
     * 当表情键盘可见的时候，为 true
     */
    private boolean emotionShown;
    /**
     * 综合目前的情况，键盘区域是否打开
     */
    private boolean emotionOpen;
    /**
     * 键盘是否可见
     * 当键盘不可见的时候 false
     * 当键盘可见的时候才是 true
     */
    private boolean keyboardVisible;
    //是否是横屏状态
    private boolean isLandscape = false;
    /**
     * Set back to null in onViewCreated, so onResume builds a new observer for each new view
     * instead of keeping the one bound to a destroyed view.
     */
    private KeyboardLiveRoomVisibilityEvent visibilityEvent;
    /**
     * Supplied through setInputCallback, which the controller calls from setCallback.
     */
    protected EmotionCallback inputCallback;

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The ids looked up in bindViews must all exist in this layout, because most of them are
        // dereferenced right away.
        return inflater.inflate(R.layout.fragment_emoji_live_room_keyboard, container, false);
    }

    @Override
    protected void initView(View view) {
        bindViews(view);
    }

    protected void bindViews(View rootView) {
        dividerLine = rootView.findViewById(R.id.view_line);
        keyboardBackground = rootView.findViewById(R.id.keyboard_bg);
        emojiButton = rootView.findViewById(R.id.iv_emoji);
        editText = rootView.findViewById(R.id.et_input_comment);
        emotionViewPager = rootView.findViewById(R.id.vp_emotionview_layout);
        emotionLayout = rootView.findViewById(R.id.ll_emotion_layout);
        softInputLayout = rootView.findViewById(R.id.soft_Input_layout);
        sendLayout = rootView.findViewById(R.id.rl_show_to_send);
        numberLimitText = rootView.findViewById(R.id.tv_number_limit);
        numberMaxText = rootView.findViewById(R.id.tv_number_max);
        submitButton = rootView.findViewById(R.id.tv_submit);
        directEditContainer = rootView.findViewById(R.id.direct_edit_container);
        // Uses the same background resource that hideKeyboardLayout restores, so the collapsed bar
        // looks the same before and after the first expansion.
        directEditContainer.setBackground(ContextCompat.getDrawable(getContext(), InputBackgroundProvider.Companion.getInstance().getInputBackgroundRes()));
        emojiChangeIcon = rootView.findViewById(R.id.iv_emoji_change);
        // Pairs with numberLimitText, which shows the count, so a 57-character input reads as 57
        // followed by /200.
        numberMaxText.setVisibility(View.VISIBLE);
        numberMaxText.setText("/200");
        sendLayout.setVisibility(View.GONE);
        // Send stays disabled until afterTextChanged sees non-blank text of at most 200
        // characters.
        submitButton.setClickable(false);
        submitButton.setSelected(false);
        submitButton.setOnClickListener(v -> sendMessage());

        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Only actions that carry an Enter key event are handled. Returning true consumes
            // Enter even when the text is blank, so no newline is inserted. A null event falls
            // through to default handling.
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (!StringUtils.isEmpty((CharSequence) (editText.getText().toString().trim()))) {
                    //回车发送
                    sendMessage();
                }
                return true;
            }
            return false;
        });
        // Stops the IME from opening its full-screen extract editor, mainly in landscape. Note
        // that this call replaces any other imeOptions set on the view.
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        // Only the exact landscape constant counts here; onConfigurationChanged updates the flag
        // later from the real orientation.
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            isLandscape = true;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // keyboardContainer must already be set, because it is passed in as the content area.
        // updateKeyboardState also casts its layout params to LinearLayout.LayoutParams, so the
        // container must sit in a LinearLayout.
        emotionKeyboard = EmotionKeyboard.create(getActivity()).setPanel(emotionLayout).setIgnoredView(softInputLayout)
                .setContentArea(keyboardContainer).setEditText(editText)
                .bindSwitchButton(emojiChangeIcon)
                .adjustResizeMode();
        // Order matters: setupListeners registers this fragment on emotionKeyboard, so the
        // keyboard has to be built first.
        setupInputTouch(editText);
        visibilityEvent = null;
        setupListeners();
        setupHintText();
        setupEmojiButton();
    }

    private void setupEmojiButton() {
        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Defers to the callback on whether input is allowed, then simulates a tap on the
                // switch icon that EmotionKeyboard is bound to, so the panel-switching logic lives
                // in one place.
                if (!inputCallback.canShowKeyboard()) {
                    return;
                }
                emojiChangeIcon.performClick();
            }
        });
    }

    private void setupInputTouch(View editText) {
        //不允许输入时拦截按下事件
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Consuming ACTION_DOWN when input is not allowed keeps the EditText from
                    // taking focus and opening the IME; every later event passes through.
                    return !inputCallback.canShowKeyboard();
                }
                return false;
            }
        });
    }

    private void setupListeners() {
        addTextWatcher();
        registerVisibilityListener();
    }

    private void addTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the whole field rather than the changed span. For example, 215 characters
                // hide /200 and show the overflow message with 15, while 57 characters show 57
                // next to /200.
                String txt = editText.getText().toString();
                Log.d("emo", "onTextChanged: " + txt);
                int size;
                if (!StringUtils.isEmpty((CharSequence) txt)) {
                    size = txt.length();
                } else {
                    size = 0;
                }
                if (size > 200) {
                    numberMaxText.setVisibility(View.GONE);
                    String less = String.format("已超出%d个字", size - 200);
                    numberLimitText.setText(less);
                } else {
                    numberMaxText.setVisibility(View.VISIBLE);
                    numberLimitText.setText(String.valueOf(size));
                }
                // Forwards the full current text, including the empty string after sendMessage
                // clears the field.
                if (inputCallback != null) {
                    inputCallback.onTextChanged(txt);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int lenth = s.length();
                // Removes every whitespace character, so input made only of spaces or newlines
                // keeps send disabled.
                String result = s.toString().replaceAll("\\s", "");//去空格空白后的字符串
                if (lenth == 0 || result.length() == 0) {//如果没字，不能发表
                    setSendEnabled(false);
                } else if (lenth > 0) {
                    // The 200 limit matches the counter above and the length check in sendMessage.
                    if (lenth > 200) {//如果字符多了，不能发表
                        setSendEnabled(false);
                    } else {
                        setSendEnabled(true); //有内容，可以发表
                    }
                }
            }
        });
    }

    private void setSendEnabled(Boolean isSend) {
        // Keeps clickable and selected in step, so the button's selected state always mirrors
        // whether a tap will send.
        if (isSend) {
            submitButton.setClickable(true);
            submitButton.setSelected(true);
        } else {
            submitButton.setClickable(false);
            submitButton.setSelected(false);
        }
    }


    private void registerVisibilityListener() {
        // Makes onPanelStateChanged the receiver for EmotionKeyboard's panel and IME state.
        emotionKeyboard.setListener(this);
    }

    /**
     * Built once and kept across view recreations, because it is a fragment field rather than a
     * view.
     */
    private SpannableString hintText = null;

    private void setupHintText() {
        setupEmotionPager();
        if (hintText == null) {
            hintText = new SpannableString(
                    getString(R.string.live_room_key_board_hit_logout)
            );
            // Colours the first two characters of the logged-out hint, so that string resource
            // needs at least two characters or setSpan throws.
            hintText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                    editText.getContext(), R.color.color_FFBF3F)),
                    0,
                    2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        updateHint();
    }

    public void updateHint() {
        if (editText != null) {
            // Logged-in users get the plain hint and others get the coloured one; the controller's
            // refreshHint calls this again when the login state may have changed.
            if (AppRouterFacade.Companion.isLogin()) {
                editText.setHint(getString(R.string.live_room_key_board_hit_login));
            } else {
                editText.setHint(hintText);
            }
        }
    }

    private void setupEmotionPager() {
        // The factory result is cast to EmotionComplateFragment, and selections come back to this
        // fragment through onEmotionSelected.
        emotionFragment = (EmotionComplateFragment) EmotionFragmentFactory.getInstance().createFragment(1);
        emotionFragment.setEmotionSelectListener(this);
        fragments.add(emotionFragment);
        // Uses the child fragment manager, so the pager's fragments follow this fragment's
        // lifecycle.
        EmotionPagerAdapter pagerAdapter = new EmotionPagerAdapter(this.getChildFragmentManager(), fragments);
        emotionViewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered once per view instance and is tied to the view lifecycle,
        // so it is removed when the view is destroyed.
        if (visibilityEvent == null && getActivity() != null) {
            visibilityEvent = new KeyboardLiveRoomVisibilityEvent(
                    getActivity(), new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean visible) {
                    // This listener and onPanelStateChanged both write keyboardVisible, and the
                    // later call wins. When the IME hides, hideEmotionKeyboard also closes an open
                    // emoji panel.
                    keyboardVisible = visible;
                    updateKeyboardState();
                    if (!visible) {
                        hideEmotionKeyboard();
                    }
                    return null;
                }
            });
            // Bound to the view lifecycle owner rather than the fragment, so the observer goes
            // away with the view.
            getViewLifecycleOwner().getLifecycle().addObserver(visibilityEvent);
        }
    }

    /**
     * Expanded uses a dark colour in landscape and white in portrait; collapsed is transparent.
     */
    private void setKeyboardBackgroundColor(boolean show) {
        //改变键盘背景颜色
        if (show) {
            if (isLandscape) {
                keyboardBackground.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_color_212020));
            } else {
                keyboardBackground.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.base_white));
            }
        } else {
            keyboardBackground.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.base_trans));
        }
    }

    /**
     * @param emotion 表情是否可见
     * @param keyboard 键盘是否可见，是否打开
     */
    @Override
    public void onPanelStateChanged(boolean emotion, boolean keyboard) {
        //存储值来记录当前的状态
        this.emotionShown = emotion;
        this.keyboardVisible = keyboard;
        updateKeyboardState();
    }

    /**
     * Returns early when the view is gone or the fragment is detached, because visibility
     * callbacks can arrive after the view is destroyed. For example, tapping the emoji switch
     * while the IME is up arrives as emotion true and keyboard false, which takes case 4. The
     * combination of emotion true and keyboard true matches no branch, so only the final block can
     * act then.
     */
    private void updateKeyboardState() {
        if (getView() == null || !isAdded()) {
            return;
        }
        // 情况1: 软键盘可见且键盘区域未打开 -> 打开键盘区域
        if (!emotionShown && keyboardVisible && !emotionOpen) {
            if (inputCallback != null) {
                inputCallback.onEditingStateChanged(true);
            }
            emotionOpen = true;
            showKeyboardLayout();
            emotionKeyboard.showSoftInput();
            setKeyboardBackgroundColor(true);
        }
        // 情况2: 软键盘和表情都隐藏但键盘区域仍打开 -> 关闭键盘区域
        else if (!emotionShown && !keyboardVisible && emotionOpen) {
            if (inputCallback != null) {
                inputCallback.onEditingStateChanged(false);
            }
            emotionOpen = false;
            hideKeyboardLayout();
            setKeyboardBackgroundColor(false);
        }
        // 情况3: 软键盘和表情都隐藏但表情键盘应该不为打开状态 -> 隐藏表情键盘
        else if (!emotionShown && !keyboardVisible && !emotionOpen) {
            if (inputCallback != null) {
                inputCallback.onEditingStateChanged(false);
            }
            hideKeyboardLayout();
            setKeyboardBackgroundColor(false);
        }
        // 情况4: 表情可见但软键盘隐藏 -> 显示键盘区域
        else if (emotionShown && !keyboardVisible) {
            if (inputCallback != null) {
                inputCallback.onEditingStateChanged(true);
            }
            showKeyboardLayout();
            setKeyboardBackgroundColor(true);
            emotionOpen = true;
        } else if (!emotionShown && keyboardVisible) {
            if (inputCallback != null) {
                inputCallback.onEditingStateChanged(true);
            }
            emotionOpen = true;
            emotionKeyboard.showSoftInput();
            showKeyboardLayout();
            setKeyboardBackgroundColor(true);
        }
        // When the area is closed, the container returns to zero height with weight 1, so it fills
        // the parent LinearLayout's leftover space. A container whose params are not
        // LinearLayout.LayoutParams would throw ClassCastException here.
        if (!emotionOpen) {
            ViewGroup.LayoutParams params = keyboardContainer.getLayoutParams();
            ((LinearLayout.LayoutParams) params).height = 0;
            ((LinearLayout.LayoutParams) params).weight = 1;
            keyboardContainer.setLayoutParams(params);
        }
    }

    /**
     * Expanded uses a grey hint with dark text; collapsed uses white for both the hint and the
     * text.
     */
    private void setEditTextColors(boolean show) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            int greyColor = ContextCompat.getColor(activity, R.color.edittext_hint_color);
            int whiteColor = ContextCompat.getColor(activity, R.color.base_white);
            editText.setHintTextColor(show ? greyColor : whiteColor);
            editText.setTextColor(show ? ContextCompat.getColor(activity, R.color.color_333333) : whiteColor);
        }
    }

    protected void showKeyboardLayout() {
        //设置输入框区域的 自定义输入框区域
        if (getActivity() != null) {
            setEditTextColors(true);
            directEditContainer.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_import_inner));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) directEditContainer.getLayoutParams();
            // The container takes the EditText's layout height while expanded; hideKeyboardLayout
            // sets it back to a fixed 30dp.
            params.height = editText.getLayoutParams().height;
            directEditContainer.setLayoutParams(params);
            emojiButton.setVisibility(View.GONE);
            sendLayout.setVisibility(View.VISIBLE);
            if (dividerLine != null) {
                dividerLine.setVisibility(View.GONE);
            }
        }
    }

    protected void hideKeyboardLayout() {
        if (getActivity() != null) {
            setEditTextColors(false);
            directEditContainer.setBackground(ContextCompat.getDrawable(getActivity(), InputBackgroundProvider.Companion.getInstance().getInputBackgroundRes()));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) directEditContainer.getLayoutParams();
            params.height = DensityUtils.dpToPx(getActivity(), 30.0F);
            directEditContainer.setLayoutParams(params);
            emojiButton.setVisibility(View.VISIBLE);
            sendLayout.setVisibility(View.GONE);
            // Clearing focus on collapse means the next tap has to pass the touch listener's
            // canShowKeyboard check again.
            clearEditFocus();
            if (dividerLine != null) {
                dividerLine.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void clearEditFocus() {
        if (editText != null) {
            editText.clearFocus();
        }
    }

    protected void sendMessage() {
        // Rejects empty or blank text, and text over 200 characters with a toast that keeps the
        // text. The Enter path can reach this point even while the button is disabled.
        if (editText != null && !StringUtils.isEmpty((CharSequence) editText.getEditableText().toString())) {

            String replyContent = editText.getText().toString();
            if (editText.length() == 0 || StringUtils.isBlank(replyContent)) {
                //不合法内容
                return;
            }
            if (editText.length() > 200) {
                //太长
                Toast.makeText(getContext(), "发言请勿超过200字，删减后可再次发送", Toast.LENGTH_SHORT).show();
                return;
            }

            // inputCallback is used without a null check, so it must be set before any send.
            // Clearing the text then fires the watcher, which reports empty text and disables the
            // button.
            inputCallback.onSendComment(editText.getText().toString());
            editText.setText("");
            resetAfterSend();
        }
    }

    public void setKeyboardContainer(View container) {
        keyboardContainer = container;
    }

    @Override
    public void onEmotionSelected(EmotionType emotionType, int resId, String pathStr) {
        if (emotionType == EmotionType.DELATE) {//如果点击了表情盘上的退格键
            // Only an ACTION_DOWN delete event is sent, so the EditText deletes as it would for a
            // hardware backspace.
            KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
            editText.dispatchKeyEvent(event);
        } else if (emotionType == EmotionType.EMOJI) {//如果点击了表情图标
            String txt = editText.getEditableText().toString();
            // Refuses a new emoji once the length plus 4 would pass 300. A 296-character text
            // still accepts one, because 300 is not over the limit, while 297 characters are
            // refused.
            if (!TextUtils.isEmpty(txt) && (txt.length() + 4) > 300) {
                return;
            }
            // Inserts the emoji's text code at the cursor, then reparses the whole string into
            // spans and replaces the field's content. Because setText moves the cursor, it is put
            // back after the inserted code, capped at 1500. For example, index 5 and a 6-character
            // code give position 11.
            int index = editText.getSelectionStart();
            StringBuilder editStr = new StringBuilder(editText.getText().toString());
            editStr.insert(index, pathStr);
            SpannableString spannableString = EmojiParser.parse(resId, getActivity().getApplicationContext(), editText, editStr.toString());
            editText.setText(spannableString);
            int noteLength = Math.min(index + pathStr.length(), 1500);
            editText.setSelection(noteLength);
        }
    }

    /**
     * Reports the combined open state that updateKeyboardState keeps; the controller relies on it
     * in isEmotionOpen and closeIfShowing.
     */
    public boolean isEmotionOpen() {
        return emotionOpen;
    }

    /**
     * Differs from hideEmotionKeyboard only by also resetting the emoji page. Both null-check the
     * keyboard, so they can be called before the view is created.
     */
    public void resetAfterSend() {
        //重置键盘状态
        if (emotionKeyboard != null) {
            emotionKeyboard.hideAll();
        }
        if (emotionFragment != null) {
            emotionFragment.reset();
        }
        clearEditFocus();
    }

    public void hideEmotionKeyboard() {
        if (emotionKeyboard != null) {
            emotionKeyboard.hideAll();
        }
        clearEditFocus();
    }

    public void setInputCallback(EmotionCallback inputCallback) {
        this.inputCallback = inputCallback;
    }

    /**
     * Collapses the layout, puts the switch icon back to its emoji image and records the new
     * orientation for the next background change. emotionOpen and the other flags are left as they
     * are until the next updateKeyboardState call.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 隐藏键盘和 EditText 焦点
        hideKeyboardLayout();
        emojiChangeIcon.setImageResource(com.soltetec.newstar.liveroom.R.drawable.change_to_emoji_keyboard);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            isLandscape = true;
        } else {
            // 竖屏
            isLandscape = false;
        }
    }
}
