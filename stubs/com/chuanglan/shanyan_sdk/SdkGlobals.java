/* Stand-in for the parts of the Chuanglan Shanyan one-key login SDK that the tree lacks (not served by the registry): a device without operator service. */
package com.chuanglan.shanyan_sdk;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** State shared by the login tasks. initState: 0 not initialised, 1 initialising, 2 ready. */
public class SdkGlobals {
    public static final AtomicInteger initState = new AtomicInteger(0);
    public static final AtomicBoolean pendingAuth = new AtomicBoolean(false);
    public static final AtomicBoolean authRequestIdle = new AtomicBoolean(true);
    public static volatile boolean authPageFlag;
    public static volatile long authStartTime;
    public static volatile long authStartUptime;
    public static volatile long loginAuthUptime;
    public static volatile long openAuthTime;
    public static volatile long openAuthUptime;
}
