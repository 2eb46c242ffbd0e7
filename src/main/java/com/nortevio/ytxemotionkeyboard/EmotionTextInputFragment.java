/*
 * A text input bar with an emoji panel for writing comments, plus optional comment, share and like
 * buttons. bindViews finds the views. onViewCreated then builds an EmotionKeyboardManager over the
 * emoji panel, the soft-input area, the anchor view and the EditText, and attaches the listeners
 * and the single emoji page. Visibility reports from the manager and the keyboard registry feed
 * updateKeyboardState. It moves the icon row between the top and bottom containers, shows or hides
 * the send row, and tells emotionCallback whether editing is active. A text watcher keeps the
 * counter and the submit button in step. sendComment checks the 200-character limit and passes the
 * text to the callback. The fragment receives EventBus events from onViewCreated until
 * onDestroyView.
 */
package com.nortevio.ytxemotionkeyboard;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.nortevio.ytxemotionkeyboard.adapter.EmotionPagerAdapter;
import com.nortevio.ytxemotionkeyboard.type.EmotionType;
import com.nortevio.ytxemotionkeyboard.controller.EmotionActionListener;
import com.nortevio.ytxemotionkeyboard.util.DensityUtils;
import com.nortevio.ytxemotionkeyboard.util.EmojiParser;
import com.nortevio.ytxemotionkeyboard.util.StringUtils;
import com.nortevio.ytxemotionkeyboard.fragment.EmojiBaseFragment;
import com.nortevio.ytxemotionkeyboard.fragment.EmotionComplateFragment;
import com.nortevio.ytxemotionkeyboard.fragment.EmotionFragmentFactory;
import com.nortevio.ytxemotionkeyboard.keyboardevent.KeyboardEventListener;
import com.nortevio.ytxemotionkeyboard.keyboardevent.KeyboardEventRegistry;
import com.nortevio.ytxemotionkeyboard.router.EmotionRouter;
import com.nortevio.ytxemotionkeyboard.widget.InterceptLinearLayout;
import com.nortevio.ytxemotionkeyboard.widget.NoHorizontalScrollerViewPager;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Gets visibility reports and emoji picks from the keyboard pieces. Answers
 * InterceptLinearLayout's show check by asking emotionCallback.
 */
public class EmotionTextInputFragment extends EmojiBaseFragment implements EmotionKeyboardManager.KeyboardStateListener, EmotionComplateFragment.EmotionSelectListener, KeyboardEventListener, InterceptLinearLayout.KeyboardShowCondition {

    //输入
    protected EditText inputEditText;
    //图片表情Viewpager
    protected NoHorizontalScrollerViewPager emotionViewPager;
    //图片表情键盘 view
    protected LinearLayout emotionLayout;
    /**
     * Passed to the keyboard manager as the keyboard view.
     */
    protected View softInputLayout;
    /**
     * Gets this fragment as its show condition only once emotionCallback is non-null.
     */
    public InterceptLinearLayout editContainer;
    /**
     * Visible only while the icon row sits in the bottom container.
     */
    public RelativeLayout sendContainer;
    /**
     * Shows the current length, or the negative overflow past 200.
     */
    protected TextView numberLimitView;
    protected TextView submitView;
    protected FrameLayout iconContainer;
    protected FrameLayout iconContainerBottom;
    /**
     * Grows to the EditText height while the keyboard is shown, and shrinks back to 36dp with a
     * rounded background when it hides.
     */
    public ViewGroup directEditContainer;
    /**
     * Inflated on its own so it can be moved between iconContainer and iconContainerBottom. It
     * must be a child of at most one of them at a time.
     */
    protected View keyboardIconContainer;
    protected ImageView stockSelectButton;
    protected ImageView emojiChangeButton;

    protected RelativeLayout commentLayout;
    protected RelativeLayout shareLayout;
    protected RelativeLayout likeLayout;
    protected LinearLayout commentIconLayout;
    /**
     * Comment-mode count and icon views, updated by clicks and EventBus events.
     */
    private TextView commentNumView;
    private TextView likeNumView;
    private ImageView likeIconView;
    private ImageView commentIconView;
    private TextView commentTextView;
    protected TextView numberMaxView;

    //键盘管理器
    public EmotionKeyboardManager keyboardManager;
    /**
     * The only page of emotionViewPager; resetEmotionState resets it together with the manager.
     */
    private EmotionComplateFragment emotionFragment;

    private List<Fragment> fragmentList = new ArrayList<>();
    //fragment表情回调
    protected EmotionCallback emotionCallback;

