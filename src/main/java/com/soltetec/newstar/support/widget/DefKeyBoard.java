/*
 * Builds a comment input bar on top of the emoticon keyboard base class, using
 * layout_def_keyboard. One instance can be attached to a parent DefKeyBoard. showAttachedKeyboard
 * and showKeyboardLater then show the parent's input row and hide two linked views, and
 * OnSoftClose reverses this and reports the change to the status listener. A text watcher
 * re-renders the character counter and the send button background through buildLimitText on every
 * edit. The face button switches between the emoji panel and the soft keyboard, tracking the
 * current mode in emojiMode.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo;

import sj.keyboard.XhsEmoticonsKeyBoard;
import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.FuncLayout;

/**
 * The m-prefixed fields and the overridden hooks belong to XhsEmoticonsKeyBoard; initView binds
 * mEtChat, mBtnFace, mBtnSend and mLyKvml from this layout.
 */
public class DefKeyBoard extends XhsEmoticonsKeyBoard {

    /**
     * Only TYPE_DEFAULT is checked: in OnSoftClose(), only that type hides the parent's input row and
     * restores the linked views.
     */
    public static int TYPE_DEFAULT = 0x44;
    /**
     * With this type, OnSoftClose still closes the keyboard and resets state but leaves the
     * parent's input row and the linked views as they are.
     */
    public static int TYPE_OTHER = 0x45;

    /**
     * Reset to -1 whenever an attached keyboard is hidden in OnSoftClose().
     */
    private int postion = -1;
    TextView replyText;
    LinearLayout randomLayout;
    View rootView;
    ConstraintLayout keyInputLayout;
    // 是否被绑定
    private boolean attached = false;
    /**
     * True between a show call and the next OnSoftClose on an attached instance.
     */
    private boolean keyboardShown = false;


    /**
     * True while the face button is set to open the emoji panel; onClick flips it on every face
     * button tap.
     */
    private boolean emojiMode = true;
    private String keyHintText = "";
    /**
     * -1 selects the built-in drawable; any other value is used as a drawable resource id.
     */
    private int faceIcon = -1;
    private int keyIcon = -1;
    /**
     * Used only in updateInputHeight as the multiplier for the extra line spacing.
     */
    private int lineCount;
    private View linkedViewFirst = null;
    private View linkedViewSecond = null;

    private DefKeyBoard parentKeyBoard;
    TextView limitText;
    /**
     * Counter limit used by buildLimitText; the text is not cut at this length, only marked as
     * over.
     */
    private int maxTextLength = 200;
    private OnKeyRandomCommentListener randomCommentListener;
    private int type = TYPE_DEFAULT;

    private OnKeyBoardStatusChangeListener statusChangeListener; 

    public DefKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ViewPointInfo viewPointInfo;

    public ViewPointInfo getViewPointInfo() {
        return viewPointInfo;
    }

    public void setViewPointInfo(ViewPointInfo viewPointInfo) {
        this.viewPointInfo = viewPointInfo;
    }

