/*
 * Builds emoticon panels. One shared factory puts the group number into a Bundle and creates the
 * panel through EmojiBaseFragment.newInstance.
 */
package com.nortevio.ytxemotionkeyboard.fragment;

import android.os.Bundle;

/**
 * Creates the emoticon panel for an emoticon group (1 is the classic set).
 */
public class EmotionFragmentFactory {

    private static final EmotionFragmentFactory INSTANCE = new EmotionFragmentFactory();

    public static EmotionFragmentFactory getInstance() {
        return INSTANCE;
    }

    public EmojiBaseFragment createFragment(int emotionType) {
        Bundle args = new Bundle();
        args.putInt(EmotionComplateFragment.EMOTION_MAP_TYPE, emotionType);
        // The cast holds because EmotionComplateFragment extends EmojiBaseFragment.
        return (EmojiBaseFragment) EmojiBaseFragment.newInstance(EmotionComplateFragment.class, args);
    }
}
