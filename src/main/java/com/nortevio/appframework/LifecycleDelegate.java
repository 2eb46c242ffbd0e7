/*
 * Base class of empty hooks for lifecycle, visibility, user visibility, events, refresh and
 * instance state; subclasses override what they need. PageRouter maps keys to subclasses of this
 * type as fragment classes.
 */
package com.nortevio.appframework;

import android.os.Bundle;

import java.util.HashMap;

public class LifecycleDelegate {
    protected void onStart() {
    }

    protected void onRestore(Bundle state) {
    }

    protected void onCreate(Bundle param) {
    }

    protected void onResume() {
    }

    protected void onStop() {
    }

    protected void onPause() {
    }

    public void onVisibilityChanged(boolean visible) {
    }

    protected void onDestroy() {
    }

    public void onUserVisibleChanged(boolean visible) {
    }

    protected void onSaveState(Bundle state) {
    }

    public void onEvent(String label, HashMap params) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onSaveInstance(Bundle outState) {
    }

    public void onRefresh() {
    }
}
