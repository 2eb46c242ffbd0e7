/*
 * Forwards panel calls to an EmotionPostFragment kept in its own field, which only
 * Builder.createFragment fills; until then each method returns without effect, and the query
 * methods return false or null. The instance method createFragment is overridden to ask whether
 * the panel is showing, and openEmotionPanel and build use that answer so each acts only in the
 * matching state.
 */
package com.nortevio.ytxemotionkeyboard;

import android.view.View;
import android.widget.EditText;

/**
 * 将调用转发给 EmotionPostFragment 的控制器
 *
 */
public class EmotionPostController extends EmotionTextInputController {

    private EmotionPostFragment fragment;

    @Override
    public void attachView(View inputLayout) {
        if (fragment == null){
            return;
        }
        fragment.setInputLayout(inputLayout);
    }

    @Override
    public void setCallback(EmotionCallback callback) {
        if (fragment == null){
            return;
        }
        fragment.setPostListener(callback);
    }

    @Override
    public boolean createFragment() {
        if (fragment == null){
            return false;
        }
        return fragment.isEmotionShowing();
    }


    public void openEmotionPanel() {
        // Opens the panel only when a fragment exists and its panel is not already showing.
        if (fragment == null || createFragment()){
            return;
        }
        fragment.openEmotionPanel();
    }

    public static class Builder {
        EmotionPostController controller = new EmotionPostController();

        public Builder(){

        }
        /**
         * Creates the fragment through EmotionPostFragment.newInstance with its own class and no
         * arguments, and casts the result.
         */
        public Builder createFragment() {
            controller.fragment = (EmotionPostFragment) EmotionPostFragment.newInstance(EmotionPostFragment.class, null);
            return this;
        }

        /**
         * Writes the static enabled flag inherited from EmotionTextInputController, which every
         * controller shares.
         */
        public Builder setEnabled(Boolean enable) {
            enabled = enable;
            return this;
        }

        public EmotionPostController build(){
            return controller;
        }
    }

    @Override
    public void build() {
        if (fragment == null){
            return;
        }
        // Resets the keyboard only while the panel is showing.
        if (createFragment()) {
            fragment.resetKeyboard();
        }
    }

    public void attachEditText(EditText editText,boolean isPostType) {
        if (fragment == null){
            return;
        }
        fragment.bindInput(editText,isPostType);
    }

    public void resetPanel() {
        if (fragment == null){
            return;
        }
        fragment.closeEmotionPanel();
    }

    @Override
    public void hideEmotion() {
        if (fragment == null){
            return;
        }
        fragment.hideKeyboard();
    }

    public EmotionPostFragment getPostFragment() {
        return fragment;
    }
}
