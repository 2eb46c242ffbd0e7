/* Stand-in for the Tingyun (NetworkBench) APM agent (not served by the registry): part of its debug overlay that the tree lacks. */
package com.networkbench.agent.impl.overlay;

import android.graphics.Bitmap;
import android.view.View;

public class ScreenshotHelper {
    /** No screen capture here: answers null, and the overlay then only tracks the click. */
    public static Bitmap takeScreenshot(View... views) {
        return null;
    }
}
