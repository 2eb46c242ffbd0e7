/*
 * Service subclass of the push SDK's PushService that adds no behaviour of its own.
 */
package com.soltetec.newstar.provider.getui;

import com.igexin.sdk.PushService;

public class CorePushService extends PushService {
    public CorePushService() {
    }
}
