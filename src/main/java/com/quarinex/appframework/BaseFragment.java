/*
 * Base fragment that creates its presenter in onCreate right after the preInit hook, binds the
 * title bar each time a view is created, and forwards hide/show and user-visible-hint changes to
 * the presenter. Lifecycle points are also reported to the SensorsData auto-tracking helper.
 * BaseActivity calls onKeyEvent, onTouchEvent and onVisibleChanged on whichever BaseFragment is on
 * top, and title-bar back goes through handleBackPress to ActivityHelper.popOrFinish.
 */
package com.quarinex.appframework;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.nortevio.mvp.framework.presenter.FragmentPresenter;
import com.quarinex.appframework.widgets.YtxTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class BaseFragment<T extends FragmentPresenter> extends Fragment implements ViewCallback {
    protected T presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // preInit receives the saved-state bundle, which is null on first creation, not the
        // fragment's arguments.
        preInit(savedInstanceState);
        // Created before any view exists, so the view callbacks can already use presenter.
        presenter = createPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs for every new view, so a recreated view gets its listener again.
        bindTitleBar(view);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void bindTitleBar(View v) {
        YtxTitle titleBar = findTitleBar(v);
        if (titleBar == null) return;
        titleBar.setOnActionListener(new YtxTitle.OnActionListener() {
            @Override
            public void onBack() {
                onTitleBack();
            }

            @Override
            public void onAction() {
                onTitleAction();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The presenter is told only while the fragment is attached and has one;
        // setUserVisibleHint, for example, can be called before attachment.
        if (isAdded() && presenter != null) {
            if (hidden) {
                presenter.onBecomeInvisible();
            } else {
                presenter.onBecomeVisible();
            }
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isAdded() && presenter != null) {
            if (isVisibleToUser) {
                presenter.onBecomeVisible();
            } else {
                presenter.onBecomeInvisible();
            }
        }
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    protected YtxTitle findTitleBar(View v) {
        // Uses the activity's package, so it needs the fragment to be attached, as it is during
        // onViewCreated.
        int titleBarId = getResources().getIdentifier("ytx_title", "id", getActivity().getPackageName());
        View view = v.findViewById(titleBarId);
        if (view != null && view instanceof YtxTitle) {
            return (YtxTitle) view;
        }
        return null;
    }

    /**
     * 点击标题栏按钮事件
     */
    protected void onTitleAction() {
        // Ignore
    }

    /**
     * 点击标题栏返回事件
     */
    protected void onTitleBack() {
        // By default the title-bar back button pops the back stack or finishes the activity.
        handleBackPress();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public T createPresenter() {
        return null;
    }

    /**
     * 处理Back键
     */
    public boolean handleBackPress() {
        ActivityHelper.popOrFinish(getActivity());
        // Always reports the back press as handled.
        return true;
    }

    /**
     * Hook that runs before createPresenter and receives the saved state.
     */
    protected void preInit(Bundle fragmentArguments) {
    }

    /**
     * 可见性变化回调
     *
     * @param visible true:可见，false:不可见
     */
    public void onVisibleChanged(boolean visible) {

    }

    /**
     * key回调
     *
     * @return 返回false:继续传递事件，true：停止传递
     */
    public boolean onKeyEvent(KeyEvent keyEvent) {
        // The default false lets BaseActivity carry on with normal key dispatch.
        return false;
    }

    /**
     * 触摸回调
     *
     * @return 返回false:继续传递事件，true：停止传递
     */
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // The default false lets BaseActivity carry on with normal touch dispatch.
        return false;
    }
}
