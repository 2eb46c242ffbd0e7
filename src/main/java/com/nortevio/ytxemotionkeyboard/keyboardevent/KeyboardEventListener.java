/*
 * Callback for soft keyboard open and close changes.
 */
package com.nortevio.ytxemotionkeyboard.keyboardevent;

/**
 * Told when the soft keyboard of an activity opens or closes.
 */
public interface KeyboardEventListener {
    void onVisibilityChanged(boolean isOpen);
}
