/*
 * Implements PlatformActionListener with empty methods, so a caller subclasses it and overrides
 * only the outcomes it handles; completion, error and cancel are otherwise ignored.
 */
package com.nortevio.sharesdk;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

/**
 * A share's result listener whose callers override only what they act on; the rest do nothing.
 */
public class ShareSdkCallback implements PlatformActionListener {

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
    }

    @Override
    public void onCancel(Platform platform, int action) {
    }
}
