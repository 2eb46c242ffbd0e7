/*
 * Serves as a viewless fragment that relays its own lifecycle callbacks to registered listeners,
 * split between an activity-style dispatcher and a fragment-style dispatcher. Each override calls
 * the superclass, sets or clears a bit in lifecycleFlags, then dispatches to whichever dispatchers
 * the stage applies to. addLifecycle routes a listener to one dispatcher by type and, when it is
 * newly added, replays through callLifecycle the stages the flags show have already happened,
 * using the bundle kept from onCreate. Some callbacks also forward to the SensorsData auto-track
 * helper, and onDestroy passes the tag to FragmentRegistry for unregistering.
 */
package com.nortevio.library.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.legacy.widget.Space;

import com.nortevio.logutil.LogUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SupportLifecycleFragment extends Fragment {
    private String tag;

    /**
     * Taken once at construction from toString, so every log line from this instance shares one
     * tag.
     */
    private final String logTag = this.toString();
    private ActivityLifecycleDispatcher activityLifecycles = new ActivityLifecycleDispatcher();
    private FragmentLifecycleDispatcher fragmentLifecycles = new FragmentLifecycleDispatcher();
    /**
     * Bundle from onCreate, replayed as the saved state to late listeners for create, view-created
     * and activity-created; null until onCreate runs and on a fresh creation.
     */
    private Bundle savedState;

    public void setTag(String tag) {
        this.tag = tag;
    }

    final ActivityLifecycleDispatcher getActivityLifecycles() {
        return activityLifecycles;
    }
    final FragmentLifecycleDispatcher getFragmentLifecycles() {
        return fragmentLifecycles;
    }

    /**
     * 当前生命周期回调的状态码标示
     * 用于向后添加的监听补发已经历的生命周期
     */
    private int lifecycleFlags = 0;

    /**
     * Activity listeners are told first, then fragment listeners, both after the superclass call.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtil.d(logTag, "---------------------------onSaveInstanceState");
        this.activityLifecycles.dispatchSaveInstanceState(outState);
        this.fragmentLifecycles.dispatchSaveInstanceState(outState);
    }

    /**
     * A listener implementing both subinterfaces lands only in the activity dispatcher, since that
     * check comes first; one implementing neither is ignored and gets no replay. Replay happens
     * only when the set reports a new entry, so registering the same listener twice does not
     * repeat callbacks it already received.
     */
    public void addLifecycle(LifecycleListener lifecycle) {
        boolean added = false;
        if(lifecycle instanceof ActivityLifecycleListener) {
            ActivityLifecycleListener listener = (ActivityLifecycleListener) lifecycle;
            added = this.activityLifecycles.addListener(listener);
        }else if(lifecycle instanceof FragmentLifecycleListener) {
            FragmentLifecycleListener listener = (FragmentLifecycleListener) lifecycle;
            added = this.fragmentLifecycles.addListener(listener);
        }

        if(added) {
            callLifecycle(lifecycle);
        }
    }

    /**
     * Uses the same type order as addLifecycle, so a listener is removed from the dispatcher it
     * was added to.
     */
    public void removeLifecycle(LifecycleListener lifecycle) {
        if(lifecycle instanceof ActivityLifecycleListener) {
            this.activityLifecycles.removeListener((ActivityLifecycleListener) lifecycle);
        }else if(lifecycle instanceof FragmentLifecycleListener) {
            this.fragmentLifecycles.removeListener((FragmentLifecycleListener) lifecycle);
        }
    }

    /**
     * Replays stages in lifecycle order, each nested under the previous bit, so a stage is
     * replayed only while every earlier one is still set: 0x01 attach, 0x02 create, 0x04 view
     * created, 0x08 activity created, 0x10 start, 0x20 resume. Activity listeners skip the attach,
     * view and activity-created calls. Example: after onPause, onStop and onDestroyView the flags
     * read 0x0B; with 0x04 clear, a new fragment listener gets only onAttach and onCreate although
     * 0x08 is still set. With flags at 0, nothing is replayed.
     */
    private void callLifecycle(LifecycleListener lifecycle) {
        LogUtil.d(logTag, "---------------------------callLifecycle: " + lifecycleFlags);
        if((lifecycleFlags & 0x01) != 0) {
            if(lifecycle instanceof FragmentLifecycleListener) ((FragmentLifecycleListener)lifecycle).onAttach();
            if((lifecycleFlags & 0x02) != 0) {
                lifecycle.onCreate(this.savedState);
                if((lifecycleFlags & 0x04) != 0) {
                    if(lifecycle instanceof FragmentLifecycleListener)
                        ((FragmentLifecycleListener)lifecycle).onViewCreated(this.savedState);
                    if((lifecycleFlags & 0x08) != 0) {
                        if(lifecycle instanceof FragmentLifecycleListener)
                            ((FragmentLifecycleListener)lifecycle).onActivityCreated(this.savedState);
                        if((lifecycleFlags & 0x10) != 0) {
                            lifecycle.onStart();
                            if((lifecycleFlags & 0x20) != 0) {
                                if(lifecycle instanceof FragmentLifecycleListener)
                                    ((FragmentLifecycleListener)lifecycle).onResume();
                                else {
                                    lifecycle.onResume();
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Each stage flag is updated before dispatching, so a listener added by another listener
     * during this loop is missing from the snapshot but still replayed up to this stage by
     * callLifecycle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(logTag, "---------------------------onCreate");
        this.savedState = savedInstanceState;
        this.lifecycleFlags |= 0x02;
        this.activityLifecycles.dispatchCreate(savedInstanceState);
        this.fragmentLifecycles.dispatchCreate(savedInstanceState);
    }

    /**
     * Returns an empty Space so the fragment has a non-null view; the fragment framework calls
     * onViewCreated, and so sets the 0x04 bit and runs the view dispatch, only when a view is
     * returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d(logTag, "---------------------------onCreateView");
        return new Space(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.d(logTag, "---------------------------onViewCreated");
        this.lifecycleFlags |= 0x04;
        this.fragmentLifecycles.dispatchViewCreated(savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Clears 0x04 without touching 0x08, which nothing here clears; replay for later listeners
     * stops after create until a new view is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d(logTag, "---------------------------onDestroyView");
        this.lifecycleFlags &= ~0x04;
        this.fragmentLifecycles.dispatchViewDestroyed();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.d(logTag, "---------------------------onActivityCreated");
        this.lifecycleFlags |= 0x08;
        this.fragmentLifecycles.dispatchActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.d(logTag, "---------------------------onStart");
        this.lifecycleFlags |= 0x10;
        this.activityLifecycles.dispatchStart();
        this.fragmentLifecycles.dispatchStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d(logTag, "---------------------------onResume");
        this.lifecycleFlags |= 0x20;
        this.activityLifecycles.dispatchResume();
        this.fragmentLifecycles.dispatchResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    /**
     * Clearing 0x20 before dispatch means a listener added during this pass is not replayed
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d(logTag, "---------------------------onPause");
        this.lifecycleFlags &= ~0x20;
        this.activityLifecycles.dispatchPause();
        this.fragmentLifecycles.dispatchPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.d(logTag, "---------------------------onStop");
        this.lifecycleFlags &= ~0x10;
        this.activityLifecycles.dispatchStop();
        this.fragmentLifecycles.dispatchStop();
    }

    /**
     * The create bit goes but 0x01 stays until onDetach, so a fragment listener added after
     * destroy is still replayed onAttach and nothing more.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d(logTag, "---------------------------onDestroy");
        this.lifecycleFlags &= ~0x02;
        this.activityLifecycles.dispatchDestroy();
        this.fragmentLifecycles.dispatchDestroy();

        // Passes the tag given to setTag, which is null if setTag was never called.
        FragmentRegistry.getInstance().unregister(tag);
    }

    /**
     * Only the fragment dispatcher hears attach and detach; activity listeners never receive
     * these.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        LogUtil.d(logTag, "---------------------------onAttach");
        this.lifecycleFlags |= 0x01;
        this.fragmentLifecycles.dispatchAttach();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.d(logTag, "---------------------------onDetach");
        this.lifecycleFlags &= ~0x01;
        this.fragmentLifecycles.dispatchDetach();
    }

    /**
     * Forwarded only to the SensorsData tracker; listeners are not told about visibility changes.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
