/*
 * Base activity presenter. When its view is a LifecycleOwner, it keeps that owner and registers
 * itself as an observer of its lifecycle, so subclasses can react to lifecycle events. For any
 * other view, lifecycleOwner stays null.
 */
package com.soltetec.newstar.provider.framework;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleObserver;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.nortevio.mvp.framework.model.Model2;
import com.nortevio.mvp.framework.presenter.ActivityPresenter;

public class NBActivityPresenter<M extends Model2, V extends ViewCallback> extends ActivityPresenter<M, V> implements LifecycleObserver {
    protected LifecycleOwner lifecycleOwner;

    public NBActivityPresenter(M model, V view) {
        super(model, view);
        if (view instanceof LifecycleOwner) {
            this.lifecycleOwner = (LifecycleOwner) view;
            this.lifecycleOwner.getLifecycle().addObserver(this);
        }
    }
}
