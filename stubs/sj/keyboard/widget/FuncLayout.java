/* Stand-in for XhsEmoticonsKeyboard (not served by the registry): the panel under the input line
   that holds the function views (the emoticon pager ...), one shown at a time, in place of the
   soft keyboard. */
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import sj.keyboard.utils.EmoticonsKeyboardUtils;

public class FuncLayout extends LinearLayout {
    public static final int DEF_KEY = Integer.MIN_VALUE;
    private final SparseArray<View> mFuncViewArrayMap = new SparseArray<>();
    private int mCurrentFuncKey = DEF_KEY;
    private int mHeight;

    public FuncLayout(Context context) {
        this(context, null);
    }

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addFuncView(int key, View view) {
        if (mFuncViewArrayMap.get(key) != null) {
            return;
        }
        mFuncViewArrayMap.put(key, view);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        view.setVisibility(GONE);
    }

    /** Shows the view of key (closing the soft keyboard), or, when it is already shown, goes back
     *  to the soft keyboard. */
    public void toggleFuncView(int key, boolean isSoftKeyboardPop, EditText editText) {
        if (getCurrentFuncKey() == key) {
            if (isSoftKeyboardPop) {
                EmoticonsKeyboardUtils.closeSoftKeyboard(editText);
            } else {
                EmoticonsKeyboardUtils.openSoftKeyboard(editText);
                hideAllFuncView();
            }
        } else {
            if (isSoftKeyboardPop) {
                EmoticonsKeyboardUtils.closeSoftKeyboard(editText);
            }
            showFuncView(key);
        }
    }

    public void showFuncView(int key) {
        if (mFuncViewArrayMap.get(key) == null) {
            return;
        }
        for (int i = 0; i < mFuncViewArrayMap.size(); i++) {
            int k = mFuncViewArrayMap.keyAt(i);
            mFuncViewArrayMap.get(k).setVisibility(k == key ? VISIBLE : GONE);
        }
        mCurrentFuncKey = key;
        setVisibility(VISIBLE);
    }

    public int getCurrentFuncKey() {
        return mCurrentFuncKey;
    }

    public void updateHeight(int height) {
        this.mHeight = height;
    }

    public void hideAllFuncView() {
        for (int i = 0; i < mFuncViewArrayMap.size(); i++) {
            mFuncViewArrayMap.valueAt(i).setVisibility(GONE);
        }
        mCurrentFuncKey = DEF_KEY;
        setVisibility(GONE);
    }

    public boolean isOnlyShowSoftKeyboard() {
        return mCurrentFuncKey == DEF_KEY;
    }
}
