/*
 * Gives fragments a layout hook and a status-bar tint. onCreateView inflates the subclass's layout
 * when it is non-zero and otherwise defers to the framework base.
 */
package com.nortevio.appframework;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortevio.mvp.framework.presenter.FragmentPresenter;

/**
 * App fragment: inflates {@link #getLayoutResource()} and can tint the status bar of its activity.
 */
public abstract class BaseFragment<T extends FragmentPresenter> extends com.quarinex.appframework.BaseFragment<T> {

    /**
     * The layout inflated by onCreateView; 0 means no view.
     */
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getLayoutResource();
        if (layout != 0) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return inflater.inflate(layout, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected void setStatusBarColor(int color) {
        // Does nothing while the fragment is detached or below API 21, where
        // Window.setStatusBarColor does not exist.
        if (getActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(color);
        }
    }
}