    public void setOnKeyBoardStatusChangeListener( OnKeyBoardStatusChangeListener statusChangeListener){
        this.statusChangeListener = statusChangeListener;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    @Override
    public void OnSoftPop(int position) {
    }

    /**
     * 加载布局
     */
    @Override
    protected void inflateKeyboardBar() {
        // initView reads rootView, so this inflation must have run before it.
        rootView = mInflater.inflate(R.layout.layout_def_keyboard, this);
    }

    @Override
    protected void showText() {
        mEtChat.setVisibility(View.VISIBLE);
        mBtnFace.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {
        replyText = (TextView) rootView.findViewById(R.id.tv_reply);
        mEtChat = (EmoticonsEditText) rootView.findViewById(R.id.et_chat);
        mBtnFace = (ImageView) rootView.findViewById(R.id.btn_face);
        randomLayout = (LinearLayout) rootView.findViewById(R.id.ll_random);
        mBtnSend = (Button) rootView.findViewById(R.id.btn_send);
        mLyKvml = (FuncLayout) rootView.findViewById(R.id.ly_kvml);
        limitText = (TextView) rootView.findViewById(R.id.limit_text);
        keyInputLayout = (ConstraintLayout) rootView.findViewById(R.id.keyInput);
        // The random-comment row starts hidden and is shown only through setRandomBtnVisible.
        setRandomBtnVisible(false);
        lineCount = 3;
        // Must run after mEtChat is bound above, because it reads that view's paint and padding.
        updateInputHeight();
        mBtnFace.setOnClickListener(this);
        // The method reference routes clicks to onRandomClicked, which notifies the listener
        // before the analytics call.
        randomLayout.setOnClickListener(view -> onRandomClicked(view));
        mEtChat.setOnBackKeyClickListener(this);
        // A hint set before initView() runs is only stored and is applied here; setKeyHintText after initView()
        // sets it at once.
        if (keyHintText != null && keyHintText.length() > 0) {
            mEtChat.setHint(keyHintText);
        }
    } 

    private void onRandomClicked(View view) {
        if (randomCommentListener != null) {
            randomCommentListener.onRandomClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setRandomBtnVisible(boolean visible) {
        // Guards against calls made before initView has bound the row; such calls are ignored.
        if (randomLayout == null) return;
        randomLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void updateInputHeight() {
        Paint.FontMetrics fontMetrics = this.mEtChat.getPaint().getFontMetrics();
        // Height of one text line taken from the font metrics.
        float i = fontMetrics.descent - fontMetrics.ascent;
        // Max height is 3.5 line heights plus the extra spacing for lineCount lines plus vertical
        // padding; for example, a 40 px line, 4 px extra spacing, 3 lines and 10 + 10 padding give
        // 140 + 12 + 20 = 172 px. The extra spacing is truncated to an int before it is
        // multiplied.
        this.mEtChat.setMaxHeight((int) (i * 3.5) + ((int) this.mEtChat.getLineSpacingExtra() * lineCount) + this.mEtChat.getPaddingTop() + this.mEtChat.getPaddingBottom());
    }

    public void setKeyHintText(String keyHintText) {
        // Uses mEtChat directly, so calling this before initView() has bound the input box throws
        // NullPointerException.
        this.keyHintText = keyHintText;
        mEtChat.setHint(keyHintText);
        mEtChat.setCursorVisible(true);
    }

    public void setFaceIcon(int faceIcon) {
        this.faceIcon = faceIcon;
    }

    public void setKeyIcon(int keyIcon) {
        this.keyIcon = keyIcon;
    }

    public boolean isKeyboardShown() {
        return keyboardShown;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * attachTo must be called before showAttachedKeyboard or OnSoftClose() do anything, and before
     * showKeyboardLater, which uses parentKeyBoard without checking it.
     */
    public void attachTo(DefKeyBoard parentKeyBoard, View replyView, View optContainer) {
        attached = true;
        this.parentKeyBoard = parentKeyBoard;
        this.linkedViewFirst = replyView;
        this.linkedViewSecond = optContainer;
    }

    /**
     * Opens the soft keyboard on the parent's input box, not on this instance's. Does nothing
     * unless attachTo has run.
     */
    public void showAttachedKeyboard() {
        if (attached) {
            parentKeyBoard.setKeyVisible(VISIBLE);
            EmoticonsKeyboardUtils.openSoftKeyboard(parentKeyBoard.getEtChat());
            // Linked views are hidden only when both are present; if either one is null, neither
            // is changed.
            if (linkedViewFirst != null && linkedViewSecond != null) {
                linkedViewFirst.setVisibility(GONE);
                linkedViewSecond.setVisibility(GONE);
            }
            keyboardShown = true;
            if (statusChangeListener != null) statusChangeListener.onKeyBoardShown();
        }
    }

    public void setKeyVisible(int visible) {

        keyInputLayout.setVisibility(visible);

    }

    public void hideFuncLayout() {

        // The lock flag is set only when the panel is on screen; otherwise the call has no effect.
        if (mLyKvml.isShown()) {

            mDispatchKeyEventPreImeLock = true;
            mLyKvml.hideAllFuncView();
        }
    }

    public int getRootHeight() {

        // Returns 0 until both views have been laid out.
        return mLyKvml.getHeight() + keyInputLayout.getHeight();
    }

    public void setRandomEtChatTxt(CharSequence comment) {
        // A null comment leaves the current text untouched.
        if (comment == null) return;
        String str = comment.toString();
        mEtChat.setText(str);
        // Puts the cursor at the end. Setting the text also fires the watcher, so the counter and
        // the send button update.
        mEtChat.setSelection(str.length());
    }

    @Override
    public  void OnSoftClose() {
        if (attached) {
            // The checks below run only for an attached instance; unattached instances ignore the
            // close.
            if (type == TYPE_DEFAULT) {
                parentKeyBoard.setKeyVisible(GONE);
                if (linkedViewFirst != null && linkedViewSecond != null) {
                    linkedViewFirst.setVisibility(VISIBLE);
                    linkedViewSecond.setVisibility(VISIBLE);
                }
            }
            postion = -1;
            EmoticonsKeyboardUtils.closeSoftKeyboard(this);
            keyboardShown = false;
            if (statusChangeListener != null) statusChangeListener.onKeyBoardHidden();
            mLyKvml.hideAllFuncView();
            // The face icon goes back to the emoji drawable only when no custom keyboard icon is
            // set; emojiMode itself is not reset here.
            if (keyIcon == -1) {
                mBtnFace.setImageResource(R.drawable.change_to_emoji_keyboard);
            }
        }
    }

    @Override
    protected void initEditView() {
        // The touch handler returns false, so the edit box still gets the touch for cursor
        // placement and focus.
        mEtChat.setOnTouchListener((view, motionEvent) -> onKeyTouch(view, motionEvent));
        // 设置输入监听
        mEtChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.length() == 0){
                    // buildLimitText below sets the send background again based on length, so the
                    // result depends on which branch it takes.
                    mBtnSend.setBackground(getContext().getResources().getDrawable(R.drawable.btn_send_bg_disable));
                }else{
                    mBtnSend.setBackground(getContext().getResources().getDrawable(R.drawable.base_bg_send_btn_enable));
                }
                // Re-renders the counter from the full current text on every change.
                limitText.setText(buildLimitText(editable.toString()));
            }
        });
    }

    /**
     * 触摸输入框时恢复其焦点和光标
     */
    private boolean onKeyTouch(View v, MotionEvent event) {
        // Undoes what onBackKeyClick turned off, so the input becomes editable again on the next
        // touch.
        if (!mEtChat.isFocused()) {
            mEtChat.setFocusable(true);
            mEtChat.setFocusableInTouchMode(true);
            mEtChat.setCursorVisible(true);
        }
        return false;
    }
    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Enter and exit calls wrap the whole handler, so each click is reported once whichever
        // branch runs.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Only the face button is handled here; other clicks are only tracked.
        if (v.getId() == R.id.btn_face) {
            showText();
            // In emoji mode the tap opens the panel, so the button switches to the keyboard icon
            // that leads back; otherwise it switches to the emoji icon.
            if (emojiMode) {
                // 显示键盘图标
                if (keyIcon == -1) {
                    mBtnFace.setImageResource(R.mipmap.view_point_text_keyboard);
                } else {
                    mBtnFace.setImageResource(keyIcon);
                }
            } else {
                // 显示表情图标
                if (faceIcon == -1) {
                    mBtnFace.setImageResource(R.drawable.change_to_emoji_keyboard);
                } else {
                    mBtnFace.setImageResource(faceIcon);
                }
            }
            emojiMode = !emojiMode;
            mEtChat.setFocusable(true);
            mEtChat.setFocusableInTouchMode(true);
            mEtChat.setCursorVisible(true);
            //切换功能面板
            toggleFuncView(-1);
        } 
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Unlike showAttachedKeyboard, this does not check attached and does not open the soft
     * keyboard. It posts a face button click, and that click toggles the function panel through
     * onClick.
     */
    public void showKeyboardLater() {
        parentKeyBoard.setKeyVisible(VISIBLE);
        if (linkedViewFirst != null && linkedViewSecond != null) {
            linkedViewFirst.setVisibility(GONE);
            linkedViewSecond.setVisibility(GONE);
        }
        keyboardShown = true;
        if (statusChangeListener!=null) statusChangeListener.onKeyBoardShown();
        // A zero delay still defers the click to a later pass of the message queue, after the
        // visibility changes above.
        postDelayed(() -> triggerFaceClick(), 0);
    }

    private void triggerFaceClick(){
       mBtnFace.performClick();
    }

    @Override
    protected void toggleFuncView(int type) {
        showText();
        // Passes the current soft-keyboard state so the function layout can decide how to switch
        // between the keyboard and the panel.
        mLyKvml.toggleFuncView(type, isSoftKeyboardPop(), mEtChat);
    }

    @Override
    public void onBackKeyClick() {
        super.onBackKeyClick();
        // Turns off focus and cursor so the box looks inactive; onKeyTouch turns them back on.
        mEtChat.setFocusable(false);
        mEtChat.setFocusableInTouchMode(false);
        mEtChat.setCursorVisible(false);
        OnSoftClose();
    }

    /**
     * Counter text for the input box. Empty text gives "0 /200" and a disabled send background.
     * Text over the limit gives only the overflow, so 205 characters give "-5" in red. Otherwise
     * 12 characters give "12/200" with "12" in blue and an enabled send background. It also sets
     * limitText's color as a side effect.
     */
    public SpannableStringBuilder buildLimitText(String inputStr) {
        Resources resources = getContext().getResources();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(inputStr)) {
            builder.append("0").append(" /").append(String.valueOf(maxTextLength));
            limitText.setTextColor(resources.getColor(R.color.common_text_light_black));
            mBtnSend.setBackground(resources.getDrawable(R.drawable.btn_send_bg_disable));
        } else if (inputStr.length() > maxTextLength) {
            builder.clear();
            int overLen = inputStr.length() - maxTextLength;
            builder.append("-").append(String.valueOf(overLen));
            limitText.setTextColor(resources.getColor(R.color.color_red));
            mBtnSend.setBackground(resources.getDrawable(R.drawable.btn_send_bg_disable));
        } else {

            // Only the count part gets the blue span; the "/200" part keeps the view's text color.
            SpannableStringBuilder inputBuilder = new SpannableStringBuilder("" + inputStr.length());
            inputBuilder.setSpan(new ForegroundColorSpan(resources.getColor(R.color.common_blue)), 0, inputBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(inputBuilder)
                    .append("/").append(String.valueOf(maxTextLength));
            limitText.setTextColor(resources.getColor(R.color.common_text_light_black));
            mBtnSend.setBackground(resources.getDrawable(R.drawable.base_bg_send_btn_enable));

        }
        return builder;
    }

    public TextView getTvReply() {
        return replyText;
    }

    public void setOnKeyRandomCommentListener(OnKeyRandomCommentListener listener) {
        randomCommentListener = listener;
    }

    public interface OnKeyRandomCommentListener {
        void onRandomClick(View view);
    }
 
    public interface OnKeyBoardStatusChangeListener{
        void onKeyBoardShown();
        void onKeyBoardHidden();
    }
}
