/* Stand-in for the Tingyun (NetworkBench) APM agent (not served by the registry): part of its debug overlay that the tree lacks. */
package com.networkbench.agent.impl.overlay;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.view.View;

public class ScreenshotFragment extends Fragment {
    public ScreenshotFragment(Bitmap screenshot, View target) {
    }
}
