/*
 * Attaches one headless fragment per host and returns state views over its dispatchers. For
 * support hosts, a fragment is looked up by its fixed tag, then in FragmentRegistry by a key made
 * from the fragment manager's identity, and otherwise created, registered and added. Plain
 * activities use a PlatformLifecycleFragment, tracked in a weak map while its add is pending.
 * Listeners are added to or removed from the found fragment, so register and unregister must reach
 * the same host to match.
 */
package com.nortevio.library.lifecycle;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Gives activities and fragments listener-based lifecycles: a headless fragment is added to the
 * host once and forwards the host's callbacks to every listener registered for it.
 */
public final class LifecycleManager {
    static final String FRAGMENT_TAG = "com.nortevio.library.lifecycle.LifecycleFragment";
    private static final LifecycleManager INSTANCE = new LifecycleManager();

    /**
     * Weak keys let an activity be collected even though its entry is never removed here.
     */
    private final Map<Activity, PlatformLifecycleFragment> platformPending = new WeakHashMap<>();

    public static LifecycleManager getInstance() {
        return INSTANCE;
    }

    /**
     * The host's headless fragment, found by tag once added, else through the registry while its
     * add is pending; a new one is created and added.
     */
    private SupportLifecycleFragment get(FragmentManager fm) {
        return get(fm, true);
    }

    /**
     * As {@link #get(FragmentManager)}; with now false a new one is added with the manager's next
     * pass, as for a fragment whose view is not made yet: its presenters see onCreate after their
     * constructors and once the fragment's view is there.
     */
    private SupportLifecycleFragment get(FragmentManager fm, boolean now) {
        Fragment found = fm.findFragmentByTag(FRAGMENT_TAG);
        // Once the add has run, the tag lookup finds the fragment and the registry is no longer
        // needed.
        if (found instanceof SupportLifecycleFragment) {
            return (SupportLifecycleFragment) found;
        }
        // Each fragment manager gets its own registry key, so two hosts do not share a pending
        // fragment.
        String tag = FRAGMENT_TAG + System.identityHashCode(fm);
        SupportLifecycleFragment fragment = FragmentRegistry.getInstance().get(tag);
        if (fragment == null) {
            fragment = new SupportLifecycleFragment();
            fragment.setTag(tag);
            FragmentRegistry.getInstance().register(tag, fragment);
            // With now false, the add is committed for the manager's next pass and the new
            // fragment is returned at once.
            if (!now) {
                fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
                return fragment;
            }
            try {
                fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
            } catch (IllegalStateException e) {
                // the manager is executing its own transactions: add with the next pass
                fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            }
        }
        return fragment;
    }

    private PlatformLifecycleFragment get(Activity activity) {
        android.app.FragmentManager fm = activity.getFragmentManager();
        android.app.Fragment found = fm.findFragmentByTag(FRAGMENT_TAG);
        if (found instanceof PlatformLifecycleFragment) {
            return (PlatformLifecycleFragment) found;
        }
        // Covers the pending add: findFragmentByTag sees nothing until the platform manager runs
        // the transaction.
        PlatformLifecycleFragment fragment = platformPending.get(activity);
        if (fragment == null) {
            fragment = new PlatformLifecycleFragment();
            platformPending.put(activity, fragment);
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        }
        return fragment;
    }

    public ActivityLifecycleState register(FragmentActivity activity, ActivityLifecycleListener[] listeners) {
        SupportLifecycleFragment fragment = get(activity.getSupportFragmentManager());
        for (ActivityLifecycleListener listener : listeners) {
            fragment.addLifecycle(listener);
        }
        // Each call builds a fresh view, but all views for one host read the same dispatcher.
        return new HostState(fragment, fragment.getActivityLifecycles());
    }

    public ActivityLifecycleState register(Activity activity, ActivityLifecycleListener listener) {
        if (activity instanceof FragmentActivity) {
            return register((FragmentActivity) activity, new ActivityLifecycleListener[]{listener});
        }
        // A plain activity's fragment is itself the state view, so no HostState wrapper is needed.
        PlatformLifecycleFragment fragment = get(activity);
        fragment.dispatcher.addListener(listener);
        return fragment;
    }

    public FragmentLifecycleState register(Fragment fragment, FragmentLifecycleListener listener) {
        // A fragment whose view does not exist yet gets the deferred add; one with a view gets an
        // immediate add.
        SupportLifecycleFragment lifecycleFragment = get(fragment.getChildFragmentManager(), fragment.getView() != null);
        lifecycleFragment.addLifecycle(listener);
        return new HostState(lifecycleFragment, lifecycleFragment.getFragmentLifecycles());
    }

    public LifecycleHelper bind(Fragment fragment, FragmentLifecycleListener listener) {
        // Unlike register, always tries an immediate add regardless of whether the fragment has a
        // view.
        SupportLifecycleFragment lifecycleFragment = get(fragment.getChildFragmentManager());
        lifecycleFragment.addLifecycle(listener);
        return new HostState(lifecycleFragment, lifecycleFragment.getFragmentLifecycles());
    }

    public void unregister(Fragment fragment, FragmentLifecycleListener listener) {
        get(fragment.getChildFragmentManager()).removeLifecycle(listener);
    }

    public void unregister(FragmentActivity activity, ActivityLifecycleListener[] listeners) {
        SupportLifecycleFragment fragment = get(activity.getSupportFragmentManager());
        for (ActivityLifecycleListener listener : listeners) {
            fragment.removeLifecycle(listener);
        }
    }

    public void unregister(Activity activity, ActivityLifecycleListener listener) {
        if (activity instanceof FragmentActivity) {
            unregister((FragmentActivity) activity, new ActivityLifecycleListener[]{listener});
            return;
        }
        get(activity).dispatcher.removeListener(listener);
    }

    /**
     * The host's state as its listeners saw it; visible when the host fragment is shown to the user.
     */
    private static final class HostState implements ActivityLifecycleState, FragmentLifecycleState, LifecycleHelper {
        private final SupportLifecycleFragment fragment;
        private final LifecycleDispatcher<?> dispatcher;

        HostState(SupportLifecycleFragment fragment, LifecycleDispatcher<?> dispatcher) {
            this.fragment = fragment;
            this.dispatcher = dispatcher;
        }

        @Override
        public boolean isStarted() {
            return dispatcher.isStarted();
        }

        @Override
        public boolean isResumed() {
            return dispatcher.isResumed();
        }

        @Override
        public boolean isDestroyed() {
            return dispatcher.isDestroyed();
        }

        @Override
        public boolean isActive() {
            // Active means started, so a paused but started host still counts as active.
            return isStarted();
        }

        @Override
        public boolean isVisible() {
            // The headless fragment's parent is the host fragment. An activity host has no parent
            // fragment, so it always answers false.
            Fragment host = fragment.getParentFragment();
            return host != null && host.isVisible() && host.getUserVisibleHint();
        }
    }
}
