/*
 * Forwards activity lifecycle events from the lifecycle library to a ViewDelegate. Creation also
 * starts the delegate, which binds its view, and destruction stops it, which unbinds it. Start,
 * resume, pause and stop reach the delegate only when its lifecycle handling is off or its view is
 * bound.
 */
package com.nortevio.mvp.framework.delegate;

import android.os.Bundle;

import com.nortevio.library.lifecycle.ActivityLifecycleListener;

public class ActivityLifecycleCallback implements ActivityLifecycleListener {
    private ViewDelegate delegate;

    public ActivityLifecycleCallback(ViewDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        delegate.onActivityCreated(bundle);
    }

    @Override
    public void onCreate(Bundle bundle) {
        delegate.onCreate(bundle);
        delegate.start(bundle);
    }

    /**
     * Blocks events while the view is unbound, because bindView replays onStart and onResume
     * itself once binding happens.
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
        // stop runs first so that unbind can replay onPause and onStop and call onViewUnbound
        // before onDestroy unregisters the callbacks and tells the presenter.
        delegate.stop();
        delegate.onDestroy();
    }
}
