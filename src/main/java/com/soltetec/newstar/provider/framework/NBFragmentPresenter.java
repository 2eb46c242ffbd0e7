/*
 * Base fragment presenter. It observes the view's lifecycle when the view is a LifecycleOwner, and
 * it mirrors the base presenter's start and stop marks in a private flag.
 */
package com.soltetec.newstar.provider.framework;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleObserver;

import com.nortevio.appframework.Presenter;
import com.nortevio.mvp.framework.callback.ViewCallback;
import com.nortevio.mvp.framework.model.Model2;

public class NBFragmentPresenter<M extends Model2, V extends ViewCallback> extends Presenter<M, V> implements LifecycleObserver {
    protected LifecycleOwner lifecycleOwner;
    /**
     * False until markStarted, and true from then until markStopped.
     */
    private boolean started;

    public NBFragmentPresenter(M model, V view) {
        super(model, view);
        if (view instanceof LifecycleOwner) {
            this.lifecycleOwner = (LifecycleOwner) view;
            this.lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void markStarted() {
        super.markStarted();
        this.started = true;
    }

    @Override
    public void markStopped() {
        super.markStopped();
        this.started = false;
    }
}
