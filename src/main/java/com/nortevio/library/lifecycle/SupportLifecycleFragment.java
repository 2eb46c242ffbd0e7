package com.nortevio.library.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Headless fragment added to a FragmentActivity (activity dispatcher) or as a child of a Fragment
 * (fragment dispatcher); its own callbacks drive the dispatcher of its host.
 */
public class SupportLifecycleFragment extends Fragment {
    final ActivityLifecycleDispatcher activityDispatcher = new ActivityLifecycleDispatcher();
    final FragmentLifecycleDispatcher fragmentDispatcher = new FragmentLifecycleDispatcher();
    boolean addRequested;

    private LifecycleDispatcher<?> dispatcher() {
        return getParentFragment() != null ? fragmentDispatcher : activityDispatcher;
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        if (getParentFragment() != null) fragmentDispatcher.dispatchAttach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatcher().dispatchCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty view, so that view created / destroyed reach the listeners with the host's view
        return new View(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getParentFragment() != null) fragmentDispatcher.dispatchViewCreated(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getParentFragment() != null) fragmentDispatcher.dispatchActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatcher().dispatchStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatcher().dispatchResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatcher().dispatchPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatcher().dispatchStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (getParentFragment() != null) {
            fragmentDispatcher.dispatchSaveInstanceState(outState);
        } else {
            activityDispatcher.dispatchSaveInstanceState(outState);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (getParentFragment() != null) {
            for (FragmentLifecycleListener listener : fragmentDispatcher.listeners) {
                listener.onLowMemory();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getParentFragment() != null) fragmentDispatcher.dispatchViewDestroyed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatcher().dispatchDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (getParentFragment() != null) fragmentDispatcher.dispatchDetach();
    }

    /**
     * The host's state as its listeners saw it; visible when the host fragment is shown to the user.
     */
    final State state = new State();

    final class State implements ActivityLifecycleState, FragmentLifecycleState, LifecycleHelper {
        @Override
        public boolean isStarted() {
            return dispatcher().isStarted();
        }

        @Override
        public boolean isResumed() {
            return dispatcher().isResumed();
        }

        @Override
        public boolean isDestroyed() {
            return dispatcher().isDestroyed();
        }

        @Override
        public boolean isActive() {
            return isStarted();
        }

        @Override
        public boolean isVisible() {
            Fragment host = getParentFragment();
            return host != null && host.isVisible() && host.getUserVisibleHint();
        }
    }
}
