/*
 * Presenter whose hooks are driven by ViewDelegate and which records started, resumed and bound
 * flags as those hooks arrive. onUnbind clears all subscriptions, so work is tied to one binding
 * of the view. Subclasses that override the hooks should call super to keep the flags and the
 * clearing.
 */
package com.nortevio.mvp.framework.presenter;

import android.os.Bundle;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.nortevio.mvp.framework.model.Model2;

/**
 * 在此类中定义持有的View的生命周期管理类的生命周期,供子类继承去扩张自身的可控制行为
 */
public abstract class StatefulPresenter<M extends Model2, V extends ViewCallback>
        extends BasePresenter<M, V> {

    private boolean started;
    private boolean resumed;
    private boolean bound;

    public StatefulPresenter(M model, V view) {
        super(model, view);
    }

    public void onResume() {
        resumed = true;
    }

    public void onStart() {
        started = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
        started = false;
    }

    public void onBind(Bundle savedInstanceState) {
        bound = true;
    }

    /**
     * Unbinding cancels everything tracked; a later addSubscription starts a fresh composite.
     */
    public void onUnbind() {
        bound = false;
        clearSubscriptions();
    }

    public void onViewCreated(Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onDestroy() {
    }

}
