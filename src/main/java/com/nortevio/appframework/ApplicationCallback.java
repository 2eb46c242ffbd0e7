/*
 * Two callbacks with no arguments and no return value, one for each direction.
 */
package com.nortevio.appframework;

/**
 * Implemented by the application: asked to show or hide the app's floating window.
 */
public interface ApplicationCallback {
    void onFloatWindowShow();

    void onFloatWindowHide();
}
