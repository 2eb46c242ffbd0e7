/* Stand-in for XhsEmoticonsKeyboard (not served by the registry): the input bar (edit text, face
   button, send button) over a FuncLayout that holds the emoticon pager; the face button switches
   between the soft keyboard and the emoticons, and a tapped emoticon goes through the page set's
   click listener (which puts it into the edit text). Subclasses inflate their own bar in
   inflateKeyboardBar() and bind the views in initView(). */
package sj.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.FuncLayout;

public class XhsEmoticonsKeyBoard extends LinearLayout implements View.OnClickListener,
        EmoticonsEditText.OnBackKeyClickListener {
    public static final int FUNC_TYPE_EMOTION = -1;

    protected LayoutInflater mInflater;
    protected EmoticonsEditText mEtChat;
    protected ImageView mBtnFace;
    protected Button mBtnSend;
    protected FuncLayout mLyKvml;
    protected ViewPager mEmoticonsFuncView;
    protected boolean mDispatchKeyEventPreImeLock = false;
    private boolean mSoftKeyboardPop;
    private int mMaxHeight;

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mInflater = LayoutInflater.from(context);
        inflateKeyboardBar();
        initView();
        initFuncView();
    }

    /** Inflates the input bar into this layout. */
    protected void inflateKeyboardBar() {
    }

    /** Binds mEtChat, mBtnFace, mBtnSend and mLyKvml from the inflated bar. */
    protected void initView() {
    }

    protected void initFuncView() {
        mEmoticonsFuncView = new ViewPager(getContext());
        if (mLyKvml != null) {
            mLyKvml.addFuncView(FUNC_TYPE_EMOTION, mEmoticonsFuncView);
        }
        initEditView();
    }

    protected void initEditView() {
    }

    public void setAdapter(PageSetAdapter pageSetAdapter) {
        mEmoticonsFuncView.setAdapter(pageSetAdapter);
    }

    public void addFuncView(View view) {
        mLyKvml.addFuncView(0, view);
    }

    public void reset() {
        sj.keyboard.utils.EmoticonsKeyboardUtils.closeSoftKeyboard(this);
        if (mLyKvml != null) {
            mLyKvml.hideAllFuncView();
        }
    }

    /** Shows the input line. */
    protected void showText() {
        mEtChat.setVisibility(VISIBLE);
    }

    protected void toggleFuncView(int key) {
        showText();
        mLyKvml.toggleFuncView(key, isSoftKeyboardPop(), mEtChat);
    }

    public boolean isSoftKeyboardPop() {
        return mSoftKeyboardPop;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        View root = getRootView();
        int rootHeight = root != null ? root.getHeight() : 0;
        if (rootHeight > mMaxHeight) {
            mMaxHeight = rootHeight;
        }
        if (oldh == 0 || mMaxHeight == 0) {
            return;
        }
        if (oldh - h > mMaxHeight / 4) {
            mSoftKeyboardPop = true;
            OnSoftPop(oldh - h);
        } else if (h - oldh > mMaxHeight / 4) {
            mSoftKeyboardPop = false;
            OnSoftClose();
        }
    }

    /** The soft keyboard came up, height px tall. */
    public void OnSoftPop(int height) {
        if (mLyKvml != null) {
            mLyKvml.updateHeight(height);
        }
    }

    /** The soft keyboard went down. */
    public void OnSoftClose() {
        if (mLyKvml != null && mLyKvml.isOnlyShowSoftKeyboard()) {
            reset();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnFace) {
            toggleFuncView(FUNC_TYPE_EMOTION);
        }
    }

    @Override
    public void onBackKeyClick() {
        if (mLyKvml != null && mLyKvml.isShown()) {
            mDispatchKeyEventPreImeLock = true;
            reset();
        }
    }

    public EmoticonsEditText getEtChat() {
        return mEtChat;
    }

    public ImageView getBtnFace() {
        return mBtnFace;
    }

    public Button getBtnSend() {
        return mBtnSend;
    }
}
