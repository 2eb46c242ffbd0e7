/*
 * Keeps one shared map from tag to headless lifecycle fragment. It covers the gap after an add is
 * committed but before the fragment manager can find it by tag, so a second lookup gets the same
 * instance instead of adding another. The map is not synchronized, so its callers are expected to
 * use it from one thread.
 */
package com.nortevio.library.lifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * The headless lifecycle fragments by tag, from their creation (while their add may still be
 * pending) until their own onDestroy unregisters them.
 */
public final class FragmentRegistry {
    private static final FragmentRegistry INSTANCE = new FragmentRegistry();
    private final Map<String, SupportLifecycleFragment> fragments = new HashMap<>();

    public static FragmentRegistry getInstance() {
        return INSTANCE;
    }

    SupportLifecycleFragment get(String tag) {
        return fragments.get(tag);
    }

    void register(String tag, SupportLifecycleFragment fragment) {
        fragments.put(tag, fragment);
    }

    public void unregister(String tag) {
        // A null tag is ignored, as for a fragment that never had one set.
        if (tag != null) {
            fragments.remove(tag);
        }
    }
}
