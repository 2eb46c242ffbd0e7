/*
 * Presenter that listens to its host fragment's lifecycle. It registers at construction when the
 * view is a Fragment; otherwise bindFragment must be called. Subscriptions are cleared in
 * onDestroyView, so the work they track lives only as long as one fragment view, and adding a
 * subscription afterwards starts a fresh composite in BasePresenter. Visibility is read from the
 * registered lifecycle state. The other callbacks and the onBecomeVisible and onBecomeInvisible
 * hooks are empty.
 */
package com.nortevio.mvp.framework.presenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.nortevio.library.lifecycle.FragmentLifecycleListener;
import com.nortevio.library.lifecycle.FragmentLifecycleState;
import com.nortevio.library.lifecycle.LifecycleManager;
import com.nortevio.mvp.framework.callback.ViewCallback;
import com.nortevio.mvp.framework.model.Model2;

/**
 * 与{@code com.nortevio.mvp.framework.delegate.ViewDelegate}用法基本一致,此类绑定宿主Fragment的生命周期
 * 在Fragment的视图销毁时清除订阅关系
 */
public abstract class FragmentPresenter<M extends Model2, V extends ViewCallback>
        extends BasePresenter<M, V>
        implements FragmentLifecycleListener {

    /**
     * Stays null until bindFragment runs; isFragmentVisible depends on it.
     */
    private FragmentLifecycleState fragmentLifecycle;

    public FragmentPresenter(V view) {
        super(view);
        if(view instanceof Fragment){
            bindFragment((Fragment) view);
        }
    }

    public FragmentPresenter(M model, V view) {
        super(model, view);
        if(view instanceof Fragment){
            bindFragment((Fragment) view);
        }
    }

    public final void bindFragment(Fragment fragment){
        fragmentLifecycle = LifecycleManager.getInstance().register(fragment, this);
    }

    /**
     * 判断fragment是否可见
     */
    public boolean isFragmentVisible(){
        // Reports not visible before any fragment is bound.
        if(fragmentLifecycle != null){
            return fragmentLifecycle.isVisible();
        }
        return false;
    }

    @Override
    public void onViewCreated(Bundle bundle) {

    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {

    }

    @Override
    public void onActivityCreated(Bundle bundle) {

    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onCreate(Bundle bundle) {

    }

    @Override
    public void onDetach() {

    }

    /**
     * Clearing happens when the view is destroyed, not at onDestroy; overrides should call super
     * to keep this.
     */
    @Override
    public void onDestroyView() {
        //清除订阅关系
        clearSubscriptions();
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

    @Override
    public void onDestroy() {

    }

    /**
     * The host fragment was shown to (or hidden from) the user.
     */
    public void onBecomeVisible() {
    }

    /**
     * Counterpart hook for when the host fragment is hidden from the user; empty by default.
     */
    public void onBecomeInvisible() {
    }
}
