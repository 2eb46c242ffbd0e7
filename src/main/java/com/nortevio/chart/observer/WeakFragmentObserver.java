/*
 * Base for Rx consumers that must not keep a fragment alive: the fragment is held only through a
 * WeakReference. Subclasses implement accept and check getFragment before touching the fragment.
 */
package com.nortevio.chart.observer;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import io.reactivex.functions.Consumer;

/**
 * A consumer of a data result that holds its fragment weakly, so a fragment gone while the work
 * was in flight can be collected; getFragment is null then, or when the fragment is no longer
 * added to its activity.
 */
public abstract class WeakFragmentObserver implements Consumer<Object> {

    private final WeakReference<Fragment> fragment;

    public WeakFragmentObserver(Fragment fragment) {
        this.fragment = new WeakReference<>(fragment);
    }

    public Fragment getFragment() {
        Fragment f = fragment.get();
        return f != null && f.isAdded() ? f : null;
    }
}
