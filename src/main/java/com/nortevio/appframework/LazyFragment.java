/*
 * Tracks whether the user can actually see the fragment and calls hooks when that changes. Every
 * lifecycle or visibility event (resume, pause, user-visible hint, hidden change) recomputes the
 * state through dispatchUserVisible. That method acts only on a change, then pushes the recheck
 * down to child LazyFragments. The first-time flags reset when the view is recreated, so a rebuilt
 * view gets its first-visible call again.
 */
package com.nortevio.appframework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment told when the user starts and stops seeing it: resumed, not hidden, its user-visible
 * hint set, and the same for every parent. The first time calls onFirstUserVisible before
 * onUserVisible. The presenter is marked started while visible.
 */
public abstract class LazyFragment<T extends Presenter> extends BaseFragment<T> {
    private boolean firstVisible = true;
    private boolean firstInvisible = true;
    private boolean userVisible;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // the view may be made again for the same fragment: start over
        firstVisible = true;
        firstInvisible = true;
        userVisible = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, so isResumed is already true when visibility is computed;
        // after super.onPause below it is false.
        dispatchUserVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchUserVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchUserVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchUserVisible();
    }

    public boolean isUserVisible() {
        return userVisible;
    }

    private boolean computeUserVisible() {
        // A null getView() means no view yet or one already destroyed, so the fragment counts as
        // invisible.
        if (getView() == null || !isResumed() || isHidden() || !getUserVisibleHint()) {
            return false;
        }
        // Walks every ancestor: a hidden parent, or one whose hint is false, hides this fragment
        // even when its own flags say visible.
        for (Fragment parent = getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent.isHidden() || !parent.getUserVisibleHint()) {
                return false;
            }
        }
        return true;
    }

    private void dispatchUserVisible() {
        boolean visible = computeUserVisible();
        // Repeated events with no change return here, so the hooks fire only on transitions.
        if (visible == userVisible) {
            return;
        }
        userVisible = visible;
        if (visible) {
            if (firstVisible) {
                firstVisible = false;
                onFirstUserVisible();
                if (presenter != null) {
                    presenter.onFirstUserVisible();
                }
            }
            onUserVisible();
        } else {
            if (firstInvisible) {
                firstInvisible = false;
                onFirstUserInvisible();
            }
            onUserInvisible();
        }
        // children follow their parent
        if (isAdded()) {
            // getChildFragmentManager needs an attached fragment. Each child recomputes against
            // its parents, so hiding this fragment hides its children too.
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof LazyFragment) {
                    ((LazyFragment) child).dispatchUserVisible();
                }
            }
        }
    }

    protected void onFirstUserVisible() {
    }

    protected void onFirstUserInvisible() {
    }

    /**
     * Subclasses that override this must call super to keep the presenter started while visible.
     */
    protected void onUserVisible() {
        if (presenter != null) {
            presenter.markStarted();
        }
    }

    protected void onUserInvisible() {
        if (presenter != null) {
            presenter.markStopped();
        }
    }
}
