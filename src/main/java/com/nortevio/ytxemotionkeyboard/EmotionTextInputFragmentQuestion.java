/*
 * Input fragment variant that turns on teacher mode, which changes only the input hint.
 */
package com.nortevio.ytxemotionkeyboard;

public class EmotionTextInputFragmentQuestion extends EmotionTextInputFragment {
    @Override
    protected boolean isTeacherMode() {
        return true;
    }
}