    /**
     * Handed to the keyboard manager as the content view, so it must be set before onViewCreated.
     * While no panel is open its height is reset to a weighted fill.
     */
    private View anchorView;

    /**
     * Last reported visibility flags. panelOpened latches true when the keyboard appears, and
     * clears only when both the keyboard and the panel are hidden.
     */
    private boolean keyboardVisible;
    private boolean panelShowing;
    private boolean panelOpened;

    private String emotionTag = "1";
    /**
     * Toggled by the comment button and overwritten by CommentScrollEvent.
     */
    private boolean videoMode = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_emoji_keyboard, container, false);
    }

    @Override
    protected void initView(View rootView) {
        bindViews(rootView);
    }

    /**
     * Must run before onViewCreated, because the keyboard manager is built from the views found
     * here.
     */
    protected void bindViews(View rootView) {
        inputEditText = rootView.findViewById(R.id.et_input_comment);
        emotionViewPager = rootView.findViewById(R.id.vp_emotionview_layout);
        emotionLayout = rootView.findViewById(R.id.ll_emotion_layout);
        softInputLayout = rootView.findViewById(R.id.soft_Input_layout);
        editContainer = rootView.findViewById(R.id.rl_edit_container);
        sendContainer = rootView.findViewById(R.id.rl_show_to_send);
        numberLimitView = rootView.findViewById(R.id.tv_number_limit);
        numberMaxView = rootView.findViewById(R.id.tv_number_max);
        submitView = rootView.findViewById(R.id.tv_submit);
        iconContainer = rootView.findViewById(R.id.fl_icon_container);
        iconContainerBottom = rootView.findViewById(R.id.fl_icon_container_bottom);
        directEditContainer = rootView.findViewById(R.id.direct_edit_container);
        // The rounded background matches the collapsed state that onVisibilityChanged(false)
        // restores.
        directEditContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_import_inner_round));
        // Inflated with no parent, so it can be added to either icon container below.
        keyboardIconContainer = LayoutInflater.from(rootView.getContext()).inflate(R.layout.fragment_keyboard_icon_container, null, false);
        stockSelectButton = keyboardIconContainer.findViewById(R.id.iv_stock_select);
        emojiChangeButton = keyboardIconContainer.findViewById(R.id.iv_emoji_change);
        if (isCommentMode()) {
            iconContainerBottom.addView(keyboardIconContainer);
            inputEditText.setHint("写评论...");
        } else {
            iconContainer.addView(keyboardIconContainer);
        }
        // Checked after comment mode, so the teacher hint overrides the comment hint when both
        // hold.
        if (isTeacherMode()) {
            inputEditText.setHint("给老师递个小纸条~");
        }
        // Matches the 200-character limit that sendComment enforces.
        numberMaxView.setText("/200");
        // Starts hidden and disabled; the text watcher and showIconAtBottom enable them later.
        sendContainer.setVisibility(View.GONE);
        submitView.setClickable(false);
        submitView.setBackgroundResource(R.drawable.bg_import_text_send_disable);
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                sendComment();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        stockSelectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Context context = getContext();
                if (context != null) {
                    // Tags the request with this instance's hex hash code. onStockSeleted compares
                    // event.assetPath with the same string, so only the fragment that opened the
                    // picker appends the result.
                    EmotionRouter.INSTANCE.openKeyboard(context, Integer.toHexString(EmotionTextInputFragment.this.hashCode()));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter is consumed even when the text is blank. A null event, meaning an IME
                // action with no key event, returns false.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (!StringUtils.isEmpty((CharSequence) inputEditText.getText().toString().trim())) {
                        sendComment();
                    }
                    return true;
                }
                return false;
            }
        });
        // Stops the IME's full-screen extract editor from covering the layout in landscape.
        inputEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        commentIconLayout = rootView.findViewById(R.id.ll_comment_icon);
        commentLayout = rootView.findViewById(R.id.rl_keyboard_comment);
        shareLayout = rootView.findViewById(R.id.rl_keyboard_share);
        likeLayout = rootView.findViewById(R.id.rl_keyboard_like);
        commentNumView = rootView.findViewById(R.id.tv_comment_num);
        likeNumView = rootView.findViewById(R.id.tv_like_num);
        likeIconView = rootView.findViewById(R.id.iv_keyboard_like);
        commentIconView = rootView.findViewById(R.id.iv_keyboard_comment);
        commentTextView = rootView.findViewById(R.id.tv_keyboard_comment);

        if (isCommentMode()) {
            initCommentViews();
        }
    }

    /**
     * Every click casts emotionCallback to EmotionActionListener. The callback must implement that
     * interface and be set before any of these buttons is pressed.
     */
    protected void initCommentViews() {
        commentIconLayout.setVisibility(View.VISIBLE);
        commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Log.d("dddd", "onClick: " + videoMode);
                // Shows the mode being switched to, passes the old value to the callback, then
                // flips the flag. Example: false shows the back-to-top icon, the callback gets
                // false, and videoMode becomes true.
                if (videoMode) {
                    commentIconView.setImageResource(R.drawable.keyboard_icon_comment);
                    commentTextView.setText("评论");
                } else {
                    commentIconView.setImageResource(R.drawable.video_comment_back_top);
                    commentTextView.setText("视频");
                }
                ((EmotionActionListener) emotionCallback).onCommentClick(videoMode);
                videoMode = !videoMode;
                Log.d("dddd", "onClick: " + videoMode);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                ((EmotionActionListener) emotionCallback).onShareClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                ((EmotionActionListener) emotionCallback).onLikeClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("EmotionInputFragment", "onViewCreated");
        // anchorView is read here, so setAnchorView has to be called before the view is created to
        // reach the manager.
        keyboardManager = EmotionKeyboardManager.create(getActivity()).setEmotionView(emotionLayout)
                .setKeyboardView(softInputLayout)
                .setContentView(anchorView)
                .bindEditText(inputEditText)
                .bindEmojiButton(emojiChangeButton)
                .install();
        // Runs after the manager exists, because registerKeyboardStateListener sets a listener on
        // it.
        initAllListeners();
        initEmotionPanel();
        // Paired with the unregister in onDestroyView, so events never reach a destroyed view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void initAllListeners() {
        addTextWatcher();
        registerKeyboardEvents();
        registerKeyboardStateListener();
        applyKeyboardShowCondition();
    }

    private void addTextWatcher() {
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = inputEditText.getText().toString();
                Log.d("emo", "onTextChanged: " + content);
                // 150 characters shows "150"; 205 shows "-5", the amount to delete.
                int length = StringUtils.isEmpty((CharSequence) content) ? 0 : content.length();
                if (length > 200) {
                    numberLimitView.setText("" + (200 - length));
                } else {
                    numberLimitView.setText("" + length);
                }
                if(emotionCallback != null){
                    emotionCallback.onTextChanged(content);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Whitespace is stripped only for this check. Text of three spaces gives content
                // length 0 and keeps submit disabled.
                String content = s.toString().replaceAll("\\s", "");
                if (length == 0 || content.length() == 0) {
                    submitView.setClickable(false);
                    submitView.setBackgroundResource(R.drawable.bg_import_text_send_disable);
                } else {
                    if (length > 0) {
                        submitView.setClickable(true);
                        submitView.setBackgroundResource(R.drawable.bg_import_text_send);
                    }
                }
            }
        });
    }

    private void registerKeyboardEvents() {
        KeyboardEventRegistry.register(getActivity(), this);
    }

    private void registerKeyboardStateListener() {
        keyboardManager.setListener(this);
    }

    /**
     * Needs both the callback and the container. It is called from initAllListeners and from
     * setEmotionCallback, so whichever of the two runs last installs the condition.
     */
    private void applyKeyboardShowCondition() {
        if (emotionCallback != null && editContainer != null) {
            editContainer.setKeyboardShowCondition(this);
        }
    }

    private void initEmotionPanel() {
        setupEmotionAdapter();
    }

    private void setupEmotionAdapter() {
        // Factory id 1 is cast to EmotionComplateFragment. The pager holds just this one page.
        emotionFragment = (EmotionComplateFragment) EmotionFragmentFactory.getInstance().createFragment(1);
        emotionFragment.setEmotionSelectListener(this);
        fragmentList.add(emotionFragment);
        EmotionPagerAdapter pagerAdapterT = new EmotionPagerAdapter(getChildFragmentManager(), fragmentList);
        emotionViewPager.setAdapter(pagerAdapterT);
    }

    /**
     * Single-flag keyboard report. It updates the shared state and then resizes
     * directEditContainer. Hiding also closes the emoji panel through the manager.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        Log.d("bindToEmotionButton", "------------onVisibilityChanged-->" + visible);
        keyboardVisible = visible;
        updateKeyboardState();
        if (visible) {
            if (getContext() != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) directEditContainer.getLayoutParams();
                // Copies the EditText's layout height so the container wraps it while typing.
                params.height = inputEditText.getLayoutParams().height;
                directEditContainer.setLayoutParams(params);
                directEditContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_import_inner));
            }
        } else {
            closeEmotionPanel();
            if (getContext() != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) directEditContainer.getLayoutParams();
                // Collapsed height is 36dp converted to pixels for the current density.
                params.height = DensityUtils.dpToPx(getContext(), 36.0F);
                directEditContainer.setLayoutParams(params);
                directEditContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_import_inner_round));
            }
        }
    }

    /**
     * Report carrying both the panel and keyboard flags; both fields are overwritten before the
     * state is evaluated.
     */
    @Override
    public void onVisibilityChanged(boolean panelShowing, boolean keyboardVisible) {
        this.panelShowing = panelShowing;
        this.keyboardVisible = keyboardVisible;
        updateKeyboardState();
    }

    /**
     * Maps the flags onto icon placement and editing callbacks. If the panel and keyboard are both
     * reported visible, no branch runs and only the anchor check below applies.
     */
    private void updateKeyboardState() {
        // Views are touched below, so a detached or view-less fragment ignores the report.
        if (getView() == null || !isAdded()) {
            return;
        }
        // First keyboard appearance: latches panelOpened, moves icons down and asks the manager
        // for focus.
        if (!panelShowing && keyboardVisible && !panelOpened) {
            if (emotionCallback != null) {
                emotionCallback.onEditingStateChanged(true);
            }
            panelOpened = true;
            showIconAtBottom();
            keyboardManager.requestInputFocus();
        } else if (!panelShowing && !keyboardVisible && panelOpened) {
            if (emotionCallback != null) {
                emotionCallback.onEditingStateChanged(false);
            }
            panelOpened = false;
            restoreIconAtTop();
        } else if (!panelShowing && !keyboardVisible && !panelOpened) {
            if (emotionCallback != null) {
                emotionCallback.onEditingStateChanged(false);
            }
            restoreIconAtTop();
        } else if (panelShowing && !keyboardVisible) {
            if (emotionCallback != null) {
                emotionCallback.onEditingStateChanged(true);
            }
            showIconAtBottom();
        } else if (!panelShowing && keyboardVisible) {
            if (emotionCallback != null) {
                emotionCallback.onEditingStateChanged(true);
            }
            panelOpened = true;
            keyboardManager.requestInputFocus();
            showIconAtBottom();
        }
        // With nothing open, the anchor gets height 0 and weight 1 so it fills the free space. Its
        // params must be LinearLayout params.
        if (anchorView != null) {
            if (!panelOpened) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) anchorView.getLayoutParams();
                params.height = 0;
                params.weight = 1;
                anchorView.setLayoutParams(params);
            }
        }

    }

    /**
     * removeView first clears any top placement. The parent check stops a second addView, which
     * Android rejects for a view that already has a parent.
     */
    protected void showIconAtBottom() {
        iconContainer.removeView(keyboardIconContainer);
        if (iconContainerBottom != keyboardIconContainer.getParent()) {
            iconContainerBottom.addView(keyboardIconContainer);
        }
        sendContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of showIconAtBottom; it also hides the send row and drops focus.
     */
    protected void restoreIconAtTop() {
        iconContainerBottom.removeView(keyboardIconContainer);
        if (iconContainer != keyboardIconContainer.getParent()) {
            iconContainer.addView(keyboardIconContainer);
        }
        sendContainer.setVisibility(View.GONE);
        clearEditFocus();
    }

    protected void clearEditFocus() {
        if (inputEditText != null) {
            inputEditText.clearFocus();
        }
    }

    /**
     * Hook for subclasses; true switches the input hint.
     */
    protected boolean isTeacherMode() {
        return false;
    }

    protected boolean isCommentMode() {
        return false;
    }

    /**
     * Silently returns on null, empty or blank text. Example: 201 characters shows the toast and
     * keeps the text so it can be edited.
     */
    protected void sendComment() {
        if (inputEditText == null) {
            return;
        }
        Editable editable = inputEditText.getText();
        if (editable == null) {
            return;
        }
        String comment = editable.toString();
        if (StringUtils.isEmpty((CharSequence) comment) || inputEditText.length() == 0 || StringUtils.isBlank(comment)) {
            return;
        }
        if (inputEditText.length() > 200) {
            Toast.makeText(getContext(), "发言请勿超过200字，删减后可再次发送", Toast.LENGTH_SHORT).show();
            return;
        }
        if (emotionCallback != null) {
            emotionCallback.onSendComment(comment);
        }
        // Clearing the text fires the watcher, which resets the counter to 0 and disables submit.
        inputEditText.setText("");
        resetEmotionState();
    }

    @Override
    public boolean canShowKeyboard() {
        // Only reached after applyKeyboardShowCondition has seen a non-null emotionCallback.
        return emotionCallback.canShowKeyboard();
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    /***********************  EmotionSelectListener start ***********************/
    @Override
    public void onEmotionSelected(EmotionType type, int pos, String key) {
        if (type == EmotionType.DELATE) {  //删除键
            // Sends a DEL key-down so the EditText deletes at the cursor through its normal key
            // handling.
            inputEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else if (type == EmotionType.EMOJI) {//普通表情
            String input = inputEditText.getEditableText().toString();
            String content = "";
            //小于最大限度可以输入
            if (!TextUtils.isEmpty(input) && ((input.length() + 4) > 300)) {
                return;
            }
            int start = inputEditText.getSelectionStart();
            StringBuilder editInput = new StringBuilder(inputEditText.getText().toString());
            //光标所在位置插入文字
            editInput.insert(start, key);
            content = editInput.toString();
            // The whole text is rebuilt and parsed again. setText moves the cursor, so the
            // selection is set again afterwards.
            inputEditText.setText(EmojiParser.parse(pos, getActivity().getApplicationContext(), inputEditText, content));
            //定位光标位置，最多到1500
            inputEditText.setSelection(Math.min(start + key.length(), 1500));
        }
    }
    /***********************  EmotionSelectListener end ***********************/

    public boolean isPanelOpened() {
        return panelOpened;
    }

    /**
     * Same as closeEmotionPanel, plus resetting the emoji page; sendComment calls it after each
     * send.
     */
    public void resetEmotionState() {
        if (keyboardManager != null) {
            keyboardManager.reset();
        }
        if (emotionFragment != null) {
            emotionFragment.reset();
        }
        clearEditFocus();
    }

    public void closeEmotionPanel() {
        if (keyboardManager != null) {
            keyboardManager.reset();
        }
        clearEditFocus();
    }

    public void setEmotionCallback(EmotionCallback callback) {
        emotionCallback = callback;
        // Reapplied here because the callback may arrive after initAllListeners ran with it still
        // null.
        applyKeyboardShowCondition();
    }

    public void appendText(String text, boolean showEmotionPanel) {
        if (!StringUtils.isEmpty((CharSequence) text) && inputEditText != null) {
            inputEditText.append(text);
        }
        if (showEmotionPanel) {
            // Requests focus through the manager 300 ms later, on the EditText's handler.
            inputEditText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    keyboardManager.requestInputFocus();
                }
            }, 300);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both orientations set the same icons.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            stockSelectButton.setImageResource(R.drawable.ic_stock_select);
            emojiChangeButton.setImageResource(R.drawable.change_to_emoji_keyboard);
        } else {
            stockSelectButton.setImageResource(R.drawable.ic_stock_select);
            emojiChangeButton.setImageResource(R.drawable.change_to_emoji_keyboard);
        }
    }

    @Subscribe
    public void onStockSeleted(StockSelectedEvent event) {
        // Matches only the tag written by this instance's stock button. Example: hash 0x1a2b gives
        // "1a2b".
        if (Integer.toHexString(hashCode()).equals(event.assetPath)) {
            appendText(event.name, true);
        }
    }

    @Subscribe
    public void onCommentScrollChange(CommentScrollEvent event) {
        // Syncs the icon and label with the scroll position and stores the flag, so the next
        // comment click toggles from it.
        if (event.videoMode) {
            commentIconView.setImageResource(R.drawable.video_comment_back_top);
            commentTextView.setText("视频");
        } else {
            commentIconView.setImageResource(R.drawable.keyboard_icon_comment);
            commentTextView.setText("评论");
        }
        videoMode = event.videoMode;
    }

    @Subscribe
    public void onCommentSupportClicked(CommentSupportEvent event) {
        // The count text updates for any state, but states other than 0 or 1 leave the icon as it
        // is.
        if (event.type == 1) {
            likeNumView.setText(event.countText);
            if (event.state == 0) {
                likeIconView.setImageResource(R.drawable.keyboard_icon_like);
            } else if (event.state == 1) {
                likeIconView.setImageResource(R.drawable.keyboard_icon_like_clicked);
            }
        }
    }

    @Subscribe
    public void onCommentReviewCount(CommentReviewCountEvent event) {
        if (event.type == 0) {
            commentNumView.setText(event.countText);
        }
    }
}
