/*
 * Forwards a plain activity's lifecycle to listeners through the headless fragment it adds. Each
 * callback calls super first and then dispatches, so listeners run after the fragment has moved to
 * its new state. Started and destroyed are answered by the dispatcher. isResumed comes from the
 * platform Fragment itself.
 */
package com.nortevio.library.lifecycle;

import android.app.Fragment;
import android.os.Bundle;

/**
 * Headless platform fragment for an Activity that is not a FragmentActivity.
 */
public class PlatformLifecycleFragment extends Fragment implements ActivityLifecycleState {
    /**
     * Package-visible so LifecycleManager can add and remove listeners directly.
     */
    final ActivityLifecycleDispatcher dispatcher = new ActivityLifecycleDispatcher();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatcher.dispatchCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatcher.dispatchStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatcher.dispatchResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatcher.dispatchPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatcher.dispatchStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Listeners may write into the same bundle the fragment saves, after the platform has
        // written its part.
        dispatcher.dispatchSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatcher.dispatchDestroy();
    }

    @Override
    public boolean isStarted() {
        return dispatcher.isStarted();
    }

    @Override
    public boolean isDestroyed() {
        return dispatcher.isDestroyed();
    }
}
