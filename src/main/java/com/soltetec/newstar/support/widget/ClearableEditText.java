/*
 * An EditText that shows a clear icon as its right compound drawable while it is focused and holds
 * text, and empties the text when a touch is released over that icon. It registers itself as its
 * own touch, focus and text listener, so the public setters for focus and touch listeners are
 * overridden to store the caller's listener and call it after its own handling.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.graphics.drawable.DrawableCompat;

import com.soltetec.newstar.R;

/**
 * 带有“x”图标按钮的自定义EditText
 */
public class ClearableEditText extends AppCompatEditText
        implements TextWatcher, View.OnFocusChangeListener, View.OnTouchListener {

    private Drawable clearIcon;

    private View.OnFocusChangeListener focusChangeListener;
    private View.OnTouchListener touchListener;


    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        // Stored instead of passed to super, which keeps this view as the registered focus
        // listener.
        this.focusChangeListener = l;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        this.touchListener = l;
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GGtClearEditText);
        // Attribute index 0 chooses the icon, falling back to the ggt_ic_edit_clear resource.
        int clearIconId = a.getResourceId(0, R.mipmap.ggt_ic_edit_clear);

        clearIcon = DrawableCompat.wrap(getResources().getDrawable(clearIconId));

        // Both sides use the intrinsic height, so a 24x32 icon gets 32x32 bounds.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicHeight(), clearIcon.getIntrinsicHeight());
        // Starts hidden; the drawable's visible flag is what onTouch checks.
        setClearIconVisible(false);
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
        // 不能长按粘贴
        setLongClickable(false);
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) {
            // On gaining focus the icon shows only for non-empty text; losing focus always hides
            // it.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }

        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();
        // Hit test on x alone: width 500, right padding 20 and icon width 40 make any x above 440
        // a touch on the icon.
        if (clearIcon.isVisible() && x > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            // Clears only on release, but every event in that zone returns true, so the caller's
            // touch listener never sees those events.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setError(null);
                // Setting empty text calls onTextChanged, which hides the icon while focused.
                setText("");
            }
            return true;
        }

        if (touchListener != null && touchListener.onTouch(v, event)) {
            return true;
        }

        // Returning false lets the EditText handle the touch normally.
        return false;
    }


    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a focused view changes the icon, so text set while unfocused leaves it hidden.
        if (isFocused()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private void setClearIconVisible(boolean visible) {
        clearIcon.setVisible(visible, false);
        final Drawable[] compoundDrawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and replaces only the right one.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], visible ? clearIcon : null, compoundDrawables[3]);
    }

}
