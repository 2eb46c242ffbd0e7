/*
 * Forwards panel calls to an EmotionTextInputFragment that only Builder.createFragment creates;
 * before that, every forwarding method returns without effect and createFragment reports false.
 * The instance method createFragment creates nothing; it only asks whether the panel is open.
 */
package com.nortevio.ytxemotionkeyboard;

import android.view.View;

/**
 * 将调用转发给 EmotionTextInputFragment 的控制器
 *
 */
public class EmotionTextInputController {

    /**
     * Static, so every controller and subclass shares one value; it stays null until a Builder's
     * setEnabled sets it.
     */
    public static Boolean enabled;

    private EmotionTextInputFragment fragment;

    public void attachView(View inputLayout) {
        if (fragment == null){
            return;
        }
        fragment.setAnchorView(inputLayout);
    }

    public void setCallback(EmotionCallback callback) {
        if (fragment == null){
            return;
        }
        fragment.setEmotionCallback(callback);
    }

    public boolean createFragment() {
        if (fragment == null){
            return false;
        }
        return fragment.isPanelOpened();
    }

    public static class Builder {
        EmotionTextInputController controller = new EmotionTextInputController();

        public Builder(){

        }
        public Builder createFragment() {
            // The instance comes from newInstance with the EmotionTextInputFragmentQuestion class
            // and is cast to EmotionTextInputFragment.
            controller.fragment = (EmotionTextInputFragment) EmotionTextInputFragment.newInstance(EmotionTextInputFragmentQuestion.class, null);
            return this;
        }

        public Builder setEnabled(Boolean enable) {
            enabled = enable;
            return this;
        }

        public EmotionTextInputController build(){
            return controller;
        }
    }

    /**
     * Resets the fragment's emotion state, but only when a fragment exists.
     */
    public void build() {
        if (fragment == null){
            return;
        }
        //恢复状态
        fragment.resetEmotionState();
    }

    public void hideEmotion() {
        if (fragment == null){
            return;
        }
        fragment.closeEmotionPanel();
    }

    public EmotionTextInputFragment getFragment() {
        return fragment;
    }
}
