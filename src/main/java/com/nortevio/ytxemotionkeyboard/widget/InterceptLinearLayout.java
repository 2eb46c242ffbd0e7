/*
 * Blocks touches to its children while a KeyboardShowCondition says no. It intercepts each event
 * and then consumes it, so no view inside gets focus.
 */
package com.nortevio.ytxemotionkeyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * Holds the input row. While its condition says the keyboard may not show (e.g. the user is not
 * logged in), it takes the touches itself, so the input inside gets no focus and no keyboard.
 */
public class InterceptLinearLayout extends LinearLayout {

    public interface KeyboardShowCondition {
        boolean canShowKeyboard();
    }

    /**
     * Null means no condition, so touches pass as in a plain LinearLayout.
     */
    private KeyboardShowCondition keyboardShowCondition;

    public InterceptLinearLayout(Context context) {
        super(context);
    }

    public InterceptLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyboardShowCondition(KeyboardShowCondition condition) {
        this.keyboardShowCondition = condition;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Asked on every event, so the answer can change during a gesture. Returning true sends
        // the gesture to this layout's own onTouchEvent instead of its children.
        if (keyboardShowCondition != null && !keyboardShowCondition.canShowKeyboard()) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the event, so it is not passed on to the parent either.
        if (keyboardShowCondition != null && !keyboardShowCondition.canShowKeyboard()) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
