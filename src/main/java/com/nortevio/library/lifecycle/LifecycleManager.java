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
     * Fragments added but not yet found by tag (the transaction may still be pending).
     */
    private final Map<FragmentManager, SupportLifecycleFragment> pending = new WeakHashMap<>();
    private final Map<Activity, PlatformLifecycleFragment> platformPending = new WeakHashMap<>();

    public static LifecycleManager getInstance() {
        return INSTANCE;
    }

    /**
     * The host's headless fragment; a new one is only added by {@link #attach}, after its first
     * listeners are in, so that they see every stage from the host's current one.
     */
    private SupportLifecycleFragment get(FragmentManager fm) {
        Fragment found = fm.findFragmentByTag(FRAGMENT_TAG);
        if (found instanceof SupportLifecycleFragment) {
            return (SupportLifecycleFragment) found;
        }
        SupportLifecycleFragment fragment = pending.get(fm);
        if (fragment == null) {
            fragment = new SupportLifecycleFragment();
            pending.put(fm, fragment);
        }
        return fragment;
    }

    private void attach(FragmentManager fm, SupportLifecycleFragment fragment) {
        if (fragment.isAdded() || fragment.addRequested) {
            return;
        }
        fragment.addRequested = true;
        try {
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        } catch (IllegalStateException e) {
            // the manager is executing its own transactions: add with the next pass
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        }
    }

    private PlatformLifecycleFragment get(Activity activity) {
        android.app.FragmentManager fm = activity.getFragmentManager();
        android.app.Fragment found = fm.findFragmentByTag(FRAGMENT_TAG);
        if (found instanceof PlatformLifecycleFragment) {
            return (PlatformLifecycleFragment) found;
        }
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
            fragment.activityDispatcher.addListener(listener);
        }
        attach(activity.getSupportFragmentManager(), fragment);
        return fragment.state;
    }

    public ActivityLifecycleState register(Activity activity, ActivityLifecycleListener listener) {
        if (activity instanceof FragmentActivity) {
            return register((FragmentActivity) activity, new ActivityLifecycleListener[]{listener});
        }
        PlatformLifecycleFragment fragment = get(activity);
        fragment.dispatcher.addListener(listener);
        return fragment;
    }

    public FragmentLifecycleState register(Fragment fragment, FragmentLifecycleListener listener) {
        SupportLifecycleFragment lifecycleFragment = get(fragment.getChildFragmentManager());
        lifecycleFragment.fragmentDispatcher.addListener(listener);
        attach(fragment.getChildFragmentManager(), lifecycleFragment);
        return lifecycleFragment.state;
    }

    public LifecycleHelper bind(Fragment fragment, FragmentLifecycleListener listener) {
        SupportLifecycleFragment lifecycleFragment = get(fragment.getChildFragmentManager());
        lifecycleFragment.fragmentDispatcher.addListener(listener);
        attach(fragment.getChildFragmentManager(), lifecycleFragment);
        return lifecycleFragment.state;
    }

    public void unregister(Fragment fragment, FragmentLifecycleListener listener) {
        get(fragment.getChildFragmentManager()).fragmentDispatcher.removeListener(listener);
    }

    public void unregister(FragmentActivity activity, ActivityLifecycleListener[] listeners) {
        SupportLifecycleFragment fragment = get(activity.getSupportFragmentManager());
        for (ActivityLifecycleListener listener : listeners) {
            fragment.activityDispatcher.removeListener(listener);
        }
    }

    public void unregister(Activity activity, ActivityLifecycleListener listener) {
        if (activity instanceof FragmentActivity) {
            unregister((FragmentActivity) activity, new ActivityLifecycleListener[]{listener});
            return;
        }
        get(activity).dispatcher.removeListener(listener);
    }
}
