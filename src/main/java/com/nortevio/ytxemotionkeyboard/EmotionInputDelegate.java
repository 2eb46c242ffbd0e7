/*
 * Screens reach emotion input only through these abstract methods; the static enabledFlag is a
 * single value shared by every subclass and stays null until set.
 */
package com.nortevio.ytxemotionkeyboard;

import android.view.View;

/**
 * What a screen asks of its emotion input, whichever input fragment stands behind it.
 */
public abstract class EmotionInputDelegate {

    /**
     * Whether input is enabled; set through a controller's builder, shared by every delegate.
     */
    public static Boolean enabledFlag;

    public abstract boolean isEmotionOpen();

    public abstract void closeIfShowing();

    public abstract void hideKeyboard();

    public abstract void bindKeyboardContainer(View view);

    public abstract void setCallback(EmotionCallback inputCallback);
}
