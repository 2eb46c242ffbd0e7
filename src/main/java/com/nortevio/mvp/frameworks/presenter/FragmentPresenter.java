/*
 * Presenter base for fragment-backed views. When the view is a Fragment, construction registers
 * this presenter with LifecycleManager, and the returned LifecycleHelper later answers
 * isLifecycleActive. Fragment callbacks arrive through FragmentLifecycleListener. All are empty
 * except onDestroyView, which disposes, so subscriptions end with the fragment's view rather than
 * with the fragment.
 */
package com.nortevio.mvp.frameworks.presenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.nortevio.library.lifecycle.FragmentLifecycleListener;
import com.nortevio.library.lifecycle.LifecycleHelper;
import com.nortevio.library.lifecycle.LifecycleManager;
import com.nortevio.mvp.frameworks.model.Model;
import com.nortevio.mvp.frameworks.view.MvpView;

public abstract class FragmentPresenter<M extends Model, V extends MvpView> extends BasePresenter<M, V> implements FragmentLifecycleListener {
    private LifecycleHelper lifecycleHelper;

    public FragmentPresenter(M model, V view) {
        super(model, view);
        // A view that is not a Fragment leaves lifecycleHelper null until bindLifecycle is called
        // directly. Binding runs inside this constructor, so subclass fields are still unset when
        // the manager first receives this presenter.
        if (view instanceof Fragment) {
            bindLifecycle((Fragment) view);
        }
    }

    /**
     * 绑定生命周期
     */
    public final void bindLifecycle(Fragment fragment) {
        // Calling this again replaces the stored helper with the one for the new fragment. The
        // earlier binding is not released here.
        this.lifecycleHelper = LifecycleManager.getInstance().bind(fragment, this);
    }

    /**
     * 获取代表当前的生命周期
     *
     * @return true:代表处于活动状态 false:代表非活动状态
     */
    public boolean isLifecycleActive() {
        // With no binding yet, the presenter always reports inactive.
        if (lifecycleHelper != null) {
            return lifecycleHelper.isActive();
        }
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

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
    public void onDestroyView() {
        dispose();
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {

    }

    @Override
    public void onLowMemory() {

    }
}
