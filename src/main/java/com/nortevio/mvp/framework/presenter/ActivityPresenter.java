/*
 * Presenter that listens to its host activity's lifecycle itself. If the view passed to the
 * constructor is an Activity, it registers with LifecycleManager right away; otherwise
 * bindActivity must be called. Every callback is empty except onDestroy, which clears the RxJava
 * subscriptions and disposables held by BasePresenter. A FragmentActivity is registered through
 * the array overload, in the same way as ViewDelegate.
 */
package com.nortevio.mvp.framework.presenter;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.nortevio.library.lifecycle.ActivityLifecycleListener;
import com.nortevio.library.lifecycle.ActivityLifecycleState;
import com.nortevio.library.lifecycle.LifecycleManager;
import com.nortevio.mvp.framework.callback.ViewCallback;
import com.nortevio.mvp.framework.model.Model2;

/**
 * 与{@code com.nortevio.mvp.framework.delegate.ViewDelegate}用法基本一致,此类绑定宿主Activity的生命周期
 * 在Activity销毁时清除订阅关系
 */
public abstract class ActivityPresenter<M extends Model2, V extends ViewCallback> extends BasePresenter<M, V> implements ActivityLifecycleListener {
    /**
     * Holds the state returned by registration, and stays null until bindActivity runs.
     */
    private ActivityLifecycleState activityLifecycle;

    public ActivityPresenter(M model, V view) {
        super(model, view);
        // FragmentActivity is checked first because it is also an Activity and needs the array
        // overload.
        if (view instanceof FragmentActivity) {
            bindActivity((FragmentActivity) view);
        } else if (view instanceof Activity) {
            bindActivity((Activity) view);
        }
    }

    public final void bindActivity(Activity activity) {
        activityLifecycle = LifecycleManager.getInstance().register(activity, this);
    }

    public final void bindActivity(FragmentActivity activity) {
        activityLifecycle = LifecycleManager.getInstance().register(activity, new ActivityLifecycleListener[]{this});
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
    }

    @Override
    public void onCreate(Bundle bundle) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Subclasses that override this should call super, or the subscriptions stay active after the
     * activity is destroyed.
     */
    @Override
    public void onDestroy() {
        clearSubscriptions();
    }
}
