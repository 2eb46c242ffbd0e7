/*
 * Adapts EmotionTextInputLiveRoomFragment to the EmotionInputDelegate interface. Each override
 * forwards to the fragment, and does nothing or returns false while no fragment exists. The
 * fragment exists only after Builder.create runs, so callers must call create before build.
 * setEnabledFlag writes a static field of EmotionInputDelegate, so the flag is shared by every
 * delegate rather than held by this controller.
 */
package com.soltetec.newstar.liveroom;

import android.view.View;

import com.nortevio.ytxemotionkeyboard.EmotionCallback;
import com.nortevio.ytxemotionkeyboard.EmotionInputDelegate;

public class EmotionInputController extends EmotionInputDelegate {

    private EmotionTextInputLiveRoomFragment fragment;


    /**
     * 是否有表情键盘正在显示
     *
     * @return
     */
    @Override
    public boolean isEmotionOpen() {
        if (fragment == null) return false;
        return fragment.isEmotionOpen();
    }

    @Override
    public void closeIfShowing() {
        if (fragment == null) return;
        // Resets only when the fragment reports the input area as open, so a closed area is not
        // hidden again and its emoji page is not reset.
        if (isEmotionOpen()) {
            fragment.resetAfterSend();
        }
    }

    @Override
    public void hideKeyboard() {
        if (fragment == null) return;
        fragment.hideEmotionKeyboard();
    }

    /**
     * 更新 hint 文字
     */
    public void refreshHint() {
        if (fragment == null) return;
        fragment.updateHint();
    }


    public EmotionTextInputLiveRoomFragment getFragment() {
        return fragment;
    }

    @Override
    public void bindKeyboardContainer(View view) {
        if (fragment == null) return;
        fragment.setKeyboardContainer(view);
    }

    @Override
    public void setCallback(EmotionCallback inputCallback) {
        if (fragment == null) return;
        fragment.setInputCallback(inputCallback);
    }

    public static class Builder {
        /**
         * The builder owns one controller, so repeated build calls return the same instance, and
         * calling create twice replaces its fragment.
         */
        EmotionInputController controller = new EmotionInputController();

        public Builder create() {
            controller.fragment = (EmotionTextInputLiveRoomFragment) EmotionTextInputLiveRoomFragment.newInstance(EmotionTextInputLiveRoomFragment.class, null);
            return this;
        }

        public Builder setEnabledFlag(Boolean enabledFlag) {
            EmotionInputDelegate.enabledFlag = enabledFlag;
            return this;
        }

        public EmotionInputController build() {
            return this.controller;
        }
    }

}
