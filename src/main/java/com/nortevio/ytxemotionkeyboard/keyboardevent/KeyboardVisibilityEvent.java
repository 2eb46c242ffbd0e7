package com.nortevio.ytxemotionkeyboard.keyboardevent;

/**
 * Posted on EventBus when the user touches the comment input, before the keyboard opens.
 */
public class KeyboardVisibilityEvent {
}
