/*
 * Merges scattered visibility signals (resume and pause, user-visible hint, hidden changes, and a
 * parent LazyFragment's own transitions) into one visible/invisible state, and calls the presenter
 * hooks only on real transitions. dispatchVisibility is the single entry point. It acts only once
 * a view exists and, when going visible, only if every ancestor is shown with a visible hint. The
 * first visible transition per view runs onPreFirstVisible before onVisible, and the first
 * invisible one runs onInvisible before onInvisibleFinal. Nested LazyFragments register with their
 * LazyFragment parent, so each parent transition is passed down to the children.
 */
package com.quarinex.appframework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class LazyFragment<T extends LazyPresenter> extends BaseFragment<T> {

    /**
     * True until the first visible transition of the current view.
     */
    private boolean isFirstLoad = true;
    /**
     * True until the first invisible transition of the current view; onInvisibleFinal therefore
     * fires on the first hide, not when the fragment is destroyed.
     */
    private boolean isFirstStop = true;

    /**
     * State that each visibility signal is compared against; hooks fire only when it flips.
     */
    private boolean isVisibleToUser = false;

    /**
     * 用于内部fragment和外部fragment之间的可见性传递
     */
    private interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    private List<VisibilityListener> visibilityListeners = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragment不一定destroy，所以需要恢复该值
        isFirstLoad = true;
        // A recreated view on the same instance therefore runs onFirstLoad and onFinalStop again.
        isFirstStop = true;
        isVisibleToUser = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    final void addVisibilityListener(VisibilityListener l) {
        // The contains check keeps a child from being registered twice if onActivityCreated runs
        // again.
        if (!visibilityListeners.contains(l)) {
            visibilityListeners.add(l);
        }
    }

    final void removeVisibilityListener(VisibilityListener l) {
        visibilityListeners.remove(l);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers after the activity is created and unregisters in onDestroyView, so a child
        // listens only while it has a view.
        registerToParent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterFromParent();
    }

    private void registerToParent() {
        final Fragment parentFragment = getParentFragment();
        // Parents that are not LazyFragments are not followed, so such a child reacts only to its
        // own signals.
        if (parentFragment == null || !(parentFragment instanceof LazyFragment)) {
            return;
        }
        ((LazyFragment) parentFragment).addVisibilityListener(childVisibilityListener);
    }

    private void unregisterFromParent() {
        final Fragment parentFragment = getParentFragment();
        if (parentFragment == null || !(parentFragment instanceof LazyFragment)) {
            return;
        }
        ((LazyFragment) parentFragment).removeVisibilityListener(childVisibilityListener);
    }

    /**
     * Reuses dispatchVisibility, so a parent's signal still passes the child's own checks; for
     * example, a hidden child stays invisible when its parent shows.
     */
    private VisibilityListener childVisibilityListener = new VisibilityListener() {
        @Override
        public void onVisibilityChanged(boolean visible) {
            dispatchVisibility(visible);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause count as visibility signals, so leaving the activity makes the fragment
        // invisible.
        dispatchVisibility(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisibility(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisibility(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisibility(!hidden);
    }

    /**
     * Walks up every ancestor; a single hidden ancestor or one with a false hint makes the
     * fragment invisible. For example, a parent tab with hint false blocks the child's onResume
     * from showing it.
     */
    private boolean isEffectivelyVisible() {
        boolean visible = true;
        Fragment parent = getParentFragment();
        while (parent != null) {
            if (parent.isHidden() || !parent.getUserVisibleHint()) {
                visible = false;
                break;
            }
            parent = parent.getParentFragment();
        }
        return visible && !isHidden() && getUserVisibleHint();
    }

    public void dispatchVisibility(boolean visible) {
        // 使用getView判断视图是否已创建
        if (getView() != null) {
            if (visible) {
                // Repeated visible signals, such as onResume followed by setUserVisibleHint(true),
                // fire the hooks only once.
                if (!isVisibleToUser && isEffectivelyVisible()) {
                    if (isFirstLoad) {
                        isFirstLoad = false;
                        handleFirstVisible();
                    } else {
                        onVisible();
                    }
                    isVisibleToUser = visible;
                    notifyListeners(visible);
                }
            } else {
                // Going invisible skips the ancestor check; any false signal while visible counts.
                if (isVisibleToUser) {
                    if (isFirstStop) {
                        isFirstStop = false;
                        handleFinalInvisible();
                    } else {
                        onInvisible();
                    }
                    // Children are told after this fragment's own hooks have run.
                    notifyListeners(visible);
                }
                isVisibleToUser = visible;
            }
        }

    }

    private void notifyListeners(boolean visible) {
        for (VisibilityListener l : visibilityListeners) {
            l.onVisibilityChanged(visible);
        }
    }

    /**
     * On the first visible transition, onPreFirstVisible runs before onVisible.
     */
    private void handleFirstVisible() {
        onPreFirstVisible();
        onVisible();
    }

    protected void onPreFirstVisible() {
        if (presenter != null) {
            presenter.onFirstLoad();
        }
    }

    protected void onVisible() {
        if (presenter != null) {
            presenter.markPaused();
        }
    }

    /**
     * On the first invisible transition, onInvisible runs before onInvisibleFinal.
     */
    private void handleFinalInvisible() {
        onInvisible();
        onInvisibleFinal();
    }

    protected void onInvisibleFinal() {
        if (presenter != null) {
            presenter.onFinalStop();
        }
    }

    protected void onInvisible() {
        if (presenter != null) {
            presenter.markResumed();
        }
    }

    /**
     * Reflects the last dispatched state; it is false until the view exists and has been shown.
     */
    public boolean isCurrentlyVisible() {
        return isVisibleToUser;
    }
}
