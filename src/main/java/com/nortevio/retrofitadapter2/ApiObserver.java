/*
 * Keeps the Disposable handed over in onSubscribe so the observer itself can be disposed, passes
 * each value to onSuccess, and wraps every error that is not already an ApiException. Before
 * onSubscribe, dispose does nothing and isDisposed reports false.
 */
package com.nortevio.retrofitadapter2;

import com.nortevio.retrofitadapter2.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Rx2 observer of an API request: each value goes to onSuccess, every failure to onApiError as an
 * ApiException.
 */
public abstract class ApiObserver<T> implements Observer<T>, Disposable {
    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        // Called once per emitted value, so a stream of several items calls onSuccess several
        // times.
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onApiError(e instanceof ApiException ? (ApiException) e : new ApiException(e));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void dispose() {
        if (disposable != null) disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable != null && disposable.isDisposed();
    }

    protected abstract void onSuccess(T t);

    protected void onApiError(ApiException e) {
    }
}
