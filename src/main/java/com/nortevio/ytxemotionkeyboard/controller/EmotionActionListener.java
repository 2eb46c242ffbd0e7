package com.nortevio.ytxemotionkeyboard.controller;

import com.nortevio.ytxemotionkeyboard.EmotionCallback;

/**
 * Adds panel visibility control to the text operations of EmotionCallback.
 */
public interface EmotionActionListener extends EmotionCallback {

    void showPanel();

    void hidePanel();

    void setPanelVisible(boolean visible);
}
