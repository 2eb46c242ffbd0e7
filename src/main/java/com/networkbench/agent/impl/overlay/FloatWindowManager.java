/*
 * Process-wide singleton around the system WindowManager that adds, removes and relayouts overlay
 * windows. Each call reports success as a boolean and swallows exceptions, so FloatingBallView can
 * remove a window that was never added, or add one twice, without crashing.
 */
package com.networkbench.agent.impl.overlay;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.AgentLoggerFactory;

public class FloatWindowManager {
    private static FloatWindowManager instance;
    private WindowManager windowManager;
    private static final AgentLogger logger = AgentLoggerFactory.getLogger();

    private Context context;

    /**
     * The first caller's context is kept and later ones are ignored; there is no locking, so the
     * first call is expected on a single thread.
     */
    public static FloatWindowManager getInstance(Context context) {
        if (instance == null) {
            instance = new FloatWindowManager(context);
        }
        return instance;
    }


    private FloatWindowManager(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Returns false when the WindowManager throws, e.g. when the view is already attached to a
     * window.
     */
    protected boolean addView(View view, WindowManager.LayoutParams params) {
        try {
            windowManager.addView(view, params);
            return true;
        } catch (Exception ignore) {
        }
        return false;

    }

    protected boolean removeView(View view) {
        try {
            windowManager.removeView(view);
            return true;
        } catch (Exception ignore) {
        }
        return false;
    }

    protected boolean updateView(View view, WindowManager.LayoutParams params) {
        try {
            windowManager.updateViewLayout(view, params);
            return true;
        } catch (Exception ignore) {
        }
        return false;
    }

}
