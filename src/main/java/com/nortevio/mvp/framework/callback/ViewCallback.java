/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.nortevio.mvp.framework.callback;

public interface ViewCallback {
}
