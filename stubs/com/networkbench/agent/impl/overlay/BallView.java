/* Stand-in for the Tingyun (NetworkBench) APM agent (not served by the registry): part of its debug overlay that the tree lacks. */
package com.networkbench.agent.impl.overlay;

import android.content.Context;
import android.view.View;

public class BallView extends View {
    public BallView(Context context) {
        super(context);
    }
}
