/*
 * A short-video comment bar that lets the user type text or pick emoji, counts characters against
 * a 200-character limit and passes finished comments to a host callback. Views are bound in
 * initViews, then onViewCreated builds an EmotionKeyboard around them, installs the touch gate and
 * text watcher, and sets up the emoji pager and hint. Keyboard open and close signals come from
 * two sources, the EmotionKeyboard state listener and a lifecycle-bound visibility observer, and
 * both go through updateKeyboardState. That method reads the shared flags softKeyboardShown,
 * emotionPanelRequested and panelShown to expand or collapse the bar. setKeyboardPlaceholder must
 * be called before the view is created, because the keyboard's content area and the collapse logic
 * both use that view.
 */
package com.soltetec.newstar.module.shortvideo.videodetail;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.router.AppRouterFacade;
import com.soltetec.newstar.liveroom.InputBackgroundProvider;
import com.soltetec.newstar.module.favorite.NewsTracker;
import com.soltetec.newstar.support.utils.TextSpanUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public class EmotionTextInputShortVideoFragment extends EmojiBaseFragment
        implements EmotionComplateFragment.EmotionSelectListener, EmotionKeyboard.KeyboardStateListener {
    /**
     * Reachable by subclasses so they can read or restyle the input, the emoji panel and the
     * switch button.
     */
    protected EditText       inputEditText;
    protected NoHorizontalScrollerViewPager emotionPager;
    protected LinearLayout           emotionLayout;
    protected ImageView              emojiSwitchView;
    public    EmotionKeyboard         emotionKeyboard;
    protected EmotionCallback       inputListener;
    protected EmotionInputListener commentListener;

    public  RelativeLayout    showToSendLayout;
    protected   TextView           numberLimitView;
    protected    TextView           submitView;
    protected   TextView           shortReplyView;
    public    ViewGroup    directEditContainer;

    /**
     * Host-supplied view that the keyboard treats as its content area; when the bar collapses it
     * is reset to zero height with weight 1.
     */
    private View                               keyboardPlaceholder;
    private List<Fragment>                     fragments         = new ArrayList<>();
    /**
     * Latest soft-keyboard visibility, written both by onPanelStateChanged and by the visibility
     * observer.
     */
    private boolean                            softKeyboardShown;
    /**
     * True while the emoji panel, rather than the soft keyboard, is asked for.
     */
    private boolean                            emotionPanelRequested;
    /**
     * Whether the bar is in its expanded state; updateKeyboardState uses it to tell a first open
     * from a repeated signal.
     */
    private boolean                            panelShown;
    /**
     * Used only by adjustInputHeight, as the multiplier for the extra line spacing.
     */
    private int                                maxInputLines     = 3;

    private LinearLayout     keyboardBackground;
    private View             softInputLayout;
    private LinearLayout     topLayout;
    private LinearLayout     randomCommentLayout;
    private boolean          landscape;
    /**
     * Hint for logged-out users, built once in initHint and kept for later updateHint calls.
     */
    private SpannableString hintText = null;
    private EmotionComplateFragment emotionFragment;
    /**
     * Set once per view in onResume and cleared in onDestroyView, so each new view registers
     * exactly one observer.
     */
    private KeyboardLiveRoomVisibilityEvent visibilityEvent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the root itself.
        return inflater.inflate(R.layout.fragment_emoji_short_video_keyboard, container, false);
    }

    @Override
    protected void initView(View rootView) {
        // Delegates to the overridable initViews so subclasses can bind a different layout.
        initViews(rootView);
    }

    protected void initViews(View rootView) {
        keyboardBackground = (LinearLayout) rootView.findViewById(R.id.keyboard_bg);
        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        inputEditText = (EditText) rootView.findViewById(R.id.et_input_comment);
        // Runs as soon as the EditText is found, before the rest of the views, because it only
        // needs the text paint and padding.
        adjustInputHeight();
        emotionPager = (NoHorizontalScrollerViewPager) rootView.findViewById(R.id.vp_emotionview_layout);
        emotionLayout = (LinearLayout) rootView.findViewById(R.id.ll_emotion_layout);
        softInputLayout = rootView.findViewById(R.id.soft_Input_layout);
        showToSendLayout = (RelativeLayout) rootView.findViewById(R.id.rl_show_to_send);
        numberLimitView = (TextView) rootView.findViewById(R.id.tv_number_limit);
        submitView = (TextView) rootView.findViewById(R.id.tv_submit);
        shortReplyView = (TextView) rootView.findViewById(R.id.tv_short_reply);
        // Kept hidden until setShortReply is given a non-empty reply name.
        shortReplyView.setVisibility(View.GONE);
        randomCommentLayout = (LinearLayout) rootView.findViewById(R.id.ll_put_random_comment);
        directEditContainer = (ViewGroup) rootView.findViewById(R.id.direct_edit_container);
        // Starts with the same collapsed background that hideEmotionPanel restores.
        directEditContainer.setBackground(ContextCompat.getDrawable(getContext(),
                InputBackgroundProvider.Companion.getInstance().getInputBackgroundRes()));

        emojiSwitchView = (ImageView) rootView.findViewById(R.id.iv_emoji_change);
        // The send row appears only in the expanded state; showEmotionPanel makes it visible.
        showToSendLayout.setVisibility(View.GONE);
        // Initial counter text; updateNumberLimit later writes "0 /200", with a space, once the
        // text becomes empty again.
        numberLimitView.setText("0/" + 200);
        // Submit stays unclickable until the text watcher sees non-blank input of at most 200
        // characters.
        submitView.setClickable(false);
        submitView.setSelected(false);
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
        inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a real Enter key event sends; IME actions without a KeyEvent return false
                // so the default handling still runs.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // Whitespace-only text is swallowed without sending, so Enter never inserts a
                    // new line here.
                    if (StringUtils.isEmpty(inputEditText.getText().toString().trim())) {
                        return true;
                    }
                    sendComment();
                    return true;
                }
                return false;
            }
        });

        randomCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is tracked and forwarded only while a comment listener is set;
                // otherwise the tap does nothing.
                if (commentListener != null) {
                    NewsTracker.clickCommentRandom("video");
                    commentListener.onCommentClick();
                }
            }
        });
        // Stops the IME from switching to its full-screen extract editor, which it would otherwise
        // tend to do in landscape.
        inputEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        // Only the requested orientation is checked here; onConfigurationChanged keeps the flag
        // current after rotations.
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            landscape = true;
        }
    }

    public void adjustInputHeight() {
        Paint.FontMetrics fm = inputEditText.getPaint().getFontMetrics();
        // Worked example: line height 20px gives 70, lineSpacingExtra 4.0 truncated to 4 and times
        // 3 gives 12, and padding 8 + 8 gives a maximum of 98px. The int cast drops any fraction
        // of the spacing before the multiply.
        inputEditText.setMaxHeight(
                (int) ((fm.descent - fm.ascent) * 3.5) + (int) inputEditText.getLineSpacingExtra() * maxInputLines
                        + inputEditText.getPaddingTop() + inputEditText.getPaddingBottom());
    }

    public int getInputAreaHeight() {
        // Total height of the send row and the top row. Either part counts as 0 while its view is
        // null, and getHeight is also 0 before the first layout.
        return (showToSendLayout == null ? 0 : showToSendLayout.getHeight()) + (topLayout != null ? topLayout.getHeight() : 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs keyboardPlaceholder to be set already, since it is passed as the content area
        // here.
        emotionKeyboard = EmotionKeyboard.create(getActivity())
                .setPanel(emotionLayout)
                .setIgnoredView(softInputLayout)
                .setContentArea(keyboardPlaceholder)
                .setEditText(inputEditText)
                .bindSwitchButton(emojiSwitchView)
                .adjustResizeMode();

        setupTouchListener(inputEditText);
        // Registers this fragment as the keyboard state listener, so it must come after
        // emotionKeyboard is built.
        setupListeners();
        initHint();
    }

    private void setupTouchListener(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            // Swallows the touch when the callback does not allow input
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN is checked. Returning true there consumes the gesture, so the
                // EditText never takes focus or raises the keyboard while the callback refuses
                // input. With no callback set, touches pass through unchanged.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (inputListener != null) {
                        if (inputListener.canShowKeyboard()) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    private void setupListeners() {
        addTextWatcher();
        bindEmotionKeyboard();
    }

    private void addTextWatcher() {
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the full current text rather than the changed slice, so the callback
                // always gets the whole comment.
                String inputContent = inputEditText.getText().toString();
                if (inputListener != null) {
                    inputListener.onTextChanged(inputContent);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // True when removing every whitespace character leaves nothing, for example "
                // \n".
                boolean isAllSpace = !(s.toString().replaceAll("\\s", "").length() != 0);
                // Examples: "  \n" disables submit, 201 characters disable it, and "hi" enables
                // it. The counter updates in every case.
                if (length == 0 || isAllSpace) {
                    setSubmitEnabled(false);
                } else if (length > 0) {
                    if (length > 200) {
                        setSubmitEnabled(false);
                    } else {
                        setSubmitEnabled(true);
                    }
                }
                updateNumberLimit(s.toString());
                if (inputListener != null) {
                    // Adds a one-shot listener that reports the text a second time after the next
                    // layout pass and then removes itself, so each edit yields one extra callback
                    // once the view has re-laid out.
                    inputEditText.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    inputListener.onTextChanged(inputEditText.getText().toString());
                                    inputEditText.getViewTreeObserver()
                                            .removeOnGlobalLayoutListener(this);
                                }
                            });
                }
            }
        });
    }

    private void updateNumberLimit(String inputString) {
        Resources resources = getContext().getResources();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Three display forms: empty text shows "0 /200" in the default colour, and 215 characters
        // show "-15" in red.
        if (TextUtils.isEmpty(inputString)) {
            builder.append("0 /").append(String.valueOf(200));
            numberLimitView.setTextColor(resources.getColor(R.color.common_text_light_black));
        } else if (inputString.length() > 200) {
            builder.clear();
            int NumInteger = inputString.length() - 200;
            builder.append("-").append(String.valueOf(NumInteger));
            numberLimitView.setTextColor(resources.getColor(R.color.color_red));
        } else {
            // Within the limit, only the count is painted blue: 37 characters show "37" in blue
            // followed by "/200".
            SpannableStringBuilder inputStringBuilder = new SpannableStringBuilder(
                    inputString.length() + "");
            ForegroundColorSpan inputSpan = new ForegroundColorSpan(
                    resources.getColor(R.color.common_blue));
            inputStringBuilder.setSpan(inputSpan, 0, inputStringBuilder.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(inputStringBuilder);
            builder.append("/").append(String.valueOf(200));
            numberLimitView.setTextColor(resources.getColor(R.color.common_text_light_black));
        }
        numberLimitView.setText(builder);
    }

    private void setSubmitEnabled(Boolean enable) {
        // Clickable and selected always change together, so the send button never looks enabled
        // while it ignores taps, or the reverse.
        if (enable) {
            submitView.setClickable(true);
            submitView.setSelected(true);
        } else {
            submitView.setClickable(false);
            submitView.setSelected(false);
        }
    }

    private void bindEmotionKeyboard() {
        emotionKeyboard.setListener(this);
    }

    private void initHint() {
        // Sets up the emoji pager first; the hint is built afterwards.
        initEmotionPager();

        if (hintText == null) {
            hintText = new SpannableString(getString(R.string.comment_input_hit_text));
            // Colours only the first two characters of the hint; the rest keeps the normal hint
            // colour.
            hintText.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(inputEditText.getContext(), R.color.color_FFBF3F)),
                    0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        updateHint();
    }

    public void updateHint() {
        if (inputEditText != null) {
            // Logged-in users get the plain hint and logged-out users the partly coloured one. The
            // method is public so callers can refresh it when the login state changes.
            if (AppRouterFacade.Companion.isLogin()) {
                inputEditText.setHint(getString(R.string.comment_input_hit_text));
            } else {
                inputEditText.setHint(hintText);
            }
        }
    }

    private void initEmotionPager() {

        // The factory is asked for page type 1, cast to the completion-style emoji fragment, and
        // wired back to this fragment for selections.
        emotionFragment =
                (EmotionComplateFragment) EmotionFragmentFactory.getInstance()
                        .createFragment(1);
        emotionFragment.setEmotionSelectListener(this);
        fragments.add(emotionFragment);

        EmotionPagerAdapter emotionPagerAdapter =
                new EmotionPagerAdapter(getChildFragmentManager(), fragments);
        emotionPager.setAdapter(emotionPagerAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the keyboard visibility observer only once per view; later
        // resumes reuse it. Nothing is registered while no activity is attached.
        if ((visibilityEvent != null) || getActivity() == null) {
            return;
        }
        visibilityEvent = new KeyboardLiveRoomVisibilityEvent(getActivity(), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean isOpen) {
                // The observer only reports keyboard visibility; the panel request flag is left as
                // the keyboard listener last set it.
                softKeyboardShown = isOpen;
                updateKeyboardState();
                if (!isOpen) {
                    // A closed keyboard also hides the emoji panel and clears focus through
                    // hideInput.
                    hideInput();
                }
                return null;
            }
        });
        // Bound to the view lifecycle, not the fragment lifecycle, so the observer goes away with
        // the view.
        getViewLifecycleOwner().getLifecycle().addObserver(visibilityEvent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the next view's onResume registers a fresh observer.
        visibilityEvent = null;
    }

    private void setKeyboardBackground(boolean showBackground) {
        if (showBackground) {
            // When shown, the backdrop is dark in landscape and white in portrait; when hidden, it
            // is transparent so the video behind stays visible.
            if (landscape) {
                keyboardBackground.setBackgroundColor(
                        ContextCompat.getColor(getContext(), R.color.bg_color_212020));
            } else {
                keyboardBackground.setBackgroundColor(
                        ContextCompat.getColor(getContext(), R.color.base_white));
            }
        } else {
            keyboardBackground.setBackgroundColor(
                    ContextCompat.getColor(getContext(), R.color.base_trans));
        }
    }

    @Override
    public void onPanelStateChanged(boolean emotionPanelRequested,
            boolean softKeyboardShown) {
        this.emotionPanelRequested = emotionPanelRequested;
        this.softKeyboardShown = softKeyboardShown;
        updateKeyboardState();
    }

    private void updateKeyboardState() {
        // Signals can arrive after the view is gone, so they are ignored without a view or while
        // detached.
        if (getView() == null || !isAdded()) return;
        // First keyboard open: it expands the bar, asks again for the soft input and turns the
        // backdrop on.
        if (!emotionPanelRequested && softKeyboardShown && !panelShown) {
            panelShown = true;
            showEmotionPanel();
            emotionKeyboard.showSoftInput();
            setKeyboardBackground(true);
            if (inputListener != null) inputListener.onEditingStateChanged(true);
        } else if (!emotionPanelRequested && !softKeyboardShown
                && panelShown) {
            if (inputListener != null) {
                inputListener.onEditingStateChanged(false);
            }
            panelShown = false;
            hideEmotionPanel();
            setKeyboardBackground(false);
        } else if (!emotionPanelRequested && !softKeyboardShown
                && !panelShown) {
            if (inputListener != null) {
                inputListener.onEditingStateChanged(false);
            }
            hideEmotionPanel();
            setKeyboardBackground(false);
        } else if (emotionPanelRequested && !softKeyboardShown) {
            if (inputListener != null) {
                inputListener.onEditingStateChanged(true);
            }
            showEmotionPanel();
            setKeyboardBackground(true);
            panelShown = true;
        } else if (!emotionPanelRequested && softKeyboardShown) {
            if (inputListener != null) {
                inputListener.onEditingStateChanged(true);
            }
            panelShown = true;
            emotionKeyboard.showSoftInput();
            showEmotionPanel();
            setKeyboardBackground(true);
        }
        // Only when collapsed is the placeholder reset to fill the leftover space by weight; in
        // the expanded state it is left as it is.
        if (!panelShown) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) keyboardPlaceholder.getLayoutParams();
            layoutParams.height = 0;
            layoutParams.weight = 1;
            keyboardPlaceholder.setLayoutParams(layoutParams);
        }
    }

    private void updateInputColors(boolean emotionShown) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        int grayColor = ContextCompat.getColor(activity, R.color.edittext_hint_color);
        int whiteColor = ContextCompat.getColor(activity, R.color.base_white);
        // Expanded: grey hint and dark text on the light inner background. Collapsed: white hint
        // and white text.
        inputEditText.setHintTextColor(emotionShown ? grayColor : whiteColor);
        final int hintTextColor;
        if (emotionShown) {
            hintTextColor = ContextCompat.getColor(activity, R.color.color_333333);
        } else {
            hintTextColor = whiteColor;
        }
        inputEditText.setTextColor(hintTextColor);
    }

    protected void showEmotionPanel() {
        if (getActivity() == null) return;
        updateInputColors(true);
        // Swaps to the expanded inner background and gives the container the EditText's own layout
        // height.
        directEditContainer.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_import_inner));
        LinearLayout.LayoutParams paramsTemp = (LinearLayout.LayoutParams) directEditContainer.getLayoutParams();
        paramsTemp.height = inputEditText.getLayoutParams().height;
        directEditContainer.setLayoutParams(paramsTemp);
        showToSendLayout.setVisibility(View.VISIBLE);
    }

    protected void hideEmotionPanel() {
        if (getActivity() == null) return;
        updateInputColors(false);
        directEditContainer.setBackground(ContextCompat.getDrawable(getActivity(),
                InputBackgroundProvider.Companion.getInstance().getInputBackgroundRes()));
        LinearLayout.LayoutParams paramsTemp = (LinearLayout.LayoutParams) directEditContainer.getLayoutParams();
        // The collapsed container uses a fixed 30dp height with the provider's background.
        paramsTemp.height = DensityUtils.dpToPx(getActivity(), 30);
        directEditContainer.setLayoutParams(paramsTemp);
        showToSendLayout.setVisibility(View.GONE);
        // Clearing focus here means that collapsing through any path leaves the EditText
        // unfocused.
        clearInputFocus();
    }

    protected void clearInputFocus() {
        if (inputEditText != null) {
            inputEditText.clearFocus();
        }
    }

    protected void sendComment() {
        if (inputEditText == null) return;
        // Empty text returns silently without a toast. Only the over-limit case tells the user
        // anything.
        if (StringUtils.isEmpty(inputEditText.getEditableText().toString())) {
            return;
        }
        if (inputEditText.length() == 0) {
            return;
        }
        if (StringUtils.isEmpty(inputEditText.getText().toString())) {
            return;
        }
        // Over 200 characters, a toast asks the user to shorten the comment, and the text is kept
        // so it can be edited.
        if (inputEditText.length() > 200) {
            Toast.makeText(getContext(), "发言请勿超过200字，删减后可再次发送", Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        // Expects inputListener to be set by the time a comment is sent.
        inputListener.onSendComment(inputEditText.getText().toString());
        // Clearing the text runs the text watcher, which disables submit and resets the counter.
        inputEditText.setText("");
        // Hides keyboard and panel and resets the emoji page after a send.
        resetInput();
    }

    public void setKeyboardPlaceholder(View keyboardPlaceholder) {
        this.keyboardPlaceholder = keyboardPlaceholder;
    }

    @Override
    public void onEmotionSelected(EmotionType type, int emojCode, String key) {
        if (type == EmotionType.DELATE) {
            // Sends a key-down for DEL so deletion works as a backspace would, including on
            // multi-character emoji text.
            inputEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else if (type == EmotionType.EMOJI) {
            String inputString = inputEditText.getEditableText().toString();
            // Leaves 4 characters of headroom under a 300 cap: 297 existing characters give 301,
            // so the emoji is dropped.
            if (!TextUtils.isEmpty(inputString) && inputString.length() + 4 > 300) {
                return;
            }
            // The key is inserted at the cursor, then the whole text is re-parsed so all emoji
            // keys render again as images.
            int curPosition = inputEditText.getSelectionStart();
            StringBuilder sb = new StringBuilder(inputEditText.getText().toString());
            sb.insert(curPosition, key);
            // 特殊文字处理,将表情等转换一下
            SpannableString spannableString = EmojiParser.parse(emojCode, getActivity().getApplicationContext(), inputEditText, sb.toString());
            inputEditText.setText(spannableString);
            int length = key.length();
            // Puts the cursor just after the inserted key, but never beyond 1500.
            int max = Math.min(curPosition + length, 1500);
            inputEditText.setSelection(max);
        }
    }

    public boolean isPanelShown() {
        return panelShown;
    }

    public void resetInput() {
        if (emotionKeyboard != null) {
            // Unlike hideInput, this also resets the emoji page.
            emotionKeyboard.hideAll();
        }

        if (emotionFragment != null) {
            emotionFragment.reset();
        }
        clearInputFocus();
    }

    public void hideInput() {
        if (emotionKeyboard != null) {
            emotionKeyboard.hideAll();
        }
        clearInputFocus();
    }

    public void requestKeyboardShow() {
        // Does nothing before onViewCreated has built the keyboard.
        if (emotionKeyboard != null) emotionKeyboard.showSoftInput();
    }

    public void setInputListener(EmotionCallback inputListener) {
        this.inputListener = inputListener;
    }

    public CharSequence getInputText() {
        if (inputEditText != null) {
            // Returns the EditText's live Editable, so later edits show through the returned
            // object.
            return inputEditText.getText();
        }
        return "";
    }

    public void setInputText(CharSequence text) {
        if (inputEditText == null) return;

        // Empty or null input clears the field without parsing; anything else goes through the
        // emoji parser.
        if (TextUtils.isEmpty(text)) {
            inputEditText.setText("");
        } else {
            replaceInputText(text);
        }
    }

    private void replaceInputText(CharSequence text) {
        // Parses with emoji type 1 and puts the cursor at the end, measured by the original text's
        // length.
        SpannableString spannableString = EmojiParser.parse(1, getActivity().getApplicationContext(), inputEditText, text.toString());
        inputEditText.setText(spannableString);
        inputEditText.setSelection(text.length());
    }

    public void insertText(boolean append, CharSequence text) {
        if (StringUtils.isEmpty(text)) return;

        String oldInput = inputEditText.getText().toString();
        // Append mode concatenates the old and new text; otherwise the new text replaces
        // everything. Empty text is ignored in both modes.
        replaceInputText(append ? String.format("%s%s", TextUtils.isEmpty(oldInput) ? "" : oldInput, text) : text.toString());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A rotation collapses the bar and resets the switch icon to its default emoji image.
        hideEmotionPanel();
        // 切换图标至默认
        emojiSwitchView.setImageResource(R.drawable.change_to_emoji_keyboard);

        // 判断横竖屏
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The new orientation decides the backdrop colour the next time the bar expands.
            landscape = true;
        } else {
            landscape = false;
        }
    }

    public void ensurePanelShown() {
        // Expands the look and asks for the keyboard, but leaves panelShown for the keyboard
        // callbacks to set.
        if (!isPanelShown()) {
            showEmotionPanel();
            requestKeyboardShow();
        }
    }

    public void setShortReply(CharSequence textAndReplyRelation, CharSequence replyName) {
        if (shortReplyView == null) return;

        // An empty reply name hides the reply label. Otherwise the prefix is coloured and the
        // label is shown.
        if (StringUtils.isEmpty(replyName)) {
            shortReplyView.setVisibility(View.GONE);
        } else {
            TextSpanUtils.setColoredPrefixText(getContext(), R.color.color_333333, shortReplyView, textAndReplyRelation.toString(), replyName.toString());
            shortReplyView.setVisibility(View.VISIBLE);
        }
    }

    public void setCommentListener(EmotionInputListener listener) {
        this.commentListener = listener;
    }

    /**
     * Host callback for taps on the random-comment row.
     */
    public interface EmotionInputListener {
        void onCommentClick();
    }
}
