/*
 * Process-wide singleton that maps string keys to page classes, falling back to a default activity
 * or fragment class when the key is unmapped or no map is set. Back and exit checks defer to an
 * optional RouterCallback and answer false without one.
 */
package com.nortevio.appframework;

import java.util.HashMap;

public class PageRouter {

    private static PageRouter instance;
    private Class<? extends BaseLifecycle> defaultActivityClass;
    private HashMap<String, Class<? extends BaseLifecycle>> activityClasses;
    private Class<? extends LifecycleDelegate> defaultFragmentClass;
    private HashMap<String, Class<? extends LifecycleDelegate>> fragmentClasses;
    private RouterCallback callback;

    public static PageRouter getInstance() {
        if (instance == null) {
            synchronized (PageRouter.class) {
                // The null test is repeated under the class lock, so threads racing past the first
                // test create one instance.
                if (instance == null) {
                    instance = new PageRouter();
                }
            }
        }
        return instance;
    }

    public Class<? extends BaseLifecycle> getActivityClass(String key) {
        Class<? extends BaseLifecycle> aClass = null;

        if (activityClasses != null) {
            aClass = activityClasses.get(key);
        }

        // An unmapped key, null included, yields the default class, which may itself be null.
        return aClass == null ? defaultActivityClass : aClass;
    }

    public Class<? extends LifecycleDelegate> getFragmentClass(String key) {
        Class<? extends LifecycleDelegate> aClass = null;

        if (fragmentClasses != null) {
            aClass = fragmentClasses.get(key);
        }

        return aClass == null ? defaultFragmentClass : aClass;
    }

    boolean canHandleBack() {
        return callback != null ? callback.canHandleBack() : false;
    }

    boolean canHandleExit() {
        return callback != null ? callback.canHandleExit() : false;
    }

    public interface RouterCallback {
        boolean canHandleBack();
        boolean canHandleExit();
    }
}
