/*
 * Holds the model and view that every presenter shares, and ends RxJava subscriptions held in a
 * CompositeDisposable through dispose.
 */
package com.nortevio.mvp.frameworks.presenter;

import com.nortevio.mvp.frameworks.model.Model;
import com.nortevio.mvp.frameworks.view.MvpView;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter<M extends Model, V extends MvpView> {
    protected M model;
    protected V view;
    private CompositeDisposable compositeDisposable;
    private Object lock = new Object();

    /**
     * 用于实现 不必使用 model 的 presenter.
     */
    public BasePresenter(V view) {
        this.view = view;
    }

    public BasePresenter(M model, V view) {
        this(view);
        this.model = model;
    }

    public void dispose() {
        // The lock serializes concurrent dispose calls. A composite that was never created makes
        // dispose do nothing.
        synchronized (lock) {
            if (null != compositeDisposable) {
                compositeDisposable.dispose();
            }
        }
    }
}
