/*
 * Forwards fragment lifecycle events to a ViewDelegate, with binding tied to the fragment's view
 * rather than the fragment. onViewCreated starts the delegate and onDestroyView stops it, so one
 * fragment instance can bind and unbind its content view several times. onAttach, onDetach and
 * onSaveInstanceState are ignored. Start, resume, pause and stop pass through only when lifecycle
 * handling is off or the view is bound.
 */
package com.nortevio.mvp.framework.delegate;

import android.os.Bundle;

import com.nortevio.library.lifecycle.FragmentLifecycleListener;

public class FragmentLifecycleCallback implements FragmentLifecycleListener {
    private ViewDelegate delegate;

    public FragmentLifecycleCallback(ViewDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onViewCreated(Bundle bundle) {
        delegate.start(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        delegate.onActivityCreated(bundle);
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onDestroyView() {
        delegate.stop();
    }

    @Override
    public void onCreate(Bundle bundle) {
        delegate.onCreate(bundle);
    }

    /**
     * Uses the same gate as the activity callback: while the view is unbound, events are dropped
     * and bindView catches up later.
     */
    private boolean canDispatch() {
        return !delegate.isLifecycleEnabled() || delegate.isBound();
    }

    @Override
    public void onResume() {
        if (canDispatch()) {
            delegate.onResume();
        }
    }

    @Override
    public void onStart() {
        if (canDispatch()) {
            delegate.onStart();
        }
    }

    @Override
    public void onPause() {
        if (canDispatch()) {
            delegate.onPause();
        }
    }

    @Override
    public void onStop() {
        if (canDispatch()) {
            delegate.onStop();
        }
    }

    @Override
    public void onDestroy() {
        // Unlike the activity callback, this does not call stop, because unbinding is left to
        // onDestroyView.
        delegate.onDestroy();
    }
}
