/*
 * Initialises ARouter with the application, then registers a fixed list of route groups by
 * reflection. Registration happens in list order. init is meant to run once at startup, before any
 * route in these groups is used. A group class that is absent is silently skipped. A group class
 * that is present but cannot be built aborts startup.
 */
package com.soltetec.newstar.base.router;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Starts ARouter and adds the app's route groups. Without ARouter's Gradle plugin nothing finds
 * the generated-style groups in com.alibaba.android.arouter.routes, so they are named here and
 * added with ARouter.addRouteGroup; a group whose class is not in this build is skipped.
 */
public final class RouteRegistry {

    /**
     * Binary class names; the $$ parts belong to the names themselves, so Class.forName needs them
     * exactly as written.
     */
    private static final String[] GROUPS = {
            "com.alibaba.android.arouter.routes.ARouter$$Group$$appModule",
            "com.alibaba.android.arouter.routes.ARouter$$Group$$appFileModule",
            "com.alibaba.android.arouter.routes.ARouter$$Group$$emotionKeyboardModule",
            "com.alibaba.android.arouter.routes.ARouter$$Group$$simulateModule",
    };

    private RouteRegistry() {
    }

    public static void init(Application application) {
        // Must come first, because ARouter.getInstance is only usable after ARouter.init.
        ARouter.init(application);
        for (String name : GROUPS) {
            try {
                // Each group needs a public no-argument constructor. If it cannot be instantiated,
                // init fails with an IllegalStateException naming the group.
                ARouter.getInstance().addRouteGroup((IRouteGroup) Class.forName(name).newInstance());
            } catch (ClassNotFoundException e) {
                // the group's services wait outside the build
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }
    }
}
