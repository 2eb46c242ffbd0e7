/*
 * Fragment presenter with the hooks that LazyFragment calls: onFirstLoad and onFinalStop are empty
 * defaults for subclasses to override, and markPaused and markResumed set a private paused flag.
 */
package com.quarinex.appframework;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.nortevio.mvp.framework.model.Model2;
import com.nortevio.mvp.framework.presenter.FragmentPresenter;

public abstract class LazyPresenter<M extends Model2, V extends ViewCallback> extends FragmentPresenter<M, V> {

    private boolean paused;

    public void markPaused() {
        this.paused = true;
    }

    public void markResumed() {
        this.paused = false;
    }

    public void onFirstLoad() {

    }

    public void onFinalStop() {

    }

    protected LazyPresenter() {
        // Every subclass passes null up to FragmentPresenter's constructor.
        super(null);
    }
}
