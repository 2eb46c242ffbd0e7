/*
 * Base class of empty UI lifecycle and state save/restore hooks; subclasses override only the
 * hooks they need.
 */
package com.nortevio.appframework;

import android.os.Bundle;

/**
 * ui生命周期
 */
public class BaseLifecycle {
    protected void onRestore(Bundle state) {
    }

    protected void onCreate(Bundle param) {

    }

    protected void onStart() {

    }

    protected void onResume() {
    }

    protected void onStop() {

    }

    protected void onPause() {
    }

    protected void onDestroy() {

    }

    protected void onSaveState(Bundle state) {
    }
}
