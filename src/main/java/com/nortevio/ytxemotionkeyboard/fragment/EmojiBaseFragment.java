/*
 * Gives keyboard fragments one way to be created with arguments. It also gives them a single hook,
 * initView, which runs once the fragment's view has been created.
 */
package com.nortevio.ytxemotionkeyboard.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base of the keyboard fragments: subclasses bind their views in initView, once the view exists.
 */
public abstract class EmojiBaseFragment extends Fragment {

    /**
     * Builds the fragment class through its no-argument constructor, with args as its arguments.
     */
    public static Fragment newInstance(Class<? extends Fragment> clz, Bundle args) {
        try {
            // Needs a public no-argument constructor. When the class cannot be built, the failure
            // is rethrown as IllegalArgumentException naming the class.
            Fragment fragment = clz.newInstance();
            if (args != null) {
                fragment.setArguments(args);
            }
            return fragment;
        } catch (IllegalAccessException | java.lang.InstantiationException e) {
            throw new IllegalArgumentException("cannot create " + clz.getName(), e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so subclasses get the same view their onCreateView returned.
        initView(view);
    }

    protected abstract void initView(View rootView);
}
