/*
 * Presenter base that listens to the host's generic lifecycle callbacks through LifecycleListener.
 * The constructor passes null to BasePresenter, so model and view stay null unless a subclass
 * assigns them. Subclasses override only the callbacks they need.
 */
package com.nortevio.mvp.frameworks.presenter;

import android.os.Bundle;

import com.nortevio.library.lifecycle.LifecycleListener;
import com.nortevio.mvp.frameworks.model.Model;
import com.nortevio.mvp.frameworks.view.MvpView;

public abstract class BaseLifecyclePresenter<M extends Model, V extends MvpView> extends BasePresenter<M, V> implements LifecycleListener {
    // do nothing when these callbacks are called, except onDestroy which disposes.

    protected BaseLifecyclePresenter() {
        super(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // Subclasses that override onDestroy must call super to keep this disposal.
        dispose();
    }
}
