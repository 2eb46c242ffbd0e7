/*
 * Abstract base fragment that holds an optional presenter, created in onCreate right after
 * parseArguments. After the view is created it binds the "ytx_title" title bar. Hidden-state and
 * visible-hint changes are mapped to the presenter's pause and resume. View creation, resume,
 * hidden and visible-hint events are reported to the SensorsData SDK. BaseActivity calls the
 * back-stack, key and touch hooks, which do nothing by default.
 */
package com.nortevio.mvp.frameworks;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.nortevio.mvp.frameworks.presenter.FragmentPresenter;
import com.nortevio.mvp.frameworks.view.MvpView;
import com.quarinex.appframework.ActivityHelper;
import com.quarinex.appframework.widgets.YtxTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class BaseFragment<T extends FragmentPresenter> extends Fragment implements MvpView{
    /**
     * Null unless createPresenter is overridden, which is why every presenter call here checks for
     * null first.
     */
    protected T presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseArguments receives the saved state, not getArguments(). It runs before
        // createPresenter, so values it parses can be used when building the presenter.
        parseArguments(savedInstanceState);
        presenter = createPresenter();
    }

    protected void parseArguments(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindTitle(view);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void bindTitle(View view) {
        YtxTitle titleBar = findTitle(view);
        if (titleBar == null) return;
        titleBar.setOnActionListener(new YtxTitle.OnActionListener() {
            @Override
            public void onTitleBack() {
                onTitleBackClick();
            }

            @Override
            public void onTitleAction() {
                onTitleActionClick();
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
        // Ignored when detached or without a presenter. Hiding maps to presenter.onPause and
        // showing maps to presenter.onResume.
        if (isAdded() && presenter != null) {
            if (hidden) {
                presenter.onPause();
            } else {
                presenter.onResume();
            }
        }
        // The analytics call runs even when the fragment is detached or has no presenter.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible maps to presenter.onResume and becoming invisible maps to
        // presenter.onPause.
        if (isAdded() && presenter != null) {
            if (isVisibleToUser) {
                presenter.onResume();
            } else {
                presenter.onPause();
            }
        }
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    protected YtxTitle findTitle(View v) {
        // The package name comes from getActivity(), so this must only be called while the
        // fragment is attached.
        int titleId = getResources().getIdentifier("ytx_title", "id", getActivity().getPackageName());
        View view = v.findViewById(titleId);
        if (view == null || !(view instanceof YtxTitle)) return null;
        return (YtxTitle) view;
    }

    protected void onTitleBackClick() {
        // The title's back button finishes the whole host activity through ActivityHelper, rather
        // than popping a fragment.
        exitActivity();
    }

    protected void onTitleActionClick() {
    }

    @Override public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * BaseActivity passes true when the back-stack count dropped and false otherwise.
     */
    public void onBackStackChanged(boolean hasBackStackChanged) {
    }

    /**
     * Always returns true after asking ActivityHelper to finish the host activity.
     */
    public boolean exitActivity() {
        ActivityHelper.finishActivity(getActivity());
        return true;
    }

    /**
     * Returning true here stops BaseActivity from dispatching the key event itself.
     */
    public boolean handleKeyEvent(KeyEvent event) {
        return false;
    }

    /**
     * Returning true here makes BaseActivity treat the touch as handled.
     */
    public  boolean handleTouchEvent(MotionEvent ev) {
        return false;
    }

    public T createPresenter() {
        return null;
    }
}
