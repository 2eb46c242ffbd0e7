/*
 * Thin layer over the framework BaseActivity whose overrides do nothing: setupPresenter is empty,
 * hideLoading is a no-op hook, and isFinishBlocked always answers false.
 */
package com.nortevio.appframework;

import com.nortevio.mvp.framework.presenter.ActivityPresenter;

/**
 * App activity over the framework's base: nothing to set up before the presenter is created, and
 * a loading hook that subclasses with a loading indicator override.
 */
public abstract class BaseActivity<T extends ActivityPresenter> extends com.quarinex.appframework.BaseActivity<T> {

    @Override
    protected void setupPresenter() {
    }

    public void hideLoading() {
    }

    @Override
    public boolean isFinishBlocked() {
        return false;
    }
}
