/*
 * Extends the host callbacks with panel show, hide and visibility control, plus handlers for the
 * comment, share and like actions.
 */
package com.nortevio.ytxemotionkeyboard.controller;

import com.nortevio.ytxemotionkeyboard.EmotionCallback;

public interface EmotionActionListener extends EmotionCallback {

    void showPanel();

    void hidePanel();

    void setPanelVisible(boolean visible);

    /**
     * 评论/视频切换，videoMode 为切换前的状态
     */
    void onCommentClick(boolean videoMode);

    void onShareClick();

    void onLikeClick();
}
